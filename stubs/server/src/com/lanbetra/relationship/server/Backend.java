// Stand-in for the app's backend (part of BackendServer): accounts and sign-in, the couple's pairing and dates,
// uploads, ads, and the billing stand-in, which creates orders and always reports them unpaid.
package com.lanbetra.relationship.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.lanbetra.relationship.server.BackendServer.ApiError;
import com.lanbetra.relationship.server.BackendServer.Req;

final class Backend {
    /** The couple's shared record; a user who is not paired is alone in their own group. */
    static final class Group {
        final int id;
        String banner;
        LocalDate linkedAt;
        final List<Integer> members = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();

        Group(int id) {
            this.id = id;
        }
    }

    private static final String[] LOGIN_TYPES = {null, "phone", "one_key", null, "wechat", "qq", null, "alipay"};

    final JsonObject seed;
    final String base;
    final Questions questions;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> accounts = new HashMap<>(); // "phone:<mobile>" or "<type>:<openid>" -> user
    private final Map<Integer, Group> groups = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<Integer, Set<Integer>> closedAds = new HashMap<>(); // user (0 = signed out) -> ad ids
    private final Set<Integer> offerOpened = new HashSet<>(); // users (0 = signed out) whose ads held the auto-opened offer
    final List<JsonObject> topicAnswers = new ArrayList<>();
    private final Random random = new Random();
    private int nextUser = 1, nextGroup = 1, nextEvent = 1, nextOrder = 1, nextUpload = 1;

