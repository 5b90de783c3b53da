/*
 * Gathers the server address and the relative API paths the app requests, and getUrl joins HOST
 * and a path by plain string concatenation. Every path constant starts with a slash and the
 * default HOST ends without one, so the two meet with exactly one slash. All fields are static
 * final and getUrl is static, so the class is used without an instance. Several constant names
 * differ from their paths, and some paths appear under more than one name.
 */
package com.quavalio.c.application;

public class HttpUrls {
    //HOST: read once from the system property "quavalio.host" (the start and the tests point it at this machine)
    public static final String HOST = System.getProperty("quavalio.host", "https://api.service.example");
    public static final String SERVER = "";
    /**
     * Returns HOST followed directly by the given path, with no slash handling; for example
     * getUrl(LOGIN) yields the default host followed by /api/littlebee/loginOrRegister. A null
     * argument is appended as the text null rather than rejected.
     */
    public static String getUrl(String url_action) {
        return HOST + url_action;
    }

    /**
     * Unlike HOST, RESOURCES and WEB_PAGE_BASE_URL are fixed full addresses that the system
     * property does not change. Both hold the same value ending in a slash, so text appended to
     * them joins without a leading slash.
     */
    public static final String RESOURCES = "https://h5.service.example/";

    public static final String WEB_PAGE_BASE_URL = "https://h5.service.example/";

    /**
     * Sits under /api/common rather than the /api/littlebee prefix that most paths here use.
     */
    public static final String UPLOAD_IMG = "/api/common/uploadImg";

    /**
     * 实时活跃用户数
     */
    public static final String ACTIVE_USERS = "/api/littlebee/home/activeNumber";

    /**
     * 版本更新
     */
    public static final String VERSION_UPDATE = "/api/littlebee/newVersionUpdate";

    /**
     * 邀请好友
     */
    public static final String INVITATION_DETAIL = "/api/invitation/myInvitation";
    /**
     * The first two invitation paths use /api/invitation, while the two withdrawal paths after
     * them use /api/bouns as spelled.
     */
    public static final String INVITATION_HISTORY_LIST = "/api/invitation/inviteRecords";
    public static final String INVITATION_PRE_WITHDRAW = "/api/bouns/preWithdrawal";
    public static final String INVITATION_WITHDRAW = "/api/bouns/withdralBouns";

    /**
     * 提交建议
     */
    public static final String SUBIT = "/api/suggest/submitSuggest";
    public static final String BEE_INFO = "/api/littlebee/findLittlebeeBaseInfo";

    public static final String FOR_RANBERANKING= "/api/littlebee/home/forbesRanking";
    public static final String NEARBY_SHOP_LIST = "/api/littlebee/home/nearbyMerchantList";

    /**
     * 订单
     */
    public static final String MINE_ORDER = "/api/littlebee/order/myOrder";
    /**
     * Order detail paths are split by state in the server path itself (cancelled, not started,
     * processing, completed, awaiting comment), so the caller must pick the constant that matches
     * the order's state.
     */
    public static final String UNSTART_CANCE ="/api/littlebee/order/cancelOrderDetail";
    public static final String UNSTART_ORDER = "/api/littlebee/order/notStartedDetail";
    public static final String UNSTART_PROCESSING= "/api/littlebee/order/processingOrderDetail";
    public static final String FINISH_ORDER= "/api/littlebee/order/completedOrderDetail";
    public static final String UNAPPRAISE_COMMENT= "/api/littlebee/order/commentOrderDetail";
    public static final String CANCE= "/api/littlebee/setting/cancelShield";
    public static final String SHIELD_SHOP= "/api/littlebee/merchant/shieldMerchant";



    /**
     * SHORT_ORDER_LIST requests instantOrderList while LONG_ORDER_LIST requests
     * shortTermOrderList, and the grab pair maps the same way (CONFIRM_SHORT_GRAB_ORDER to
     * timelyGrabOrder, CONFIRM_LONG_GRAB_ORDER to shortGrabOrder). When matching server endpoints,
     * go by the path, not the constant name.
     */
    public static final String SHORT_ORDER_LIST= "/api/littlebee/home/instantOrderList";

    /**
     * 长期单
     */
    public static final String LONG_ORDER_LIST= "/api/littlebee/home/shortTermOrderList";




    /**
     * 小蜜蜂登录/注册
     */
    public static final String LOGIN = "/api/littlebee/loginOrRegister";
    public static final String APPLY_BEE = "/api/littlebee/applylittleBee";

    /**
     * 获取验证码
     */
    public static final String SMS_CODE = "/api/littlebee/sendLoginOrRegSmsCode";
    /**
     * SIGNING_RECORD and SIGNINGRECORD hold the same path, so either reaches the same endpoint,
     * but editing one leaves the other unchanged.
     */
    public static final String SIGNIN_ORDER="/api/littlebee/order/signInOrder";
    public static final String SIGNOUT_ORDER="/api/littlebee/order/signOutOrder";
    public static final String SIGNING_RECORD="/api/littlebee/order/signingRecord";
    public static final String CONFIRM_SHORT_GRAB_ORDER="/api/littlebee/home/timelyGrabOrder";
    public static final String CONFIRM_LONG_GRAB_ORDER="/api/littlebee/home/shortGrabOrder";
    /**
     * 身份信息完善
     */
    public static final String AVATAR_NICKNAME = "/api/littlebee/setAvatarAndNickname";
    public static final String SCHOOL_SEARCH="/api/schoolInfo/findSchoolInfoByPage";

