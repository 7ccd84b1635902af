// Stand-in for the vendor's cloud backend: account API (V1 + V2), member/product/order API, update check, remote config, policy pages and the almanac API.
package com.cydevex.standin;

import com.cydevex.app.utils.DesCipher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Users, tokens, codes and orders live only in this object's maps and are lost when the process
 * ends; a real backend keeps accounts and orders across restarts.
 */
public final class StandInServer {
    public static final String ALMANAC_PATH = "/api/almanac/day";
    static final int OK = 0, NOT_LOGGED_IN = 3, PARAM = 1005, SEND_ERROR = 1006, EXISTS = 1012, PWD = 1011,
            BAD_CODE = 1014, NO_USER = 1015, CHANNEL_BOUND = 1017, ORDER = 1037, QUICK_TOKEN = 1020, BIND_PHONE = 2201;

    /** Update check answers: a test makes an update newer by setting latestVersion above the app's versionName. */
    public volatile String latestVersion = "2.3";
    public volatile String minVersion = "1.0";
    public volatile int forceUpdate = 0;
    public volatile String updateDesc = "[\"Bug fixes\",\"Faster start\"]";
    /** Null: the server's own /download/app.apk; empty: the reply carries no address. */
    public volatile String updateUrl;
    /** With updateUrl null: true serves an OSS-style (aliyuncs) URL, which UpdateDelegate downloads in-app; false one it opens in a browser. */
    public volatile boolean updateInApp;
    /** Remote config memUIConfig.autoOpen: -1 never, 1 always, 2 after the first launch. */
    public volatile int memAutoOpen = -1;
    public volatile boolean loginBeforeMemPage = false;
    /** A third-party sign-in of a vendor account the server does not know answers 2201: bind a phone first. */
    public volatile boolean bindPhoneOnThirdLogin = false;
    /** The almanac answer for this date (yyyy-MM-dd) waits until almanacHold counts down, so replies can come out of order. */
    public volatile String heldAlmanacDate;
    public volatile CountDownLatch almanacHold = new CountDownLatch(0);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private JsonObject lastOrder;
    private final HttpServer server;
    private final ExecutorService executor;
    private int nextUserNo = 10001;

    static final class User {
        String mobile, email, password, userName, userAvatar = "", userNo;
        boolean member;
        int rightsType = 99;
        long expireTime;
        final Map<String, String> thirdIds = new HashMap<>();
    }

    static final class Reply extends RuntimeException {
        final int code;

        Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stand-in server on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Membership is granted or taken only here, never over HTTP. */
    public synchronized void setMember(String phone, boolean member) {
        User u = find(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.member = member;
        u.rightsType = member ? 1 : 99;
        u.expireTime = member ? System.currentTimeMillis() + 365L * 86_400_000L : 0;
    }

    /** The last order created, or null. */
    public synchronized JsonObject lastOrder() {
        return lastOrder == null ? null : lastOrder.deepCopy();
    }

    public synchronized boolean hasUser(String phone) {
        return find(phone) != null;
    }

    /** Last code sent to phone for sendType (1 login, 2 bind, 3 reset, 4 change mobile, 5 register, 6 third bind), or null. */
    public synchronized String lastCode(String phone, int sendType) {
        return codes.get(phone + "#" + sendType);
    }

    /** A registered phone account, as if signed up earlier. */
    public synchronized void addUser(String phone, String password) {
        User u = newUser();
        u.mobile = phone;
        u.password = password;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.url());
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/app/")) {
                page(ex, path.substring(5));
            } else if (path.equals("/download/app.apk") || path.equals("/aliyuncs/app.apk")) {
                // The body is a short text, not an installable package, so a download completes
                // but yields nothing Android can install; a real update server returns the APK
                // file here.
                send(ex, 200, "application/vnd.android.package-archive", "stand-in apk".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/subPageConfig/findJson")) {
                json(ex, 200, envelope(OK, "ok", remoteConfig()));
            } else if (path.equals("/goodReputationGui/findJson")) {
                json(ex, 200, envelope(OK, "ok", goodReputation(params(ex))));
            } else if (path.equals(ALMANAC_PATH)) {
                String date = str(params(ex), "date");
                if (date != null && date.equals(heldAlmanacDate)) almanacHold.await();
                json(ex, 200, almanac(date));
            } else if (path.startsWith("/api/")) {
                JsonObject p = params(ex);
                String token = ex.getRequestHeaders().getFirst("token");
                JsonElement data;
                synchronized (this) {
                    data = api(path, p, token);
                }
                json(ex, 200, envelope(OK, "ok", data));
            } else {
                json(ex, 404, envelope(404, "not found: " + path, null));
            }
        } catch (Reply r) {
            json(ex, 200, envelope(r.code, r.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, envelope(500, String.valueOf(e), null));
        }
    }

