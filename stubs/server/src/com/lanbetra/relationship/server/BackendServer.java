// Stand-in for the app's backend server, which cannot be had: a small working replacement on the JDK's HttpServer
// and Gson, its state in memory, seeded from stubs/server/seed.json. It serves every endpoint of net/*Api.java
// under /api/... (and h2/user/bindingMobile), the agreement pages under /h5/, uploads under /files/ and
// placeholder images (and silent WAV audio for the courses) under /static/.
package com.lanbetra.relationship.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    /** A failed request: its code and message go into the envelope. 401 = not signed in. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query and form fields together, the bearer token, and an uploaded file part. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String token;
        String fileName;
        byte[] file;

        String s(String key) {
            return p.get(key);
        }

        int i(String key) {
            String v = p.get(key);
            try {
                return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(4000, "参数错误：" + key);
            }
        }
    }

    private final HttpServer http;
    private final Backend backend;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Gson gson = new Gson();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        backend = new Backend(JsonParser.parseString(seed.replace("${base}", base)).getAsJsonObject(), base);
        Questions q = backend.questions;
        Backend b = backend;
        // UserApi
        routes.put("api/send_msg", r -> b.sendMsg(r.s("mobile")));
        // Binds the number to the signed-in account (BindingActivity); signed out, it signs in by phone.
        routes.put("api/user_bind", r -> b.uid(r) != null ? b.bindMobile(b.uid(r), r.s("username"), r.s("code"), r.token) : b.bindPhone(r.s("username"), r.s("code")));
        routes.put("api/login", b::login);
        routes.put("api/refresh_user_info", r -> b.userView(b.need(r), r.token));
        routes.put("api/edit_user_info", r -> b.editUser(b.need(r), r));
        routes.put("api/user_link", r -> b.link(b.need(r), r.s("invite_code")));
        routes.put("api/get_calendar", r -> q.calendar(b.need(r), r.i("year"), r.i("month")));
        routes.put("api/logout", r -> b.logout(r.token));
        routes.put("api/account_cancellation", r -> b.cancel(b.need(r)));
        routes.put("h2/user/bindingMobile", r -> b.bindMobile(b.need(r), r.s("mobile"), r.s("code"), r.token));
        // RelationshipApi
        routes.put("api/get_index", r -> q.index(b.uid(r)));
        routes.put("api/get_program_info", r -> q.program(b.uid(r), r.i("plan_id")));
        routes.put("api/get_join_plan", r -> q.joinPlan(b.need(r), r.i("plan_id")));
        routes.put("api/get_question_details", r -> q.details(b.uid(r), r.i("question_type"), r.i("id")));
        routes.put("api/get_answer_result", r -> q.result(b.need(r), r.i("question_type"), r.i("id")));
        routes.put("api/get_question_answer_status", r -> q.status(b.uid(r), r.i("question_type"), r.i("id")));
        routes.put("api/add_answer", r -> q.addAnswer(b.need(r), r.i("question_type"), r.i("question_id"), r.s("data")));
        routes.put("api/add_guess_answer", r -> q.addGuess(b.need(r), r.i("question_type"), r.i("question_id"), r.s("data")));
        routes.put("api/get_pack_list", r -> q.packList(b.uid(r)));
        routes.put("api/search_question", r -> q.search(b.uid(r), r.s("key_words")));
        routes.put("api/get_question_list", r -> q.questionList(b.uid(r), r.i("search_type"), r.i("search_id"), r.i("answer_type")));
        routes.put("api/hot_question", r -> q.hotKeywords());
        routes.put("api/get_talk_list", r -> q.talkList(b.need(r), r.i("page"), r.i("page_size")));
        routes.put("api/get_explore", r -> q.explore(b.uid(r)));
        routes.put("api/post_listen_log", r -> q.listen(b.need(r), r.i("course_id"), r.i("status")));
        routes.put("api/put_image", r -> b.putImage(b.need(r), r));
        routes.put("api/get_event_type", r -> b.eventTypes(b.need(r)));
        routes.put("api/add_event", r -> b.addEvent(b.need(r), r.i("event_type"), r.s("event_title"), r.s("event_time")));
        routes.put("api/edit_event", r -> b.editEvent(b.need(r), r.i("id"), r.s("event_title"), r.s("event_time")));
        routes.put("api/del_event", r -> b.deleteEvent(b.need(r), r.i("id")));
        routes.put("api/app_config", r -> b.seed.get("config"));
        // AdApi, SubscriptionApi, TopicApi
        routes.put("api/get_ad_list", r -> b.ads(b.uid(r)));
        routes.put("api/close_bottom_ad", r -> b.closeAd(b.uid(r), r.i("id")));
        routes.put("api/get_sub_center", r -> b.seed.get("sub_center"));
        routes.put("api/get_sub_info", r -> b.subInfo(r.i("sku_template_id")));
        routes.put("api/get_adSku_list", r -> b.offer("ad_sku", r));
        routes.put("api/pay_cancel_info", r -> b.offer("pay_cancel", r));
        routes.put("api/pre_payment", r -> b.prePayment(b.uid(r), r.i("sku_id"), r.i("pay_type"), r.i("order_source"), r.s("params")));
        routes.put("api/get_order_status", r -> b.orderStatus(r.s("order_id")));
        routes.put("api/topic_question", r -> b.seed.get("exp"));
        routes.put("api/record_topic_question", r -> b.recordTopic(b.uid(r), r));
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last sign-in code sent to this mobile number, as written to the log. */
    public synchronized String smsCode(String mobile) {
        return backend.sms.get(mobile);
    }

    /** The stored (live) record of the user with this username, or null. */
    public synchronized JsonObject storedUser(String username) {
        return backend.users.values().stream()
                .filter(u -> username.equals(u.get("username").getAsString())).findFirst().orElse(null);
    }

    /** The served app config, live (a test sets question_type here). */
    public synchronized JsonObject config() {
        return backend.seed.getAsJsonObject("config");
    }

    /** What record_topic_question has stored, oldest first. */
    public synchronized List<JsonObject> topicRecords() {
        return new ArrayList<>(backend.topicAnswers);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(8370);
        System.out.println("[server] listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = backend.uploads.get(path.substring(6));
                }
                send(ex, bytes == null ? 404 : 200, URLConnection.guessContentTypeFromName(path), bytes);
                return;
            }
            if (path.startsWith("static/")) {
                boolean png = path.endsWith(".png"), audio = path.endsWith(".mp3");
                // Each .png path gets a generated 16x16 placeholder, and each .mp3 path gets ten
                // seconds of silent WAV sent as audio/wav rather than MP3. No stored file is
                // looked up, so every such name answers 200, and any other static path gives 404.
                send(ex, png || audio ? 200 : 404, png ? "image/png" : "audio/wav", png ? placeholder(path) : audio ? silence(10) : null);
                return;
            }
            JsonObject pages = backend.seed.getAsJsonObject("pages");
            if (pages.has(path)) {
                send(ex, 200, "text/html; charset=utf-8", pages.get(path).getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, Object> route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", null);
                return;
            }
            Req req = read(ex);
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = route.apply(req);
                }
                envelope.addProperty("code", 2000);
                envelope.addProperty("message", "");
                envelope.add("data", gson.toJsonTree(data));
            } catch (ApiError e) {
                // Also 401 goes out as HTTP 200: the app reads it from the envelope (BaseResult.isAuthOverdue); an
                // HTTP 401 would reach BaseObserver.onError as a network error instead.
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
    }

    /** A small solid-colour PNG, its colour taken from the name, for the seed's image URLs. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** [seconds] of silence as a WAV file (8 kHz, 8-bit mono PCM), for the seed's course audio URLs. */
    private static byte[] silence(int seconds) {
        int size = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) req.token = auth.substring(7).trim();
        fields(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parts(body, m.group(1), req);
        }
        return req;
    }

    private static void fields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parts(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int head = indexOf(body, headEnd, start);
            if (next < 0 || head < 0 || head > next) return;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.fileName = fileName;
                req.file = content;
            } else if (name != null) {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