    public static final String CHECK_ID_CARD = "/api/littlebee/setting/checkIdCard";
    /**
     * 校验短信验证码
     */
    public static final String CHECK_SMS_CODE = "/api/littlebee/setting/checkIdCard";

    /**
     * 退出
     */
    public static final String LOGOUT = "/api/littlebee/logout";

    /**
     * 设置-->余额提现
     */
    public static final String BALANCE_WITHDRAW = "/api/littlebee/mentionBalance";
    public static final String BALANCE_RECHARGE = "/api/littlebee/rechargeBalance";

    /**
     *   小蜜蜂运单账户信息
     */
    public static final String WALLET_INFO = "/api/littlebee/findAccountInfo";

    public static final String BEE_FINDBEEBILLBYPAGE = "/api/beebill/findBeeBillByPage";
    public static final String RECHARGE_CALLBACK = "/api/alipay/callback";

    /**
     * 接单-->预付款记录
     */
    public static final String FIND_ADVANCE_REUNDS_BY_PAGE = "/api/littlebee/findPreDepositRecordByPage";
    public static final String ADVANCE_RUNDS_RECHARGE = "/api/littlebee/preDeposit/rechargePreDeposit";
    public static final String ADVANCE_RUNDS_WITHDRAW = "/api/littlebee/preDeposit/refundApply";

    /**
     * MODIFY_MOBILE and UPDATE_MOBILE hold the same path, as do MODIFY_PAY_PWD and RESET_PAY_PWD;
     * each pair must be edited together to keep all callers on one endpoint.
     */
    public static final String MODIFY_MOBILE = "/api/littlebee/setting/updateMobile";

    public static final String MODIFY_PAY_PWD = "/api/littlebee/setting/resetPayPwd";

    /**
     * 发送短信验证码(待认证支付宝)
     */
    public static final String MODIFY_MOBILE_VALID_SEND_SMS_CODE = "/api/littlebee/sms/sendSmsCodeNotMobile";

    /**
     * 发送短信验证码(已认证支付宝)
     */
    public static final String MODIFY_MOBILE_SEND_SMS_CODE = "/api/littlebee/sms/sendSmsCodeMobile";

    /**
     * 短信验证码(待认证支付宝)
     */
    public static final String MODIFY_MOBILE_VALID_CHECK_SMS_CODE = "/api/littlebee/sms/checkSmsCodeNotMobile";
    /**
     * 短信验证码
     */
    public static final String MODIFY_MOBILE_CHECK_SMS_CODE = "/api/littlebee/sms/checkSmsCodeMobile";
    public static final String SHOP_APPRAISE_LIST = "/api/littlebee/merchant/appraisalByPage";

    /**
     * 短信验证码设置
     */
    public static final String SETTING_CHECK_SMS_CODE = "/api/littlebee/setting/checkSmsCode";

    public static final String RESET_PAY_PWD = "/api/littlebee/setting/resetPayPwd";


    public static final String UPDATE_MOBILE = "/api/littlebee/setting/updateMobile";

    /**
     * 设置支付宝账号
     */
    public static final String MODIFY_ALIPAY_ACCOUNT = "/api/littlebee/setting/updateAlipayAccount";

    /**
     * Posts real-time coordinates.
     */
    public static final String REAL_TIME_COORD = "/api/littlebee/realTimeUpCoord";

    public static final String SHOP_INFO = "/api/littlebee/merchant/merchantDetail";

    public static final String BLACK_LIST = "/api/littlebee/setting/myblacklist";
    public static final String SIGNINGRECORD = "/api/littlebee/order/signingRecord";
    public static final String PERCANCELORDER = "/api/littlebee/order/preCancelOrder";
    public static final String MERCHANR = "/api/littlebee/merchant/findMerchantOrders";

    public static final String APPRAISE_LABELS = "/api/littlebee/merchant/appraisalLabelList";
    /**
     * SHOP_APPRAISE and STARTRATINF share the starRating path under /order, while FOCUS_SHOP
     * points at merchantAppraisal under /merchant.
     */
    public static final String SHOP_APPRAISE = "/api/littlebee/order/starRating";

    public static final String FINMER = "/api/littlebee/merchant/findMerchantComment";
    public static final String CANCEL_ORDER = "/api/littlebee/order/cancelOrder";
    public static final String STARTRATINF = "/api/littlebee/order/starRating";
    public static final String UNAPPRAISE_DETAIL = "/api/littlebee/order/beConfirmedDetail";
    public static final String FOCUS_SHOP = "/api/littlebee/merchant/merchantAppraisal";
}