    Backend(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;
        questions = new Questions(this, seed);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = users.get(createUser(s.get("login_type").getAsString(), s.get("username").getAsString()));
            for (String key : s.keySet()) u.add(key, s.get(key));
        }
    }

    // ---- accounts ----

    Integer uid(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id != null && users.containsKey(id) ? id : null;
    }

    int need(Req r) {
        Integer id = uid(r);
        if (id == null) throw new ApiError(401, "请先登录");
        return id;
    }

    private int createUser(String loginType, String username) {
        int id = nextUser++;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("username", username);
        u.addProperty("nickname", "用户" + id);
        u.addProperty("login_type", loginType);
        u.addProperty("gender", "0");
        u.addProperty("avatar", seed.get("default_avatar").getAsString());
        u.addProperty("binding_mobile", "phone".equals(loginType));
        u.addProperty("is_vip", false);
        u.addProperty("is_question", 0);
        String code;
        do code = String.format("%08d", random.nextInt(100_000_000)); while (byInviteCode(code) != null);
        u.addProperty("invite_code", code);
        u.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        u.addProperty("default_group_banner", seed.get("default_group_banner").getAsString());
        users.put(id, u);
        accounts.put(("phone".equals(loginType) ? "phone" : loginType) + ":" + username, id);
        Group g = new Group(nextGroup++);
        g.members.add(id);
        groups.put(id, g);
        return id;
    }

    private Integer byInviteCode(String code) {
        for (JsonObject u : users.values()) if (code.equalsIgnoreCase(u.get("invite_code").getAsString())) return u.get("id").getAsInt();
        return null;
    }

    Integer partner(Integer uid) {
        if (uid == null || !groups.containsKey(uid)) return null;
        for (int m : groups.get(uid).members) if (m != uid) return m;
        return null;
    }

    String avatar(int uid) {
        JsonObject u = users.get(uid);
        return u == null ? null : u.get("avatar").getAsString();
    }

    private String nickname(int uid) {
        JsonObject u = users.get(uid);
        return u == null ? "" : u.get("nickname").getAsString();
    }

    /** The user as the app decodes it (bean User), with the group, journey and active days worked out. */
    JsonObject userView(int uid, String token) {
        JsonObject o = users.get(uid).deepCopy();
        o.addProperty("token", token);
        o.addProperty("group_status", partner(uid) == null ? 0 : 1);
        o.add("group_info", groupInfo(uid));
        o.add("our_journey", questions.journey(uid));
        JsonObject active = new JsonObject();
        active.addProperty("active_days", questions.days(uid).size());
        active.addProperty("active_icon", seed.get("active_icon").getAsString());
        o.add("active_info", active);
        LocalDate created = LocalDate.parse(o.get("created_at").getAsString().substring(0, 10));
        o.addProperty("reg_days", String.valueOf(ChronoUnit.DAYS.between(created, LocalDate.now()) + 1));
        return o;
    }

    private JsonObject signIn(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return userView(uid, token);
    }

    String sendMsg(String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) throw new ApiError(4000, "请输入手机号");
        String code = String.format("%04d", random.nextInt(10_000));
        // "852 5550100" (a code other than +86): the app signs in with the number alone, so the code goes with it.
        sms.put(mobile.substring(mobile.lastIndexOf(' ') + 1), code);
        // No SMS goes out here: the code is only stored in sms and printed to this log, and the
        // reply still says it was sent.
        System.out.println("[server] send_msg " + mobile + " code " + code);
        return "验证码已发送";
    }

    private void checkCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(sms.get(mobile))) throw new ApiError(4001, "验证码错误");
        sms.remove(mobile);
    }

    JsonObject bindPhone(String mobile, String code) {
        checkCode(mobile, code);
        Integer id = accounts.get("phone:" + mobile);
        return signIn(id != null ? id : createUser("phone", mobile));
    }

    JsonObject login(Req r) {
        int type = r.i("type");
        String username = r.s("username"), unionid = r.s("unionid");
        if (type == 1) return bindPhone(username, r.s("code"));
        String loginType = type > 0 && type < LOGIN_TYPES.length ? LOGIN_TYPES[type] : null;
        if (loginType == null) throw new ApiError(4000, "不支持的登录方式");
        String openId = unionid != null && !unionid.isEmpty() ? unionid : username;
        if (openId == null || openId.isEmpty()) throw new ApiError(4000, "登录信息缺失");
        Integer id = accounts.get(loginType + ":" + openId);
        if (id == null) {
            id = createUser(loginType, openId);
            JsonObject u = users.get(id);
            if (r.s("nickname") != null && !r.s("nickname").isEmpty()) u.addProperty("nickname", r.s("nickname"));
            if (r.s("avatar") != null && !r.s("avatar").isEmpty()) u.addProperty("avatar", r.s("avatar"));
            if (r.s("gender") != null && !r.s("gender").isEmpty()) u.addProperty("gender", r.s("gender"));
        }
        return signIn(id);
    }

    JsonObject bindMobile(int uid, String mobile, String code, String token) {
        checkCode(mobile, code);
        Integer owner = accounts.get("phone:" + mobile);
        if (owner != null && owner != uid) throw new ApiError(4000, "该手机号已绑定其他账号");
        accounts.entrySet().removeIf(a -> a.getKey().startsWith("phone:") && a.getValue() == uid);
        accounts.put("phone:" + mobile, uid);
        JsonObject u = users.get(uid);
        u.addProperty("username", mobile);
        u.addProperty("binding_mobile", true);
        return userView(uid, token);
    }

    JsonObject editUser(int uid, Req r) {
        JsonObject u = users.get(uid);
        for (String key : new String[]{"nickname", "birthday", "avatar", "gender", "range_age"}) {
            String v = r.s(key);
            if (v != null && !v.isEmpty()) u.addProperty(key, v);
        }
        String banner = r.s("group_banner");
        if (banner != null && !banner.isEmpty()) groups.get(uid).banner = banner;
        return userView(uid, r.token);
    }

    /** Signed out already (the app clears its token before it calls this) is a success too. */
    Boolean logout(String token) {
        if (token != null) tokens.remove(token);
        return true;
    }

    Boolean cancel(int uid) {
        tokens.values().removeIf(id -> id == uid);
        accounts.values().removeIf(id -> id == uid);
        Group g = groups.remove(uid);
        g.members.remove(Integer.valueOf(uid));
        g.linkedAt = null;
        users.remove(uid);
        return true;
    }

    // ---- the couple ----

    JsonObject link(int uid, String inviteCode) {
        Integer other = inviteCode == null ? null : byInviteCode(inviteCode.trim());
        if (other == null) throw new ApiError(4004, "邀请码不存在");
        if (other == uid) throw new ApiError(4000, "不能绑定自己");
        if (partner(uid) != null || partner(other) != null) throw new ApiError(4000, "已绑定另一半");
        Group theirs = groups.get(other), mine = groups.get(uid);
        theirs.events.addAll(mine.events);
        theirs.members.add(uid);
        theirs.linkedAt = LocalDate.now();
        groups.put(uid, theirs);
        return groupInfo(uid);
    }

    private JsonObject groupInfo(int uid) {
        Group g = groups.get(uid);
        Integer p = partner(uid);
        JsonObject o = new JsonObject();
        o.addProperty("group_id", g.id);
        o.addProperty("group_banner", g.banner != null ? g.banner : seed.get("default_group_banner").getAsString());
        LocalDate together = g.linkedAt;
        for (JsonObject e : g.events) if (e.get("event_type").getAsInt() == 1) together = LocalDate.parse(e.get("event_time").getAsString());
        o.addProperty("together_at", together == null ? null : together.toString());
        o.addProperty("together_days", together == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(together, LocalDate.now())));
        if (p != null) {
            o.addProperty("partner_id", String.valueOf(p));
            o.addProperty("partner_nickname", nickname(p));
            o.addProperty("partner_avatar", avatar(p));
        }
        JsonArray events = new JsonArray();
        for (JsonObject e : g.events) events.add(eventView(e));
        o.add("group_event", events);
        return o;
    }

    private JsonObject eventType(int type) {
        for (JsonElement t : seed.getAsJsonArray("event_types")) if (t.getAsJsonObject().get("type").getAsInt() == type) return t.getAsJsonObject();
        throw new ApiError(4000, "纪念日类型不存在");
    }

    private JsonObject eventView(JsonObject e) {
        JsonObject o = eventType(e.get("event_type").getAsInt()).deepCopy();
        for (String key : e.keySet()) o.add(key, e.get(key));
        o.addProperty("event_type_name", o.get("type_name").getAsString());
        o.addProperty("event_name", o.get("type_name").getAsString());
        o.addProperty("action_uid_nickname", nickname(e.get("action_uid").getAsInt()));
        LocalDate day = LocalDate.parse(e.get("event_time").getAsString()), today = LocalDate.now();
        long n;
        if (e.get("event_type").getAsInt() == 1) {
            n = Math.max(0, ChronoUnit.DAYS.between(day, today));
            o.addProperty("event_time_days", "已经" + n + "天");
        } else {
            LocalDate next = day.withYear(today.getYear());
            if (next.isBefore(today)) next = next.plusYears(1);
            n = ChronoUnit.DAYS.between(today, next);
            o.addProperty("event_time_days", "还有" + n + "天");
        }
        o.addProperty("event_time_highlight", String.valueOf(n));
        return o;
    }

    JsonArray eventTypes(int uid) {
        JsonArray list = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("event_types")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            int type = o.get("type").getAsInt();
            // The day we got together is kept once; birthdays and other dates can be added again.
            boolean taken = type == 1 && groups.get(uid).events.stream().anyMatch(e -> e.get("event_type").getAsInt() == 1);
            o.addProperty("add_flag", taken ? 0 : 1);
            list.add(o);
        }
        return list;
    }

    /** The app sends the picked date unpadded ("2024-3-5"); kept as yyyy-MM-dd. */
    private static String date(String time) {
        try {
            return LocalDate.parse(time == null ? "" : time.trim(), DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError(4000, "日期格式应为 yyyy-MM-dd");
        }
    }

    Integer addEvent(int uid, int type, String title, String time) {
        eventType(type);
        JsonObject e = new JsonObject();
        e.addProperty("id", nextEvent++);
        e.addProperty("event_type", type);
        e.addProperty("event_title", title == null ? "" : title);
        e.addProperty("event_time", date(time));
        e.addProperty("action_uid", uid);
        groups.get(uid).events.add(e);
        return e.get("id").getAsInt();
    }

    private JsonObject event(int uid, int id) {
        for (JsonObject e : groups.get(uid).events) if (e.get("id").getAsInt() == id) return e;
        throw new ApiError(4004, "纪念日不存在");
    }

    Integer editEvent(int uid, int id, String title, String time) {
        JsonObject e = event(uid, id);
        if (title != null && !title.isEmpty()) e.addProperty("event_title", title);
        if (time != null && !time.isEmpty()) e.addProperty("event_time", date(time));
        e.addProperty("action_uid", uid);
        return id;
    }

    Integer deleteEvent(int uid, int id) {
        groups.get(uid).events.remove(event(uid, id));
        return id;
    }

    // ---- uploads ----

    String putImage(int uid, Req r) {
        if (r.file == null) throw new ApiError(4000, "请选择图片");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String stored = "u" + uid + "_" + nextUpload++ + ext.toLowerCase();
        uploads.put(stored, r.file);
        return base + "/files/" + stored;
    }

    // ---- ads ----

    /** Each slot's first ad not closed; the auto-opened offer only in a caller's first answer. */
    JsonObject ads(Integer uid) {
        Set<Integer> closed = closedAds.getOrDefault(uid == null ? 0 : uid, Set.of());
        JsonObject group = new JsonObject();
        JsonObject slots = seed.getAsJsonObject("ads");
        for (String slot : slots.keySet()) {
            if (slot.equals("auto_open_sku_page") && !offerOpened.add(uid == null ? 0 : uid)) continue;
            for (JsonElement ad : slots.getAsJsonArray(slot)) {
                if (!closed.contains(ad.getAsJsonObject().get("id").getAsInt())) {
                    group.add(slot, ad);
                    break;
                }
            }
        }
        return group;
    }

    /** A clicked (action 1) or closed (action 0) ad leaves the rotation, so the next one of its slot shows. */
    JsonObject closeAd(Integer uid, int id) {
        boolean known = false;
        JsonObject slots = seed.getAsJsonObject("ads");
        for (String slot : slots.keySet()) for (JsonElement ad : slots.getAsJsonArray(slot)) known |= ad.getAsJsonObject().get("id").getAsInt() == id;
        if (!known) throw new ApiError(4004, "广告不存在");
        closedAds.computeIfAbsent(uid == null ? 0 : uid, k -> new HashSet<>()).add(id);
        return ads(uid);
    }

    // ---- SKUs and billing ----

    JsonElement subInfo(int templateId) {
        JsonObject templates = seed.getAsJsonObject("sku_templates");
        return templates.has(String.valueOf(templateId)) ? templates.get(String.valueOf(templateId)) : seed.get("sub_center");
    }

    /** The ad-driven or retention offer, tagged with the source that asked for it. */
    JsonObject offer(String key, Req r) {
        JsonObject o = seed.getAsJsonObject(key).deepCopy();
        for (String field : new String[]{"source_type", "source_id", "template_id_429", "close_retain_page"}) {
            if (r.s(field) != null) o.addProperty(field, r.i(field));
        }
        if (r.s("countdown") != null && !r.s("countdown").isEmpty()) o.addProperty("countdown", Long.parseLong(r.s("countdown")));
        return o;
    }

    private JsonObject sku(int id) {
        List<JsonElement> offers = new ArrayList<>(List.of(seed.get("sub_center"), seed.get("ad_sku"), seed.get("pay_cancel")));
        JsonObject templates = seed.getAsJsonObject("sku_templates");
        for (String key : templates.keySet()) offers.add(templates.get(key));
        for (JsonElement offer : offers) {
            for (JsonElement s : offer.getAsJsonObject().getAsJsonArray("sku_list")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
            }
        }
        throw new ApiError(4004, "商品不存在");
    }

    JsonObject prePayment(Integer uid, int skuId, int payType, int orderSource, String params) {
        JsonObject sku = sku(skuId);
        if (payType != 1 && payType != 2) throw new ApiError(4000, "不支持的支付方式");
        String orderId = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", nextOrder++);
        float price = (sku.has("discount_price") ? sku.get("discount_price") : sku.get("price")).getAsFloat();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("pay_type", payType);
        order.addProperty("pay_type_name", payType == 1 ? "支付宝" : "微信");
        order.addProperty("pay_price", price);
        order.addProperty("statistics_price", price);
        order.addProperty("is_sub", sku.has("is_sub") && sku.get("is_sub").getAsBoolean());
        order.addProperty("product_type", sku.has("product_type") ? sku.get("product_type").getAsInt() : 0);
        order.addProperty("product_id", String.valueOf(skuId));
        order.addProperty("product_name", sku.get("title").getAsString());
        order.addProperty("order_title", sku.get("title").getAsString());
        order.add("subscribe", sku);
        if (payType == 1) {
            order.addProperty("pay_info", "out_trade_no=" + orderId + "&total_amount=" + price + "&subject=" + sku.get("title").getAsString());
        } else {
            JsonObject wx = new JsonObject();
            // The prepay id is just "wx" plus the local order id, not one issued by WeChat Pay, so
            // the WeChat Pay SDK has no real order to pay against.
            wx.addProperty("prepayid", "wx" + orderId);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.add("wx_prepay_info", wx);
        }
        JsonObject record = new JsonObject();
        record.addProperty("order_id", orderId);
        record.addProperty("status", 0);
        record.addProperty("user_id", uid == null ? 0 : uid);
        record.addProperty("order_source", orderSource);
        record.addProperty("params", params);
        orders.put(orderId, record);
        return order;
    }

    /** Billing stand-in: no payment ever reaches it, so every order stays unpaid (status 0). */
    JsonObject orderStatus(String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null) throw new ApiError(4004, "订单不存在");
        JsonObject o = new JsonObject();
        o.addProperty("order_id", orderId);
        o.addProperty("status", order.get("status").getAsInt());
        return o;
    }

    // ---- onboarding questionnaire ----

    Boolean recordTopic(Integer uid, Req r) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"question_id", "option_id", "action", "question_type", "plan_page"}) answer.addProperty(key, r.s(key));
        answer.addProperty("user_id", uid == null ? 0 : uid);
        topicAnswers.add(answer);
        if (uid != null) users.get(uid).addProperty("is_question", 1);
        return true;
    }
}
