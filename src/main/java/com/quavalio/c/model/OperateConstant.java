/*
 * Integer constants: the OPER values are 0 to 6, and LOAD_ONE and LOAD_TWO continue at 7 and 8, so
 * all nine are distinct.
 */
package com.quavalio.c.model;

public class OperateConstant {

	public static final int OPER_ZERO=0;
	public static final int OPER_ONE=1;
	public static final int OPER_TWO=2;
	public static final int OPER_THREE=3;
	public static final int OPER_FOUR=4;
	public static final int OPER_FIVE=5;
	public static final int OPER_SIX=6;
	public static final int LOAD_ONE=7;
	public static final int LOAD_TWO=8;

}
