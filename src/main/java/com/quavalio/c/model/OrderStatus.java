/*
 * Pairs work order status codes with Chinese display names and offers lookups from a code to
 * either the name or the constant. Both lookups walk values() in declaration order, compare codes
 * with case-sensitive equals, and return null for an unknown or null code.
 */
package com.quavalio.c.model;

/**
 * 工单状态与中文对比,并提供校验方法
 *
 */
public enum OrderStatus {
	CAN_SIGN("check_in",                   "可签到"),
	COUNT_DOWN("countdown_2_hours",        "倒计时两小时"),
	UnStart("not_started",				   "未开始"),
	Starting("processing",                 "正在进行"),
	Signed("signed",                       "已签到"),
	UnConfirm("be_confirmed",              "待确认"),
	UnAppraise("comment",                  "待评价"),
	/**
	 * Finish and COMPLETED share the code "completed", so a lookup by that code returns Finish,
	 * the earlier constant, and "已结束" as its name.
	 */
	Finish("completed",                    "已结束"),
	Cancel("cancelled",                    "已取消"),
	Complain("complain",                   "投诉"),
	Complain_Finish("complain_finish",     "投诉"),
	Whole("whole",                         "全部"),
	COMPLETED("completed",                 "已完成"),
	CAN_SIGN_IN("not_started_in",          "不可签到")

	;

	private String status;
	private String name;

	OrderStatus(String status, String name) {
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
		for (OrderStatus so : OrderStatus.values()) {
			if (so.getStatus().equals(status)) {
				return so.name;
			}
		}
		return null;
	}

	public static OrderStatus getInstance(String status) {
		for (OrderStatus so : OrderStatus.values()) {
			if (so.getStatus().equals(status)) {
				return so;
			}
		}
		return null;
	}

}
