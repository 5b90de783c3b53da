/*
 * Maps message type codes to enum constants and their display names. The two static lookups scan
 * values() in declaration order and return null when no code matches, including for a null code.
 */
package com.quavalio.c.model;

/**
 * 消息类型
 *
 */
public enum MsgType {
	SHOP_AUTH_SUCCESS("shop_auth_success", "店铺认证成功"),
	SHOP_AUTH_FAIL("shop_auth_fail", "商铺认证失败"),
	ADVANCE_FUNDS_RECHARGE("ADVANCE_FUNDS_RECHARGE", "信用金充值成功"),
	ADVANCE_FUNDS_DRAWBACK("ADVANCE_DRAWBACK", "信用金退款成功"),
	BALANCE_PAYMENT("not_started ", "余额扣款通知"),
	BALANCE_RECHARGE("BALANCE_RECHARGE", "余额充值通知");


	/**
	 * Holds the code that the lookups compare with exact, case-sensitive equality, so
	 * "shop_auth_success" never matches "SHOP_AUTH_SUCCESS".
	 */
	private String status;
	private String name;

	MsgType(String status, String name) {
		this.status = status;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public static String getName(String status) {
		for (MsgType so : MsgType.values()) {
			if (so.getStatus().equals(status)) {
				return so.name;
			}
		}
		return null;
	}

	public static MsgType getInstance(String status) {
		for (MsgType so : MsgType.values()) {
			if (so.getStatus().equals(status)) {
				return so;
			}
		}
		return null;
	}
}