    /** Query and body fields, with the enData (V2) / encData (V1) cipher text decrypted and merged in. */
    private JsonObject params(HttpExchange ex) throws Exception {
        JsonObject p = new JsonObject();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else if (!body.isEmpty()) {
            parseForm(body, p);
        }
        for (String k : new String[]{"enData", "encData"}) {
            String cipher = str(p, k);
            if (cipher == null) continue;
            p.remove(k);
            String plain = DesCipher.decrypt(cipher.replace(' ', '+'));
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(plain).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        p.remove("timestamp");
        return p;
    }

    private static void parseForm(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    private static String need(JsonObject p, String k) {
        String v = str(p, k);
        if (v == null) throw new Reply(PARAM, "missing parameter " + k);
        return v;
    }

    private JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void page(HttpExchange ex, String name) throws IOException {
        Map<String, String> titles = Map.of("privacy", "Privacy Policy", "userAgreement", "User Agreement",
                "userInfo", "Personal Information List", "thirdSDK", "Third-party SDK List");
        String title = titles.get(name);
        if (title == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Every known page name gets the same generated HTML holding only the title and the echoed
        // query, where the real site serves the policy text itself.
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Stand-in page. Query: " + ex.getRequestURI().getRawQuery() + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- account, member, product and update API ----

    private JsonElement api(String path, JsonObject p, String token) {
        switch (path) {
            case "/api/passport/sendCode": return sendCode(p);
            case "/api/passport/localLogin": return localLogin(p);
            case "/api/passport/register": register(p); return null;
            case "/api/passport/registerAndLogin": return loginData(register(p));
            case "/api/passport/resetPwd": resetPwd(p); return null;
            case "/api/passport/modifyLocal": modifyLocal(user(token), p); return null;
            case "/api/passport/bind": bind(user(token), p); return null;
            case "/api/passport/authInfo": return authInfo(user(token));
            case "/api/passport/deregister": deregister(user(token)); return null;
            case "/api/vipUser/status": return memberData(user(token));
            case "/api/vipUser/userInfo": return userInfo(user(token));
            case "/api/product/list": return products();
            case "/api/order/create": return createOrder(p, token);
            case "/api/order/payStatus": return payStatus(p);
            case "/api/app/info": return appInfo(p);
            default: throw new Reply(404, "no such api: " + path);
        }
    }

    private User user(String token) {
        String userNo = token == null ? null : tokens.get(token);
        User u = userNo == null ? null : users.get(userNo);
        if (u == null) throw new Reply(NOT_LOGGED_IN, "not logged in");
        return u;
    }

    private User find(String acc) {
        for (User u : users.values()) if (acc.equals(u.mobile) || acc.equals(u.email)) return u;
        return null;
    }

    private static String account(JsonObject p) {
        String mobile = str(p, "mobile");
        return mobile != null ? mobile : need(p, "email");
    }

    private JsonElement sendCode(JsonObject p) {
        String acc = str(p, "mobile") != null ? str(p, "mobile") : str(p, "email");
        if (acc == null || str(p, "sendType") == null) throw new Reply(SEND_ERROR, "mobile/email and sendType required");
        int sendType = Integer.parseInt(need(p, "sendType"));
        boolean exists = find(acc) != null;
        if (sendType == 5 && exists) throw new Reply(EXISTS, "account already registered");
        if ((sendType == 1 || sendType == 3) && !exists) throw new Reply(NO_USER, "account not registered");
        if ((sendType == 2 || sendType == 4) && exists) throw new Reply(EXISTS, "account already registered");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(acc + "#" + sendType, code);
        // The code is only printed to this server's console and kept for lastCode; a real backend
        // delivers it to the phone or mailbox and never exposes it.
        System.out.println("SMS to " + acc + ": " + code);
        return null;
    }

    private void checkCode(String acc, int sendType, JsonObject p) {
        String code = str(p, "code");
        if (code == null || !code.equals(codes.get(acc + "#" + sendType))) throw new Reply(BAD_CODE, "wrong verification code");
        codes.remove(acc + "#" + sendType);
    }

    private JsonElement localLogin(JsonObject p) {
        String type = need(p, "type");
        String acc = account(p);
        User u = find(acc);
        if (u == null) throw new Reply(NO_USER, "account not registered");
        if (type.endsWith("_code")) {
            checkCode(acc, 1, p);
        } else if (u.password == null || !u.password.equals(str(p, "password"))) {
            throw new Reply(PWD, "wrong account or password");
        }
        return loginData(u);
    }

    private User register(JsonObject p) {
        String type = need(p, "type");
        if (type.endsWith("_code")) {
            String acc = account(p);
            if (find(acc) != null) throw new Reply(EXISTS, "account already registered");
            checkCode(acc, 5, p);
            User u = newUser();
            if (type.startsWith("mobile")) u.mobile = acc; else u.email = acc;
            u.password = str(p, "password");
            return u;
        }
        if (type.equals("mobile_quick")) return quickUser(need(p, "mobileToken"));
        String openId = thirdId(p);
        User u = null;
        for (User x : users.values()) if (openId.equals(x.thirdIds.get(type))) u = x;
        if (u == null && str(p, "mobile") != null) {
            String mobile = str(p, "mobile");
            checkCode(mobile, 6, p);
            u = find(mobile);
            if (u == null) (u = newUser()).mobile = mobile;
            u.thirdIds.put(type, openId);
        } else if (u == null) {
            if (bindPhoneOnThirdLogin) throw new Reply(BIND_PHONE, "bind a phone number first");
            u = newUser();
            u.thirdIds.put(type, openId);
        }
        if (str(p, "userName") != null) u.userName = str(p, "userName");
        if (str(p, "userAvatar") != null) u.userAvatar = str(p, "userAvatar");
        return u;
    }

    /** The vendor's account id: openId, or what the vendor's server would turn into one (access token, auth code). */
    private static String thirdId(JsonObject p) {
        // The first field present is used unchanged as the account id, so an access token or auth
        // code is never exchanged with the sign-in provider as a real backend would do.
        for (String k : new String[]{"openId", "unionId", "accessToken", "thirdCode"}) if (str(p, k) != null) return str(p, k);
        throw new Reply(PARAM, "missing parameter openId");
    }

    /** The carrier's answer for a one-key token: the stand-in number-auth SDK issues "carrier.<number>.<nonce>". */
    private User quickUser(String token) {
        String[] parts = token.split("\\.");
        // Only the token's shape is checked and the number is read straight out of it, whereas a
        // real one-key login has the carrier validate the token and return the number.
        if (parts.length != 3 || !parts[0].equals("carrier")) throw new Reply(QUICK_TOKEN, "one-key token rejected");
        User u = find(parts[1]);
        if (u == null) (u = newUser()).mobile = parts[1];
        return u;
    }

    private User newUser() {
        User u = new User();
        u.userNo = String.valueOf(nextUserNo++);
        u.userName = "user" + u.userNo;
        users.put(u.userNo, u);
        return u;
    }

    private void resetPwd(JsonObject p) {
        String acc = account(p);
        User u = find(acc);
        if (u == null) throw new Reply(NO_USER, "account not registered");
        checkCode(acc, 3, p);
        u.password = need(p, "password");
    }

    private void modifyLocal(User u, JsonObject p) {
        String acc = account(p);
        if (find(acc) != null) throw new Reply(EXISTS, "account already registered");
        checkCode(acc, 4, p);
        if (str(p, "mobile") != null) u.mobile = acc; else u.email = acc;
    }

    private void bind(User u, JsonObject p) {
        String type = need(p, "type");
        if (type.endsWith("_code")) {
            String acc = account(p);
            if (find(acc) != null) throw new Reply(CHANNEL_BOUND, "target account is already bound");
            checkCode(acc, 2, p);
            if (type.startsWith("mobile")) u.mobile = acc; else u.email = acc;
        } else {
            String id = thirdId(p);
            for (User x : users.values()) if (id.equals(x.thirdIds.get(type))) throw new Reply(CHANNEL_BOUND, "channel already bound");
            if (u.thirdIds.containsKey(type)) throw new Reply(CHANNEL_BOUND, "channel already bound");
            u.thirdIds.put(type, id);
        }
    }

    private void deregister(User u) {
        users.remove(u.userNo);
        tokens.values().removeIf(k -> k.equals(u.userNo));
    }

    private JsonElement loginData(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userNo);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("userNo", u.userNo);
        d.addProperty("userName", u.userName);
        d.addProperty("userAvatar", u.userAvatar);
        d.addProperty("mobile", u.mobile);
        return d;
    }

    private JsonElement authInfo(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("isBindMobile", u.mobile != null);
        d.addProperty("isBindEmail", u.email != null);
        d.addProperty("isBindHuawei", u.thirdIds.containsKey("huawei"));
        d.addProperty("isBindQQ", u.thirdIds.containsKey("qq"));
        d.addProperty("isBindWechat", u.thirdIds.containsKey("wechat"));
        d.addProperty("isBindXiaomi", u.thirdIds.containsKey("xiaomi"));
        d.addProperty("mobile", u.mobile);
        d.addProperty("email", u.email);
        return d;
    }

    private JsonObject memberData(User u) {
        boolean vip = u.member && (u.expireTime == 0 || u.expireTime > System.currentTimeMillis());
        JsonObject d = new JsonObject();
        d.addProperty("isVip", vip);
        d.addProperty("vipType", vip ? u.rightsType : 99);
        d.addProperty("rightsType", vip ? u.rightsType : 99);
        if (vip) d.addProperty("expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(u.expireTime)));
        return d;
    }

    private JsonElement userInfo(User u) {
        JsonObject d = memberData(u);
        d.addProperty("userNo", u.userNo);
        d.addProperty("userName", u.userName);
        d.addProperty("userAvatar", u.userAvatar);
        d.addProperty("mobile", u.mobile);
        d.addProperty("email", u.email);
        return d;
    }

    private JsonElement products() {
        List<JsonObject> list = new ArrayList<>();
        list.add(product("vip_month", "月度会员", 12.0, 18.0, 2, true));
        list.add(product("vip_year", "年度会员", 68.0, 216.0, 2, true));
        list.add(product("vip_forever", "永久会员", 128.0, 298.0, 4, false));
        return gson.toJsonTree(list);
    }

    /** A product as the member page reads it (moudle.v2.ProductDataV2): the card shows its price against the original. */
    private static JsonObject product(String id, String subject, double price, double original, int productType, boolean isSub) {
        String yuan = "¥" + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
        JsonObject o = new JsonObject();
        o.addProperty("pid", id);
        o.addProperty("subject", subject);
        o.addProperty("title", "<b>" + yuan + "</b>");
        o.addProperty("subTitle", "<s>¥" + BigDecimal.valueOf(original).stripTrailingZeros().toPlainString() + "</s>");
        o.addProperty("supDesc", isSub ? "自动续费" : "一次买断");
        o.addProperty("buttonDesc", (isSub ? "立即订阅 " : "立即购买 ") + yuan);
        o.addProperty("desc", subject + "：解锁全部罗盘样式");
        o.addProperty("price", price);
        o.addProperty("productType", productType);
        o.addProperty("sub", isSub);
        return o;
    }

    private JsonElement createOrder(JsonObject p, String token) {
        String productId = need(p, "productId");
        JsonObject product = null;
        for (JsonElement e : products().getAsJsonArray()) {
            if (productId.equals(e.getAsJsonObject().get("pid").getAsString())) product = e.getAsJsonObject();
        }
        if (product == null) throw new Reply(ORDER, "unknown product " + productId);
        String orderNo = "SO" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("outTradeNo", orderNo);
        // This payInfo is a plain marker string that no payment SDK can open a checkout with; a
        // real order API returns the payment parameters the client hands to its pay SDK.
        o.addProperty("payInfo", "stand-in:" + orderNo);
        o.addProperty("productId", productId);
        o.add("price", product.get("price"));
        o.addProperty("payType", str(p, "payType"));
        o.addProperty("userNo", token == null ? null : tokens.get(token));
        orders.put(orderNo, o);
        lastOrder = o;
        return o;
    }

    /** Orders stay unpaid: nothing here takes money. */
    private JsonElement payStatus(JsonObject p) {
        String orderNo = need(p, "orderNo");
        if (!orders.containsKey(orderNo)) throw new Reply(ORDER, "unknown order " + orderNo);
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", orderNo);
        d.addProperty("payStatus", 0);
        d.addProperty("paid", false);
        d.addProperty("subStatus", "UNSIGN");
        return d;
    }

    private JsonElement appInfo(JsonObject p) {
        String client = str(p, "versionName");
        JsonObject d = new JsonObject();
        d.addProperty("lastVersion", latestVersion);
        d.addProperty("minVersion", minVersion);
        d.addProperty("forceUpdate", forceUpdate);
        d.addProperty("isUpdate", client != null && compareVersions(latestVersion, client) > 0 ? 1 : 0);
        d.addProperty("updateDesc", updateDesc);
        if (!"".equals(updateUrl))
            d.addProperty("updateUrl", updateUrl != null ? updateUrl : url() + (updateInApp ? "/aliyuncs/app.apk" : "/download/app.apk"));
        return d;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** The rating guide of an app: asked for after a few opens, leading to the store page. */
    private JsonElement goodReputation(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("appName", need(p, "appName"));
        o.addProperty("os", str(p, "os"));
        o.addProperty("isOpen", true);
        o.addProperty("openTimes", 3);
        return o;
    }

    private JsonElement remoteConfig() {
        Map<String, Object> hw = new LinkedHashMap<>();
        hw.put("prePds", List.of(Map.of("product_id", "vip_forever", "sort", "3")));
        hw.put("subPds", List.of(Map.of("product_id", "vip_month", "sort", "1"), Map.of("product_id", "vip_year", "sort", "2")));
        Map<String, Object> mem = new LinkedHashMap<>();
        mem.put("autoOpen", memAutoOpen);
        mem.put("backBtnVisible", true);
        mem.put("loginBeforeMemPage", loginBeforeMemPage);
        mem.put("huaweiProductConfig", hw);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baseRoot", url());
        data.put("memUIConfig", mem);
        return gson.toJsonTree(data);
    }

    // ---- almanac ----

    private JsonObject almanac(String date) {
        int[] ymd;
        try {
            ymd = Arrays.stream(date.split("-")).mapToInt(Integer::parseInt).toArray();
            if (ymd.length != 3) throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            return envelope(PARAM, "date must be yyyy-MM-dd", null);
        }
        Lunar l = Solar.fromYmd(ymd[0], ymd[1], ymd[2]).getLunar();
        JsonObject d = new JsonObject();
        d.addProperty("lunar", l.getYearInChinese() + "年" + l.getMonthInChinese() + "月" + l.getDayInChinese());
        d.add("yi", gson.toJsonTree(l.getDayYi()));
        d.add("ji", gson.toJsonTree(l.getDayJi()));
        d.add("luckyGodsDirection", gson.toJsonTree(List.of("喜神" + l.getDayPositionXiDesc(), "财神" + l.getDayPositionCaiDesc(),
                "福神" + l.getDayPositionFuDesc(), "阳贵" + l.getDayPositionYangGuiDesc(), "阴贵" + l.getDayPositionYinGuiDesc())));
        d.addProperty("pengTaboo", l.getPengZuGan() + " " + l.getPengZuZhi());
        d.addProperty("fetalGod", l.getDayPositionTai());
        d.add("goodGod", gson.toJsonTree(l.getDayJiShen()));
        d.add("badGod", gson.toJsonTree(l.getDayXiongSha()));
        d.add("dayOfficer", gson.toJsonTree(List.of(l.getZhiXing(), l.getDayTianShen(), "冲" + l.getDayChongDesc(), "煞" + l.getDaySha())));
        List<String> chars = new ArrayList<>(), lucks = new ArrayList<>();
        for (LunarTime t : l.getTimes()) {
            chars.add(t.getGanZhi());
            lucks.add(t.getTianShenLuck());
        }
        d.add("twoHourChar", gson.toJsonTree(chars));
        d.add("twoHourLucky", gson.toJsonTree(lucks));
        return envelope(OK, "ok", d);
    }
}
