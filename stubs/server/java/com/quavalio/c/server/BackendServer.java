/*
 * Stand-in for the app's backend: answers the JSON POST endpoints the app calls from in-memory
 * state seeded from data.json, serves uploaded and seeded images and the update download over GET,
 * and prints each SMS code it "sends" to stdout.
 */
package com.quavalio.c.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app from in-memory state only, so nothing outlives stop. Each POST body is a JSON
 * object whose reqHeader.accessToken is looked up in tokens to find the caller. route then
 * dispatches on the path, and every reply is a code/message/data envelope. A handler rejects a
 * request by throwing Fail, which handle turns into that same envelope. Seeded dates are stored as
 * day offsets from the start day, so seeded orders, signs and bills stay current on any run.
 * handle is synchronized, so requests run one at a time over the shared maps.
 */
public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> NOT_STARTED =
            List.of("not_started", "not_started_in", "check_in", "countdown_2_hours");
    private static final List<String> ACTIVE =
            List.of("not_started", "not_started_in", "check_in", "countdown_2_hours", "processing", "signed");

    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String base;
    private JSONObject config, version;
    private JSONArray labels;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> merchants = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, JSONObject> assignments = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, JSONObject> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, JSONObject> recharges = new HashMap<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> bills = new ArrayList<>();
    private final List<JSONObject> depositRecords = new ArrayList<>();
    private final List<JSONObject> invitations = new ArrayList<>();
    private final List<JSONObject> bonusWithdrawals = new ArrayList<>();
    private int seq = 1000;

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            s.seed();
            // Port 0 lets the system choose a free port, so base is read back from the bound
            // address after start.
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.server.createContext("/", s::handle);
            s.server.start();
            s.base = "http://127.0.0.1:" + s.server.getAddress().getPort();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Replaces HttpUrls.HOST: no trailing slash, since the app appends paths beginning with "/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** For tests: the latest release becomes versionCode (forced below minVersionCode), as the data file would name it. */
    public synchronized void release(int versionCode, int minVersionCode) {
        version.put("versionCode", versionCode);
        version.put("minVersionCode", minVersionCode);
    }

    // ---------------------------------------------------------------- seed

    private void seed() throws IOException {
        JSONObject d;
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            d = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        config = d.getJSONObject("config");
        version = d.getJSONObject("version");
        labels = d.getJSONArray("labels");
        JSONObject imgs = d.getJSONObject("images");
        for (String k : imgs.keySet()) {
            images.put(k, Base64.getDecoder().decode(imgs.getString(k)));
        }
        LocalDate today = LocalDate.now();
        for (JSONObject m : list(d, "merchants")) {
            merchants.put(m.getString("merchantId"), m);
        }
        for (JSONObject o : list(d, "orders")) {
            // startDay and endDay are offsets in days: startDay -1 with endDay 2 gives a run from
            // yesterday to the day after tomorrow.
            o.put("serviceStartDate", today.plusDays(o.getIntValue("startDay")).toString());
            o.put("serviceEndDate", today.plusDays(o.getIntValue("endDay")).toString());
            orders.put(o.getString("orderCode"), o);
        }
        for (JSONObject u : list(d, "users")) {
            u.put("follows", new JSONArray(u.getJSONArray("follows")));
            u.put("shields", new JSONArray(u.getJSONArray("shields")));
            u.put("verified", new JSONArray());
            users.put(u.getString("id"), u);
            if (u.getString("accessToken") != null) {
                // Seeded users with an accessToken start out logged in; removing it keeps the
                // token out of the user object.
                tokens.put((String) u.remove("accessToken"), u.getString("id"));
            }
        }
        for (JSONObject c : list(d, "comments")) {
            c.put("createTime", today.plusDays(c.getIntValue("day")).atTime(12, 0).format(TIME));
            comments.add(c);
        }
        for (JSONObject a : list(d, "assignments")) {
            JSONObject o = orders.get(a.getString("orderCode"));
            if ("countdown_2_hours".equals(a.getString("status"))) { // starts within two hours
                // Example: at 21:50 the order starts at 23:20, and since 00:50 falls on the next
                // day, the end is cut to 23:59.
                LocalDateTime at = LocalDateTime.now().plusMinutes(90).truncatedTo(ChronoUnit.MINUTES);
                LocalDateTime off = at.plusMinutes(90); // as long as seeded, within its day
                o.put("serviceStartDate", at.toLocalDate().toString());
                o.put("serviceEndDate", at.toLocalDate().toString());
                o.put("workTime", at.toLocalTime().toString());
                o.put("workOffTime", off.toLocalDate().equals(at.toLocalDate()) ? off.toLocalTime().toString() : "23:59");
            }
            a.put("orderTime", today.plusDays(a.getIntValue("grabDay")).atTime(10, 0).format(TIME));
            JSONArray signs = new JSONArray();
            LocalDate start = LocalDate.parse(o.getString("serviceStartDate"));
            for (int i = 0; i < a.getIntValue("signDays"); i++) {
                JSONObject s = new JSONObject();
                s.put("date", start.plusDays(i).toString());
                s.put("signInTime", start.plusDays(i) + " " + o.getString("workTime"));
                // Only the last sign of a processing assignment is left open, so signOut has a
                // sign to close.
                boolean open = "processing".equals(a.getString("status")) && i == a.getIntValue("signDays") - 1;
                s.put("signBackTime", open ? "" : start.plusDays(i) + " " + o.getString("workOffTime"));
                s.put("lateMin", "0");
                signs.add(s);
            }
            a.put("signs", signs);
            JSONObject ap = a.getJSONObject("appraisal");
            if (ap != null) {
                ap.put("appraisalTime", today.plusDays(ap.getIntValue("day")).atTime(20, 0).format(TIME));
                addComment(users.get(a.getString("userId")), o.getString("merchantId"), ap);
            }
            assignments.put(a.getString("code"), a);
        }
        for (JSONObject b : list(d, "bills")) {
            b.put("tradeTime", today.plusDays((Integer) b.remove("day")).atTime(9, 30).format(TIME));
            bills.add(b);
        }
        for (JSONObject r : list(d, "depositRecords")) {
            r.put("tradeTime", today.plusDays((Integer) r.remove("day")).atTime(9, 0).format(TIME));
            depositRecords.add(r);
        }
        invitations.addAll(list(d, "invitations"));
    }

    private static List<JSONObject> list(JSONObject d, String key) {
        return d.getJSONArray(key).toJavaList(JSONObject.class);
    }

    // ---------------------------------------------------------------- http

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().trim();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (path.startsWith("/img/") && images.containsKey(name)) {
                    out = images.get(name);
                    type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
                } else if (path.equals("/download/" + version.getString("fileName"))) {
                    out = Base64.getDecoder().decode(version.getString("fileBase64"));
                    type = "application/vnd.android.package-archive";
                } else {
                    out = new byte[0];
                    status = 404;
                }
            } else {
                JSONObject req = JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (req == null) {
                    req = new JSONObject();
                }
                JSONObject body = req.getJSONObject("reqBody") == null ? new JSONObject() : req.getJSONObject("reqBody");
                JSONObject header = req.getJSONObject("reqHeader") == null ? new JSONObject() : req.getJSONObject("reqHeader");
                // A missing or unknown token gives a null user; only the paths in the first switch
                // of route accept that.
                String uid = tokens.get(header.getString("accessToken"));
                JSONObject res;
                try {
                    res = route(path, body, header, uid == null ? null : users.get(uid));
                } catch (Fail f) {
                    res = envelope(f.code, f.getMessage(), new JSONObject());
                }
                out = res.toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("500", "服务器错误：" + e.getMessage(), new JSONObject()).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer that no body follows.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Fail fail(String message) {
        return new Fail("400", message);
    }

    private static JSONObject envelope(String code, String message, JSONObject data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    private static JSONObject ok(String message, JSONObject data) {
        return envelope("200", message, data);
    }

    private static JSONObject ok(String message) {
        return ok(message, new JSONObject());
    }

    private JSONObject route(String path, JSONObject b, JSONObject h, JSONObject u) {
        switch (path) {
            case "/api/littlebee/sendLoginOrRegSmsCode":
                return sendSms(b.getString("mobileNumber"), "login");
            case "/api/littlebee/loginOrRegister":
                return login(b);
            case "/api/littlebee/newVersionUpdate":
                return versionUpdate(h);
            case "/api/littlebee/home/activeNumber":
                // Counts distinct users holding a token, so one user logged in twice counts once.
                return ok("查询成功", data("activeNumber", String.valueOf(tokens.values().stream().distinct().count())));
            case "/api/littlebee/home/instantOrderList":
                return orderList(b, u, "TIMELY");
            case "/api/littlebee/home/shortTermOrderList":
                return orderList(b, u, "SHORT");
            case "/api/littlebee/home/nearbyMerchantList":
                return nearbyMerchants(b, u);
            case "/api/littlebee/home/forbesRanking":
                return ranking(u);
            default:
        }
        // The login check comes before the second switch, so an unknown path without a valid token
        // gets 10001 rather than 404.
        if (u == null) {
            throw new Fail("10001", "请重新登录");
        }
        switch (path) {
            case "/api/littlebee/logout":
                tokens.remove(h.getString("accessToken"));
                return ok("退出登录成功");
            case "/api/common/uploadImg":
                return uploadImg(b);
            case "/api/littlebee/setAvatarAndNickname":
                return setAvatar(b, u);
            case "/api/littlebee/applylittleBee":
                return apply(b, u);
            case "/api/littlebee/findLittlebeeBaseInfo":
                return ok("查询成功", baseInfo(u));
            case "/api/littlebee/home/timelyGrabOrder":
                return grab(b, u, "TIMELY");
            case "/api/littlebee/home/shortGrabOrder":
                return grab(b, u, "SHORT");
            case "/api/littlebee/merchant/merchantDetail":
                return ok("查询成功", merchantDetail(merchant(b.getString("merchantId")), u));
            case "/api/littlebee/merchant/findMerchantComment":
                return merchantComments(b);
            case "/api/littlebee/merchant/findMerchantOrders":
                return merchantOrders(b, u);
            case "/api/littlebee/merchant/merchantAppraisal":
                return follow(b, u);
            case "/api/littlebee/merchant/shieldMerchant":
                return shield(b, u);
            case "/api/littlebee/setting/myblacklist":
                return blacklist(u);
            case "/api/littlebee/setting/cancelShield":
                u.getJSONArray("shields").remove(merchant(b.getString("merchantId")).getString("merchantId"));
                return ok("取消屏蔽商家成功");
            case "/api/littlebee/order/myOrder":
                return myOrders(b, u);
            case "/api/littlebee/order/notStartedDetail":
            case "/api/littlebee/order/processingOrderDetail":
            case "/api/littlebee/order/beConfirmedDetail":
            case "/api/littlebee/order/commentOrderDetail":
            case "/api/littlebee/order/completedOrderDetail":
            case "/api/littlebee/order/cancelOrderDetail":
                return ok("查询成功", orderDetail(assignment(b.getString("orderCode"), u), u));
            case "/api/littlebee/order/preCancelOrder":
                return preCancel(assignment(b.getString("subOrderCode"), u));
            case "/api/littlebee/order/cancelOrder":
                return cancel(assignment(b.getString("orderCode"), u), u);
            case "/api/littlebee/order/signInOrder":
                return signIn(assignment(b.getString("orderCode"), u), b);
            case "/api/littlebee/order/signOutOrder":
                return signOut(assignment(b.getString("orderCode"), u));
            case "/api/littlebee/order/signingRecord":
                return signRecord(assignment(b.getString("orderCode"), u));
            case "/api/littlebee/order/starRating":
                return rate(assignment(b.getString("orderCode"), u), b, u);
            case "/api/littlebee/findAccountInfo":
                return ok("查询成功", data("balance", money(u, "balance"), "preDeposit", money(u, "preDeposit"),
                        "currentIncome", money(u, "currentIncome")));
            case "/api/littlebee/rechargeBalance":
                return recharge(u, "balance", amount(b.getString("amount"), "充值金额不正确"));
            case "/api/littlebee/preDeposit/rechargePreDeposit":
                return rechargeDeposit(b, u);
            case "/api/alipay/callback":
                return alipayCallback(b, u);
            case "/api/littlebee/mentionBalance":
                return withdraw(b, u);
            case "/api/beebill/findBeeBillByPage":
                return billPage(b, u);
            case "/api/littlebee/preDeposit/refundApply":
                return refundDeposit(b, u);
            case "/api/littlebee/findPreDepositRecordByPage":
                return ok("查询成功", page(mine(depositRecords, u), b, "list"));
            case "/api/invitation/myInvitation":
                return myInvitation(u);
            case "/api/invitation/inviteRecords":
                return inviteRecords(u);
            case "/api/bouns/preWithdrawal":
                return ok("查询成功", data("withdrawalCount", String.valueOf(bonusWithdrawalsToday(u)),
                        "bounsBalance", money(u, "bounsBalance")));
            case "/api/bouns/withdralBouns":
                return withdrawBonus(b, u);
            case "/api/littlebee/setting/checkIdCard":
                return checkIdCard(b, u);
            case "/api/littlebee/setting/updateAlipayAccount":
                return updateAlipay(b, u);
            case "/api/littlebee/sms/sendSmsCodeNotMobile":
                return sendSms(u.getString("mobileNumber"), smsType(b));
            case "/api/littlebee/sms/checkSmsCodeNotMobile":
                checkSms(u.getString("mobileNumber"), smsType(b), b.getString("smsCode"));
                u.getJSONArray("verified").add(smsType(b));
                return ok("验证成功");
            case "/api/littlebee/sms/sendSmsCodeMobile":
                return sendSmsNewMobile(b, u);
            case "/api/littlebee/setting/updateMobile":
                return updateMobile(b, u);
            case "/api/littlebee/setting/resetPayPwd":
                return resetPayPwd(b, u);
            case "/api/suggest/submitSuggest":
                return suggest(b, u);
            default:
                throw new Fail("404", "接口不存在：" + path);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject data(Object... kv) {
        JSONObject o = new JSONObject(true);
        // Keys and values alternate; an odd count throws, and handle answers that with a 500
        // envelope.
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private String url(String rel) {
        // Absolute URLs pass through, relative paths are joined to base, and null becomes "".
        if (rel == null || rel.isEmpty() || rel.startsWith("http")) {
            return rel == null ? "" : rel;
        }
        return base + "/" + rel;
    }

    private static BigDecimal dec(String s) {
        // Rounds half up to cents: "1.005" gives 1.01, and empty or null gives 0.00.
        return new BigDecimal(s == null || s.isEmpty() ? "0" : s).setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(JSONObject u, String key) {
        return dec(u.getString(key)).toPlainString();
    }

    private static void addMoney(JSONObject u, String key, BigDecimal delta) {
        u.put(key, dec(u.getString(key)).add(delta).toPlainString());
    }

    private static BigDecimal amount(String s, String error) {
        try {
            BigDecimal a = dec(s);
            // The check runs after rounding, so "0.004" becomes 0.00 and is refused.
            if (a.signum() > 0) {
                return a;
            }
        } catch (NumberFormatException ignored) {
        }
        throw fail(error);
    }

    private static String mask(String phone) {
        // "13812345678" becomes "138****5678"; shorter values are returned unchanged.
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String nextCode(String prefix) {
        // seq is shared with new user ids, so codes are unique within one run but start again from
        // 1001 on the next.
        return prefix + LocalDate.now().toString().replace("-", "") + (++seq);
    }

    private static int pageNo(JSONObject b) {
        return Math.max(1, b.getIntValue("pageNo"));
    }

    private static int pageSize(JSONObject b) {
        int size = b.getIntValue("pageSize");
        return size > 0 ? size : 10;
    }

    private static JSONObject page(List<JSONObject> all, JSONObject b, String key) {
        int size = pageSize(b);
        // Example: 23 items, pageSize 10, pageNo 3 gives items 20 to 22 and totalPage 3. A page
        // past the end is empty, and an empty list still reports one page.
        int from = Math.min(all.size(), (pageNo(b) - 1) * size);
        JSONObject d = new JSONObject(true);
        d.put(key, new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
        d.put("totalPage", Math.max(1, (all.size() + size - 1) / size));
        return d;
    }

    private static List<JSONObject> mine(List<JSONObject> records, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (u.getString("id").equals(r.getString("userId"))) {
                JSONObject copy = new JSONObject(new HashMap<>(r));
                copy.remove("userId");
                out.add(copy);
            }
        }
        // tradeTime has the form yyyy-MM-dd HH:mm, so sorting it as text also sorts it by time.
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("tradeTime")).reversed());
        return out;
    }

    private JSONObject merchant(String id) {
        JSONObject m = merchants.get(id);
        if (m == null) {
            throw fail("商家不存在");
        }
        return m;
    }

    private JSONObject assignment(String code, JSONObject u) {
        JSONObject a = assignments.get(code);
        if (a == null || !a.getString("userId").equals(u.getString("id"))) {
            throw fail("订单不存在");
        }
        return a;
    }

    private JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (u.getString("mobileNumber").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private void bill(JSONObject u, String title, String type, BigDecimal amount, String orderCode, String remark,
                      String status) {
        bills.add(data("userId", u.getString("id"), "title", title, "tradeType", type,
                "tradeAmount", (amount.signum() > 0 ? "+" : "") + amount.toPlainString(), "tradeTime", now(),
                "tradeNo", nextCode("T"), "orderCode", orderCode == null ? "" : orderCode,
                "remark", remark, "currentStatus", status));
    }

    private void depositRecord(JSONObject u, String title, BigDecimal amount) {
        depositRecords.add(data("userId", u.getString("id"), "title", title,
                "tradeAmount", (amount.signum() > 0 ? "+" : "") + amount.toPlainString(), "tradeTime", now(),
                "tradeType", amount.signum() > 0 ? "充值" : "扣除", "orderCode", nextCode("D"), "remark", title));
    }

    // ---------------------------------------------------------------- sms & login

    private JSONObject sendSms(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("手机号码格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        // A code is kept per phone and purpose, and a new send replaces the earlier code.
        smsCodes.put(phone + "|" + purpose, data("code", code, "expires", LocalDateTime.now()
                .plusMinutes(config.getIntValue("smsExpireMinutes"))));
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private void checkSms(String phone, String purpose, String code) {
        JSONObject s = smsCodes.get(phone + "|" + purpose);
        if (s == null) {
            throw fail("短信验证码不存在");
        }
        if (LocalDateTime.now().isAfter((LocalDateTime) s.get("expires"))) {
            smsCodes.remove(phone + "|" + purpose);
            throw fail("短信验证码已过期");
        }
        // A wrong code stays stored so it can be retried until it expires; a correct one is
        // removed, so each code works once.
        if (!s.getString("code").equals(code)) {
            throw fail("短信验证码错误");
        }
        smsCodes.remove(phone + "|" + purpose);
    }

    private static String smsType(JSONObject b) {
        String t = b.getString("smsCodeType");
        if (!"change_mobile_number".equals(t) && !"update_pay_password".equals(t)) {
            throw fail("验证码类型不正确");
        }
        return t;
    }

    private JSONObject login(JSONObject b) {
        String phone = b.getString("mobileNumber");
        checkSms(phone, "login", b.getString("smsCode"));
        JSONObject u = userByPhone(phone);
        boolean created = u == null;
        if (created) {
            u = data("id", "u" + (++seq), "mobileNumber", phone, "isLittleBee", "0", "gender", "1",
                    "nickname", "", "headPortrait", "", "selfIntrod", "", "alipayAccount", "", "cardNumber", "",
                    "invitation", Integer.toString(100000 + random.nextInt(900000)), "balance", "0.00",
                    "preDeposit", "0.00", "currentIncome", "0.00", "bounsBalance", "0.00",
                    "follows", new JSONArray(), "shields", new JSONArray(), "verified", new JSONArray());
            users.put(u.getString("id"), u);
        }
        u.put("gpsCoord", b.getString("gpsCoord"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getString("id"));
        return ok(created ? "注册成功" : "登录成功", data("accessToken", token, "isLittleBee", u.getString("isLittleBee"),
                "encryptMobileNumber", mask(phone), "alipayAccount", u.getString("alipayAccount"), "realName", u.getString("realName"),
                "isExist", u.getString("payPwdHash") == null ? "0" : "1", "mobileNumber", phone,
                "invitation", u.getString("invitation"), "loginOrReg", created ? "1" : "0"));
    }

    private JSONObject versionUpdate(JSONObject h) {
        int client;
        try {
            // A missing or non-numeric version header counts as the latest, so the answer is "1".
            client = Integer.parseInt(h.getString("version").trim());
        } catch (RuntimeException e) {
            client = version.getIntValue("versionCode");
        }
        // With minVersionCode 5 and versionCode 8: client 4 gives 3 (forced), 6 gives 2
        // (optional), 8 gives 1 (current).
        String isUpdate = client < version.getIntValue("minVersionCode") ? "3"
                : client < version.getIntValue("versionCode") ? "2" : "1";
        return ok("查询成功", data("isUpdate", isUpdate, "prompt", version.getString("prompt"),
                "url", base + "/download/" + version.getString("fileName")));
    }

    // ---------------------------------------------------------------- profile

    private JSONObject uploadImg(JSONObject b) {
        String code = b.getString("base64Code");
        if (code != null && code.contains(",")) {
            // Drops a data-URI prefix up to the comma; the MIME decoder also accepts line breaks
            // in the data.
            code = code.substring(code.indexOf(',') + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(code == null ? "" : code);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw fail("图片数据无效");
        }
        String format = b.getString("imgFormat") == null ? "jpg" : b.getString("imgFormat").replace(".", "").toLowerCase();
        String name = UUID.randomUUID().toString().replace("-", "") + "." + (format.isEmpty() ? "jpg" : format);
        images.put(name, bytes);
        return ok("上传成功", data("relativelyPath", "img/" + name, "absolutePath", url("img/" + name)));
    }

    private JSONObject setAvatar(JSONObject b, JSONObject u) {
        if (b.getString("nickname") == null || b.getString("nickname").trim().isEmpty()) {
            throw fail("昵称不能为空");
        }
        u.put("nickname", b.getString("nickname").trim());
        if (b.getString("avatar") != null) {
            u.put("headPortrait", b.getString("avatar"));
        }
        return ok("设置成功");
    }

    private JSONObject apply(JSONObject b, JSONObject u) {
        for (String k : new String[]{"feature", "realName", "alipayAccount", "height", "weight", "cardNumber",
                "selfIntrod", "schoolName", "districtCode"}) {
            u.put(k, b.getString(k) == null ? "" : b.getString(k));
        }
        JSONArray photos = new JSONArray();
        for (JSONObject p : b.getJSONArray("imgList") == null ? new ArrayList<JSONObject>()
                : b.getJSONArray("imgList").toJavaList(JSONObject.class)) {
            if (p.getString("path") != null) {
                photos.add(p.getString("path"));
            }
        }
        u.put("lifePhotos", photos);
        String card = u.getString("cardNumber");
        // The 17th character of an 18-character card number sets gender: odd gives "1", even gives
        // "2".
        if (card.length() == 18 && Character.isDigit(card.charAt(16))) {
            u.put("gender", (card.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        }
        JSONObject inviter = userByPhone(b.getString("invitor") == null ? "" : b.getString("invitor").trim());
        boolean invited = invitations.stream().anyMatch(i -> i.getString("inviteeId").equals(u.getString("id")));
        // An invitee is recorded at most once and cannot invite themselves; rate pays the inviter
        // later.
        if (inviter != null && inviter != u && !invited) {
            invitations.add(data("inviterId", inviter.getString("id"), "inviteeId", u.getString("id"),
                    "inviteBouns", config.getString("inviteBonus"), "done", false));
        }
        // The application is approved at once: no step waits for a review.
        u.put("isLittleBee", "1");
        return ok("申请已提交，审核已通过");
    }

    private JSONObject baseInfo(JSONObject u) {
        return data("gender", u.getString("gender"), "isLittlebee", u.getString("isLittleBee"),
                "nickname", u.getString("nickname"), "selfIntrod", u.getString("selfIntrod"),
                "headPortrait", url(u.getString("headPortrait")), "schoolName", u.getString("schoolName"));
    }

    // ---------------------------------------------------------------- home lists

    private static double[] coord(String s) {
        try {
            String[] p = s.split(",");
            double lng = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            // "0,0" counts as no position.
            return lng == 0 && lat == 0 ? null : new double[]{lng, lat};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Metres between two "lng,lat" points, or -1 when either is missing. */
    private static double meters(String from, String to) {
        double[] a = coord(from), b = coord(to);
        if (a == null || b == null) {
            return -1;
        }
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        // Haversine distance on a sphere of radius 6371 km.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String distance(double m) {
        // 850.4 gives "850m", 1234 gives "1.2km", and -1 gives "".
        return m < 0 ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    private static boolean inCity(JSONObject m, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        String c = m.getString("city");
        // Matches either way round, so a shorter city name matches a longer one that contains it.
        return c.contains(city) || city.contains(c);
    }

    private boolean open(JSONObject o) {
        return !LocalDate.parse(o.getString("serviceEndDate")).isBefore(LocalDate.now())
                && !"1".equals(merchants.get(o.getString("merchantId")).getString("isDel"));
    }

    private boolean hasGrabbed(JSONObject u, JSONObject o) {
        return u != null && assignments.values().stream().anyMatch(a -> a.getString("userId").equals(u.getString("id"))
                && a.getString("orderCode").equals(o.getString("orderCode")) && ACTIVE.contains(a.getString("status")));
    }

    private JSONObject orderItem(JSONObject o, String gaodeCoord) {
        JSONObject m = merchants.get(o.getString("merchantId"));
        JSONArray store = new JSONArray();
        for (Object img : m.getJSONArray("merchantImgList")) {
            store.add(data("imgPath", url((String) img)));
        }
        return data("orderCode", o.getString("orderCode"), "merchantId", m.getString("merchantId"),
                "merchantName", m.getString("merchantName"), "merchantAddr", m.getString("address"),
                "merchantImg", url(m.getString("merchantImg")),
                "distance", distance(meters(gaodeCoord, m.getString("coordinate"))),
                "coordinate", m.getString("coordinate"), "serviceTime", serviceTime(o), "position", o.getString("position"),
                "treatment", o.getString("treatment"), "peoples", o.getString("peoples"),
                "grabNumber", o.getString("grabNumber"), "workClaim", o.getString("workClaim"),
                "ageLimit", o.getString("ageLimit"), "serviceIncome", o.getString("serviceIncome"),
                "gender", o.getString("gender"), "isCert", m.getString("isCert"), "storeImgList", store,
                "orderStatus", o.getIntValue("grabNumber") < o.getIntValue("peoples") ? "1" : "0",
                "isTimely", o.getString("isTimely"), "orderTips", o.getString("orderTips"),
                "orderType", o.getString("orderType"));
    }

    private static String serviceDateStr(JSONObject o) {
        String s = o.getString("serviceStartDate"), e = o.getString("serviceEndDate");
        return s.equals(e) ? s : s + "至" + e;
    }

    private static String serviceTime(JSONObject o) {
        return serviceDateStr(o) + " " + o.getString("workTime") + "-" + o.getString("workOffTime");
    }

    private JSONObject orderList(JSONObject b, JSONObject u, String type) {
        String sort = b.getString("type") == null ? "0" : b.getString("type");
        if ("2".equals(sort) && u == null) {
            throw new Fail("10001", "请重新登录");
        }
        String gc = b.getString("gaodeCoord");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            JSONObject m = merchants.get(o.getString("merchantId"));
            if (!type.equals(o.getString("orderType")) || !open(o) || !inCity(m, b.getString("cityName"))
                    || hasGrabbed(u, o) || (u != null && u.getJSONArray("shields").contains(m.getString("merchantId")))
                    || ("2".equals(sort) && !u.getJSONArray("follows").contains(m.getString("merchantId")))
                    || ("3".equals(sort) && !"1".equals(o.getString("isTimely")))) {
                continue;
            }
            items.add(orderItem(o, gc));
        }
        sortItems(items, sort, gc);
        return ok("查询成功", page(items, b, "list"));
    }

    private void sortItems(List<JSONObject> items, String sort, String gc) {
        if ("1".equals(sort)) {
            items.sort(Comparator.comparing((JSONObject i) -> dec(i.getString("serviceIncome"))).reversed());
        } else {
            // Without a caller position every distance is -1, so the order code alone decides the
            // order.
            items.sort(Comparator.comparingDouble((JSONObject i) -> meters(gc, i.getString("coordinate")))
                    .thenComparing(i -> i.getString("orderCode")));
        }
    }

    private boolean billing(JSONObject m) {
        return orders.values().stream().anyMatch(o -> o.getString("merchantId").equals(m.getString("merchantId"))
                && open(o) && o.getIntValue("grabNumber") < o.getIntValue("peoples"));
    }

    private JSONObject nearbyMerchants(JSONObject b, JSONObject u) {
        String gc = b.getString("gaodeCoord");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject m : merchants.values()) {
            if ("1".equals(m.getString("isDel")) || !inCity(m, b.getString("cityName"))
                    || (u != null && u.getJSONArray("shields").contains(m.getString("merchantId")))) {
                continue;
            }
            items.add(data("merchantId", m.getString("merchantId"), "merchantName", m.getString("merchantName"),
                    "distance", distance(meters(gc, m.getString("coordinate"))), "merchantImg", url(m.getString("merchantImg")),
                    "isBilling", billing(m) ? "1" : "0", "coordinate", m.getString("coordinate")));
        }
        sortItems(items, "0", gc);
        items.forEach(i -> i.remove("coordinate"));
        return ok("查询成功", page(items, b, "list"));
    }

    private JSONObject ranking(JSONObject u) {
        List<JSONObject> bees = new ArrayList<>();
        for (JSONObject x : users.values()) {
            if (dec(x.getString("currentIncome")).signum() > 0) {
                bees.add(x);
            }
        }
        bees.sort(Comparator.comparing((JSONObject x) -> dec(x.getString("currentIncome"))).reversed());
        JSONArray list = new JSONArray();
        String mine = "未上榜";
        for (int i = 0; i < bees.size() && i < 50; i++) {
            JSONObject x = bees.get(i);
            list.add(data("headPortrait", url(x.getString("headPortrait")), "mobileNumber", mask(x.getString("mobileNumber")),
                    "amount", money(x, "currentIncome"), "ranking", String.valueOf(i + 1)));
            if (x == u) {
                mine = String.valueOf(i + 1);
            }
        }
        return ok("查询成功", data("ranking", mine, "headPortrait", u == null ? "" : url(u.getString("headPortrait")),
                "amount", u == null ? "0.00" : money(u, "currentIncome"), "list", list));
    }

    // ---------------------------------------------------------------- grab

    private static boolean overlaps(JSONObject a, JSONObject b) {
        boolean dates = a.getString("serviceStartDate").compareTo(b.getString("serviceEndDate")) <= 0
                && b.getString("serviceStartDate").compareTo(a.getString("serviceEndDate")) <= 0;
        // Compares as text, which works because dates are ISO and times are zero-padded HH:mm.
        // Both the date ranges and the daily hours must intersect, so a shift ending at 10:00 does
        // not clash with one starting at 10:00.
        return dates && a.getString("workTime").compareTo(b.getString("workOffTime")) < 0
                && b.getString("workTime").compareTo(a.getString("workOffTime")) < 0;
    }

    private JSONObject grab(JSONObject b, JSONObject u, String type) {
        JSONObject o = orders.get(b.getString("orderCode"));
        if (o == null || !type.equals(o.getString("orderType")) || !open(o)) {
            throw fail("订单不存在或已结束");
        }
        if (!"1".equals(u.getString("isLittleBee"))) {
            throw fail("请先申请成为小蜜蜂");
        }
        if (dec(u.getString("preDeposit")).signum() <= 0) {
            throw fail("请充值信用金");
        }
        if (hasGrabbed(u, o)) {
            throw fail("您已抢过该订单");
        }
        if (o.getIntValue("grabNumber") >= o.getIntValue("peoples")) {
            throw fail("该订单人数已满");
        }
        String g = o.getString("gender");
        // "MALE" jobs refuse gender "2", and "FEMALE" jobs refuse anything but "2".
        if (("MALE".equals(g) && "2".equals(u.getString("gender"))) || ("FEMALE".equals(g) && !"2".equals(u.getString("gender")))) {
            throw fail("性别不符合该职位要求");
        }
        for (JSONObject a : assignments.values()) {
            if (a.getString("userId").equals(u.getString("id")) && ACTIVE.contains(a.getString("status"))
                    && overlaps(orders.get(a.getString("orderCode")), o)) {
                throw fail("与已抢订单的服务时间冲突");
            }
        }
        // grabNumber is stored as text; cancel gives the place back.
        o.put("grabNumber", String.valueOf(o.getIntValue("grabNumber") + 1));
        String code = nextCode("SUB");
        assignments.put(code, data("code", code, "orderCode", o.getString("orderCode"), "userId", u.getString("id"),
                "status", "not_started", "orderTime", now(), "signs", new JSONArray()));
        return ok("抢单成功", data("orderCode", code));
    }

    // ---------------------------------------------------------------- merchants

    private JSONObject merchantDetail(JSONObject m, JSONObject u) {
        List<JSONObject> used = new ArrayList<>();
        double stars = 0;
        int n = 0;
        for (Object l : labels) {
            JSONObject label = (JSONObject) l;
            long count = comments.stream().filter(c -> c.getString("merchantId").equals(m.getString("merchantId"))
                    && c.getJSONArray("labels").contains(label.getString("labelKey"))).count();
            if (count > 0) {
                used.add(data("labelId", label.getString("labelKey"), "labelName", label.getString("labelName"),
                        "useNumber", String.valueOf(count)));
            }
        }
        used.sort(Comparator.comparing((JSONObject l) -> Integer.parseInt(l.getString("useNumber"))).reversed());
        for (JSONObject c : comments) {
            if (c.getString("merchantId").equals(m.getString("merchantId"))) {
                stars += c.getDoubleValue("stars");
                n++;
            }
        }
        JSONArray imgs = new JSONArray();
        for (Object img : m.getJSONArray("merchantImgList")) {
            imgs.add(data("merchantImg", url((String) img)));
        }
        return data("merchantId", m.getString("merchantId"), "merchantImg", url(m.getString("merchantImg")),
                "merchantName", m.getString("merchantName"), "contact", m.getString("contact"),
                "contactMobile", m.getString("contactMobile"), "address", m.getString("address"),
                "buzzHours", m.getString("buzzHours"), "buzzLicenseImg", url(m.getString("buzzLicenseImg")),
                "stars", String.format("%.1f", n == 0 ? 0 : stars / n), "isBilling", billing(m) ? "1" : "0",
                "isAttention", u.getJSONArray("follows").contains(m.getString("merchantId")) ? "1" : "0",
                "isShield", u.getJSONArray("shields").contains(m.getString("merchantId")) ? "1" : "0",
                "labelList", new JSONArray(new ArrayList<>(used)), "merchantImgList", imgs);
    }

    private void addComment(JSONObject u, String merchantId, JSONObject ap) {
        boolean anonymous = "1".equals(ap.getString("isAnonymous"));
        comments.add(data("merchantId", merchantId, "nickname", anonymous ? "匿名用户" : u.getString("nickname"),
                "avatar", anonymous ? "" : u.getString("headPortrait"), "stars", ap.getString("stars"),
                "content", ap.getString("appraisalContent"), "labels", ap.getJSONArray("labels"),
                "createTime", ap.getString("appraisalTime")));
    }

    private JSONObject merchantComments(JSONObject b) {
        JSONObject m = merchant(b.getString("merchantId"));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getString("merchantId").equals(m.getString("merchantId"))
                    && (b.getString("labelId") == null || c.getJSONArray("labels").contains(b.getString("labelId")))) {
                items.add(data("createTime", c.getString("createTime"), "nickname", c.getString("nickname"),
                        "content", c.getString("content"), "avatarImg", url(c.getString("avatar"))));
            }
        }
        items.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime")).reversed());
        return ok("查询成功", page(items, b, "commentList"));
    }

    private JSONObject merchantOrders(JSONObject b, JSONObject u) {
        JSONObject m = merchant(b.getString("merchantId"));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            if (o.getString("merchantId").equals(m.getString("merchantId")) && open(o) && !hasGrabbed(u, o)) {
                items.add(orderItem(o, b.getString("gaodeCoord")));
            }
        }
        items.sort(Comparator.comparing((JSONObject i) -> i.getString("serviceTime")));
        return ok("查询成功", page(items, b, "list"));
    }

    private JSONObject follow(JSONObject b, JSONObject u) {
        String id = merchant(b.getString("merchantId")).getString("merchantId");
        JSONArray follows = u.getJSONArray("follows");
        // Removing first stops a merchant from being followed twice.
        follows.remove(id);
        if ("1".equals(b.getString("isAttention"))) {
            follows.add(id);
            return ok("关注成功");
        }
        return ok("已取消关注");
    }

    private JSONObject shield(JSONObject b, JSONObject u) {
        String id = merchant(b.getString("merchantId")).getString("merchantId");
        u.getJSONArray("follows").remove(id);
        if (!u.getJSONArray("shields").contains(id)) {
            u.getJSONArray("shields").add(id);
        }
        return ok("屏蔽商家成功");
    }

    private JSONObject blacklist(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Object id : u.getJSONArray("shields")) {
            JSONObject m = merchants.get(id);
            list.add(data("merchantId", id, "merchantName", m.getString("merchantName"), "isDel", m.getString("isDel")));
        }
        return ok("查询成功", data("list", list));
    }

    // ---------------------------------------------------------------- my orders

    private JSONObject myOrders(JSONObject b, JSONObject u) {
        String status = b.getString("orderStatus") == null ? "" : b.getString("orderStatus");
        String type = b.getString("orderType") == null ? "" : b.getString("orderType");
        String month = b.getString("serviceTime") == null ? "" : b.getString("serviceTime");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject a : assignments.values()) {
            JSONObject o = orders.get(a.getString("orderCode"));
            String s = a.getString("status");
            if (!a.getString("userId").equals(u.getString("id"))
                    || !(status.isEmpty() || status.equals(s) || ("not_started".equals(status) && NOT_STARTED.contains(s)))
                    || !(type.isEmpty() || type.equals(o.getString("orderType")))
                    || !o.getString("serviceStartDate").startsWith(month)) {
                continue;
            }
            JSONObject m = merchants.get(o.getString("merchantId"));
            items.add(data("orderCode", a.getString("code"), "merchantId", m.getString("merchantId"),
                    "orderType", o.getString("orderType"), "orderStatus", s, "salaryAmount", o.getString("serviceIncome"),
                    "merchantName", m.getString("merchantName"), "merchantImg", url(m.getString("merchantImg")),
                    "region", m.getString("address"), "serviceDateStr", serviceDateStr(o),
                    "serviceTimeStr", o.getString("workTime") + "-" + o.getString("workOffTime"),
                    "isTimely", o.getString("isTimely"), "orderTime", a.getString("orderTime")));
        }
        items.sort(Comparator.comparing((JSONObject i) -> i.getString("orderTime")).reversed());
        return ok("查询成功", page(items, b, "list"));
    }

    private static long days(JSONObject o) {
        // Counts both ends, so a one-day order gives 1.
        return ChronoUnit.DAYS.between(LocalDate.parse(o.getString("serviceStartDate")),
                LocalDate.parse(o.getString("serviceEndDate"))) + 1;
    }

    private JSONObject orderDetail(JSONObject a, JSONObject u) {
        JSONObject o = orders.get(a.getString("orderCode"));
        JSONObject m = merchants.get(o.getString("merchantId"));
        JSONArray signs = a.getJSONArray("signs");
        JSONObject last = signs.isEmpty() ? new JSONObject() : signs.getJSONObject(signs.size() - 1);
        JSONObject d = data("merchantId", m.getString("merchantId"), "merchantName", m.getString("merchantName"),
                "merchantImg", url(m.getString("merchantImg")), "phone", m.getString("contactMobile"),
                "address", m.getString("address"), "gaodeCoord", m.getString("coordinate"),
                "orderCode", a.getString("code"), "orderType", o.getString("orderType"), "orderStatus", a.getString("status"),
                "orderTime", a.getString("orderTime"), "position", o.getString("position"),
                "treatment", o.getString("treatment"), "ageLimit", o.getString("ageLimit"),
                "workClaim", o.getString("workClaim"), "gender", o.getString("gender"),
                "isCert", m.getString("isCert"), "isTimely", o.getString("isTimely"),
                "serviceTimeStr", o.getString("workTime") + "-" + o.getString("workOffTime"),
                "workDate", serviceDateStr(o), "workTime", o.getString("workTime"), "workOffTime", o.getString("workOffTime"),
                "expectAmount", dec(o.getString("serviceIncome")).multiply(BigDecimal.valueOf(days(o))).toPlainString(),
                "signInTime", last.getString("signInTime") == null ? "" : last.getString("signInTime"),
                "signOutTime", last.getString("signBackTime") == null ? "" : last.getString("signBackTime"),
                "lateMin", last.getString("lateMin") == null ? "0" : last.getString("lateMin"),
                "penaltyAmount", a.getString("penaltyAmount") == null ? "0.00" : a.getString("penaltyAmount"),
                "penaltyReason", a.getString("penaltyReason") == null ? "" : a.getString("penaltyReason"),
                "subsidyAmount", a.getString("subsidyAmount") == null ? "0.00" : a.getString("subsidyAmount"),
                "cancelSide", a.getString("cancelSide") == null ? "" : a.getString("cancelSide"),
                "isAttention", u.getJSONArray("follows").contains(m.getString("merchantId")) ? "1" : "0",
                "isCancel", NOT_STARTED.contains(a.getString("status")) ? "1" : "0");
        JSONObject ap = a.getJSONObject("appraisal");
        if (ap != null) {
            JSONArray names = new JSONArray();
            for (Object key : ap.getJSONArray("labels")) {
                for (Object l : labels) {
                    if (((JSONObject) l).getString("labelKey").equals(key)) {
                        names.add(data("labelName", ((JSONObject) l).getString("labelName")));
                    }
                }
            }
            d.put("starts", ap.getString("stars"));
            d.put("appraisalLabelList", names);
            d.put("appraisalContent", ap.getString("appraisalContent"));
            d.put("appraisalTime", ap.getString("appraisalTime"));
        }
        return d;
    }

    /** Start of the next (or current) service day of the assignment's order. */
    private static LocalDateTime nextStart(JSONObject o) {
        LocalDate start = LocalDate.parse(o.getString("serviceStartDate"));
        // Before the run, the first day counts; during it, today counts.
        LocalDate day = start.isBefore(LocalDate.now()) ? LocalDate.now() : start;
        return day.atTime(LocalTime.parse(o.getString("workTime")));
    }

    private boolean breach(JSONObject a) {
        LocalDateTime start = nextStart(orders.get(a.getString("orderCode")));
        // Example: breachHours 2, start 14:00, now 12:30. Then 14:30 is after the start, so
        // cancelling costs a penalty.
        return LocalDateTime.now().plusHours(config.getIntValue("breachHours")).isAfter(start);
    }

    private JSONObject preCancel(JSONObject a) {
        if (!NOT_STARTED.contains(a.getString("status"))) {
            throw fail("该订单当前不能取消");
        }
        boolean breach = breach(a);
        return ok("查询成功", data("isBreach", breach ? "1" : "0", "orderTips", breach
                ? "距开工不足" + config.getIntValue("breachHours") + "小时，取消将扣除信用金" + config.getString("breachPenalty") + "元，确定取消吗？"
                : ""));
    }

    private JSONObject cancel(JSONObject a, JSONObject u) {
        if (!NOT_STARTED.contains(a.getString("status"))) {
            throw fail("该订单当前不能取消");
        }
        JSONObject o = orders.get(a.getString("orderCode"));
        BigDecimal penalty = BigDecimal.ZERO.setScale(2);
        if (breach(a)) {
            // The penalty is capped at the deposit: 50 against 30 takes 30. With no deposit, only
            // the reason is recorded.
            penalty = dec(config.getString("breachPenalty")).min(dec(u.getString("preDeposit")));
            a.put("penaltyReason", "开工前" + config.getIntValue("breachHours") + "小时内取消订单");
            if (penalty.signum() > 0) {
                addMoney(u, "preDeposit", penalty.negate());
                depositRecord(u, "违约扣款", penalty.negate());
                bill(u, "取消订单违约扣款", "4", penalty.negate(), a.getString("code"), a.getString("penaltyReason"), "已扣款");
            }
        }
        a.put("penaltyAmount", penalty.toPlainString());
        a.put("cancelSide", "littlebee");
        a.put("status", "cancelled");
        o.put("grabNumber", String.valueOf(Math.max(0, o.getIntValue("grabNumber") - 1)));
        return ok(penalty.signum() > 0 ? "订单已取消，已扣除信用金" + penalty.toPlainString() + "元" : "订单已取消");
    }

    private JSONObject signIn(JSONObject a, JSONObject b) {
        String s = a.getString("status");
        if ("not_started_in".equals(s)) {
            throw fail("未到签到时间！");
        }
        if (!NOT_STARTED.contains(s)) {
            throw fail("该订单当前不能签到");
        }
        JSONObject o = orders.get(a.getString("orderCode"));
        LocalDateTime now = LocalDateTime.now();
        // Late minutes are counted from today's workTime; signing in early gives 0.
        long late = Math.max(0, ChronoUnit.MINUTES.between(now.toLocalDate().atTime(LocalTime.parse(o.getString("workTime"))), now));
        a.getJSONArray("signs").add(data("date", now.toLocalDate().toString(), "signInTime", now(), "signBackTime", "",
                "lateMin", String.valueOf(late), "gaodeCoord", b.getString("gaodeCoord")));
        a.put("status", "processing");
        return ok(late > 0 ? "签到成功，迟到" + late + "分钟" : "签到成功");
    }

    private JSONObject signOut(JSONObject a) {
        if (!"processing".equals(a.getString("status"))) {
            throw fail("该订单当前不能签离");
        }
        JSONArray signs = a.getJSONArray("signs");
        signs.getJSONObject(signs.size() - 1).put("signBackTime", now());
        JSONObject o = orders.get(a.getString("orderCode"));
        boolean moreDays = LocalDate.now().isBefore(LocalDate.parse(o.getString("serviceEndDate")));
        // On the last service day the assignment waits for confirmation; on earlier days it goes
        // back to not_started for the next day.
        a.put("status", moreDays ? "not_started" : "be_confirmed");
        return ok(moreDays ? "签离成功，请明天按时签到" : "签离成功，等待商家确认");
    }

    private JSONObject signRecord(JSONObject a) {
        JSONObject o = orders.get(a.getString("orderCode"));
        LocalDate start = LocalDate.parse(o.getString("serviceStartDate"));
        JSONArray list = new JSONArray();
        for (Object x : a.getJSONArray("signs")) {
            JSONObject s = (JSONObject) x;
            int day = (int) ChronoUnit.DAYS.between(start, LocalDate.parse(s.getString("date")));
            // Signs outside the service days are skipped, and days up to a signed day with no sign
            // are filled with blank entries.
            if (day < 0 || day >= days(o)) {
                continue;
            }
            while (list.size() <= day) {
                list.add(data("signDate", start.plusDays(list.size()).toString(), "signInTime", "", "signBackTime", "",
                        "isLate", "0", "lateTime", "0"));
            }
            String late = s.getString("lateMin");
            list.set(day, data("signDate", s.getString("date"), "signInTime", s.getString("signInTime"),
                    "signBackTime", s.getString("signBackTime"), "isLate", "0".equals(late) ? "0" : "1", "lateTime", late));
        }
        return ok("查询成功", data("serviceStartDate", o.getString("serviceStartDate"),
                "serviceEndDate", o.getString("serviceEndDate"), "serviceStartTime", o.getString("workTime"),
                "serviceEndTime", o.getString("workOffTime"), "signList", list));
    }

    private JSONObject rate(JSONObject a, JSONObject b, JSONObject u) {
        if (!"comment".equals(a.getString("status"))) {
            throw fail("该订单当前不能评价");
        }
        int stars = b.getIntValue("stars");
        if (stars < 1 || stars > 5) {
            throw fail("请选择评价星级");
        }
        JSONArray keys = new JSONArray();
        for (JSONObject l : b.getJSONArray("labelList") == null ? new ArrayList<JSONObject>()
                : b.getJSONArray("labelList").toJavaList(JSONObject.class)) {
            keys.add(l.getString("labelKey"));
        }
        JSONObject ap = data("stars", String.valueOf(stars), "isAnonymous", b.getString("isAnonymous"),
                "appraisalContent", b.getString("otherSay") == null ? "" : b.getString("otherSay"),
                "labels", keys, "appraisalTime", now());
        a.put("appraisal", ap);
        a.put("status", "completed");
        addComment(u, orders.get(a.getString("orderCode")).getString("merchantId"), ap);
        for (JSONObject i : invitations) {
            // done makes sure an inviter is paid only once per invitee.
            if (i.getString("inviteeId").equals(u.getString("id")) && !i.getBooleanValue("done")) {
                i.put("done", true);
                addMoney(users.get(i.getString("inviterId")), "bounsBalance", dec(i.getString("inviteBouns")));
            }
        }
        return ok("评价成功");
    }

    // ---------------------------------------------------------------- wallet

    private JSONObject recharge(JSONObject u, String kind, BigDecimal amount) {
        String tradeNo = nextCode("R");
        recharges.put(tradeNo, data("tradeNo", tradeNo, "userId", u.getString("id"), "kind", kind,
                "amount", amount.toPlainString(), "status", "pending"));
        JSONObject biz = data("out_trade_no", tradeNo, "total_amount", amount.toPlainString(),
                "subject", "balance".equals(kind) ? "余额充值" : "信用金充值", "product_code", "QUICK_MSECURITY_PAY");
        // No Alipay call is made, and the string carries no sign value; the recharge is credited
        // only when /api/alipay/callback names its trade number.
        String orderStr = "app_id=" + config.getString("alipayAppId") + "&biz_content="
                + URLEncoder.encode(biz.toJSONString(), StandardCharsets.UTF_8) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(now() + ":00", StandardCharsets.UTF_8) + "&version=1.0";
        return ok("下单成功", data("orderStr", orderStr));
    }

    private JSONObject rechargeDeposit(JSONObject b, JSONObject u) {
        BigDecimal amount = amount(b.getString("amount"), "充值金额不正确");
        if (dec(u.getString("preDeposit")).add(amount).compareTo(dec(config.getString("depositTarget"))) > 0) {
            throw fail("信用金充足,不需要充值");
        }
        return recharge(u, "preDeposit", amount);
    }

    private JSONObject alipayCallback(JSONObject b, JSONObject u) {
        String raw = b.getString("callbackData") == null ? "" : b.getString("callbackData");
        Matcher mt = Pattern.compile("out_trade_no\"?\\s*[:=]\\s*\"?([A-Za-z0-9]+)")
                .matcher(URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8));
        JSONObject r = mt.find() ? recharges.get(mt.group(1)) : null;
        if (r == null || !r.getString("userId").equals(u.getString("id"))) {
            throw fail("未找到支付订单");
        }
        if (!"pending".equals(r.getString("status"))) {
            // A repeated callback reports success without crediting twice.
            return ok("订单已支付");
        }
        r.put("status", "paid");
        BigDecimal amount = dec(r.getString("amount"));
        if ("balance".equals(r.getString("kind"))) {
            addMoney(u, "balance", amount);
            bill(u, "余额充值", "2", amount, null, "支付宝充值", "已到账");
        } else {
            addMoney(u, "preDeposit", amount);
            depositRecord(u, "信用金充值", amount);
            bill(u, "信用金充值", "3", amount, null, "支付宝充值", "已到账");
        }
        return ok("支付成功");
    }

    private JSONObject withdraw(JSONObject b, JSONObject u) {
        BigDecimal amount = amount(b.getString("amount"), "提现金额不正确");
        if (amount.compareTo(dec(u.getString("balance"))) > 0) {
            throw fail("提现金额超出可用余额");
        }
        if (u.getString("alipayAccount") == null || u.getString("alipayAccount").isEmpty()) {
            throw fail("请先绑定支付宝账号");
        }
        addMoney(u, "balance", amount.negate());
        bill(u, "余额提现", "1", amount.negate(), null, "提现至支付宝 " + u.getString("alipayAccount"), "处理中");
        return ok("提现申请已提交");
    }

    private JSONObject billPage(JSONObject b, JSONObject u) {
        // currentMonth must be zero-padded, such as "05", to match the yyyy-MM prefix of
        // tradeTime.
        String month = b.getIntValue("currentYear") + "-" + (b.getString("currentMonth") == null ? "" : b.getString("currentMonth"));
        List<JSONObject> items = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO.setScale(2), pay = BigDecimal.ZERO.setScale(2);
        for (JSONObject r : mine(bills, u)) {
            if (r.getString("tradeTime").startsWith(month)) {
                items.add(r);
                BigDecimal v = dec(r.getString("tradeAmount").replace("+", ""));
                // +100, -30 and -20 give income 100.00 and pay 50.00.
                income = v.signum() > 0 ? income.add(v) : income;
                pay = v.signum() < 0 ? pay.subtract(v) : pay;
            }
        }
        JSONObject d = page(items, b, "list");
        d.put("incomeAmount", income.toPlainString());
        d.put("payAmount", pay.toPlainString());
        return ok("查询成功", d);
    }

    private JSONObject refundDeposit(JSONObject b, JSONObject u) {
        BigDecimal amount = dec(u.getString("preDeposit"));
        if (amount.signum() <= 0) {
            throw fail("暂无可退还的信用金");
        }
        // The whole deposit is cleared at once, before any refund is made.
        u.put("preDeposit", "0.00");
        depositRecord(u, "信用金退还", amount.negate());
        bill(u, "信用金退还", "3", amount.negate(), null, b.getString("opinion") == null ? "" : b.getString("opinion"), "处理中");
        return ok("退款申请已提交");
    }

    // ---------------------------------------------------------------- invitations

    private JSONObject myInvitation(JSONObject u) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        int onTheWay = 0, done = 0;
        for (JSONObject i : invitations) {
            if (i.getString("inviterId").equals(u.getString("id"))) {
                if (i.getBooleanValue("done")) {
                    done++;
                    total = total.add(dec(i.getString("inviteBouns")));
                } else {
                    onTheWay++;
                }
            }
        }
        return ok("查询成功", data("totalbouns", total.toPlainString(), "onTheWayCount", String.valueOf(onTheWay),
                "avaliableTotalCount", String.valueOf(done)));
    }

    private JSONObject inviteRecords(JSONObject u) {
        JSONArray list = new JSONArray();
        for (JSONObject i : invitations) {
            if (i.getString("inviterId").equals(u.getString("id"))) {
                list.add(data("mobileNumber", mask(users.get(i.getString("inviteeId")).getString("mobileNumber")),
                        "inviteBouns", i.getString("inviteBouns"), "isAvailable", i.getBooleanValue("done") ? "邀请成功" : "进行中"));
            }
        }
        return ok("查询成功", data("list", list, "totalPage", 1));
    }

    private long bonusWithdrawalsToday(JSONObject u) {
        return bonusWithdrawals.stream().filter(w -> w.getString("userId").equals(u.getString("id"))
                && w.getString("date").equals(LocalDate.now().toString())).count();
    }

    private JSONObject withdrawBonus(JSONObject b, JSONObject u) {
        BigDecimal amount = amount(b.getString("amount"), "请输入正确的提现金额");
        if (amount.compareTo(dec(u.getString("bounsBalance"))) > 0) {
            throw fail("提现金额超出可提现奖励金");
        }
        // One bonus withdrawal is allowed per calendar day.
        if (bonusWithdrawalsToday(u) >= 1) {
            throw fail("今日提现次数已用完");
        }
        addMoney(u, "bounsBalance", amount.negate());
        bonusWithdrawals.add(data("userId", u.getString("id"), "amount", amount.toPlainString(), "date", LocalDate.now().toString()));
        bill(u, "奖励金提现", "1", amount.negate(), null, "提现至支付宝 " + u.getString("alipayAccount"), "处理中");
        return ok("提现申请已提交");
    }

    // ---------------------------------------------------------------- settings

    private JSONObject checkIdCard(JSONObject b, JSONObject u) {
        // Forgotten pay password flow: a first call with idCard marks id_card, then a call with
        // only a login-purpose smsCode swaps it for update_pay_password, which resetPayPwd uses
        // up.
        if (b.getString("idCard") == null && b.getString("smsCode") != null) { // forgotten pay password
            if (!u.getJSONArray("verified").contains("id_card")) {
                throw fail("请先验证身份证号码");
            }
            checkSms(u.getString("mobileNumber"), "login", b.getString("smsCode"));
            u.getJSONArray("verified").remove("id_card");
            u.getJSONArray("verified").add("update_pay_password");
            return ok("验证成功");
        }
        String card = u.getString("cardNumber");
        if (card == null || card.isEmpty() || !card.equalsIgnoreCase(b.getString("idCard"))) {
            throw fail("身份证号码不正确");
        }
        u.getJSONArray("verified").add("id_card");
        return ok("验证成功");
    }

    private JSONObject updateAlipay(JSONObject b, JSONObject u) {
        // Uses up the id_card mark, so each change of account needs a new ID check.
        if (!u.getJSONArray("verified").remove("id_card")) {
            throw fail("请先验证身份证号码");
        }
        String account = b.getString("alipayAccount");
        if (account == null || account.trim().isEmpty()) {
            throw fail("支付宝账号不能为空");
        }
        u.put("alipayAccount", account.trim());
        return ok("支付宝账号修改成功");
    }

    private JSONObject sendSmsNewMobile(JSONObject b, JSONObject u) {
        String phone = b.getString("mobileNumber");
        JSONObject other = userByPhone(phone);
        if (other != null) {
            throw fail(other == u ? "新手机号不能与原手机号相同" : "该手机号已被注册");
        }
        return sendSms(phone, "change_mobile_number");
    }

    private JSONObject updateMobile(JSONObject b, JSONObject u) {
        if (!u.getJSONArray("verified").contains("change_mobile_number")) {
            throw fail("请先验证原手机号");
        }
        String phone = b.getString("mobileNumber");
        if (userByPhone(phone) != null) {
            throw fail("该手机号已被注册");
        }
        // The old number must already be checked, the new one must be free, and the code is
        // checked last, against the new number.
        checkSms(phone, "change_mobile_number", b.getString("smsCode"));
        u.getJSONArray("verified").remove("change_mobile_number");
        u.put("mobileNumber", phone);
        // Drops every token of the user, so all sessions must log in again with the new number.
        tokens.values().removeIf(id -> id.equals(u.getString("id")));
        return ok("手机号修改成功", data("encryptMobileNumber", mask(phone)));
    }

    private JSONObject resetPayPwd(JSONObject b, JSONObject u) {
        if (!u.getJSONArray("verified").contains("update_pay_password")) {
            throw fail("请先完成短信验证");
        }
        String pwd = b.getString("payPwd");
        if (pwd == null || pwd.isEmpty() || !pwd.equals(b.getString("againPayPwd"))) {
            throw fail("两次输入的支付密码不一致");
        }
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            // Stored as base64 salt, a colon, then base64 SHA-256 of salt and the lowercased
            // password.
            u.put("payPwdHash", Base64.getEncoder().encodeToString(salt) + ":"
                    + Base64.getEncoder().encodeToString(md.digest(pwd.toLowerCase().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        u.getJSONArray("verified").remove("update_pay_password");
        return ok("支付密码设置成功");
    }

    private JSONObject suggest(JSONObject b, JSONObject u) {
        String content = b.getString("suggestContent");
        if (content == null || content.trim().isEmpty()) {
            throw fail("请输入反馈内容");
        }
        return ok("提交成功，感谢您的反馈");
    }
}
