// Stand-in for the app's backend (part of BackendServer): the questions, courses and plan from the seed, each
// partner's answers and guesses, and everything worked out from them (details, results, home feed, lists, calendar).
package com.lanbetra.relationship.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.lanbetra.relationship.server.BackendServer.ApiError;

final class Questions {
    static final int GAME = 1, LEVEL = 2, PRACTICE = 3, PACKAGE = 4, QA = 5;
    /** The five levels of a degree question, as the degree page's five buttons send them. */
    private static final String[] LEVELS = {"0", "25", "50", "75", "100"};

    private final Backend backend;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, JsonObject>> answers = new HashMap<>(), guesses = new HashMap<>();
    private final Map<Integer, Set<String>> days = new HashMap<>();
    private final Map<Integer, Map<Integer, Long>> touched = new HashMap<>(); // user -> topic -> when last answered
    private final Map<Integer, Map<Integer, Integer>> listened = new HashMap<>(); // user -> course -> status
    private final Map<Integer, Map<Integer, LocalDate>> joined = new HashMap<>(); // user -> plan -> day joined
    private long clock;

    Questions(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
        for (JsonElement t : seed.getAsJsonArray("topics")) topics.put(id(t), t.getAsJsonObject());
    }

    private static int id(JsonElement e) {
        return e.isJsonObject() ? e.getAsJsonObject().get("id").getAsInt() : e.getAsInt();
    }

    private static int type(JsonObject t) {
        return t.get("question_type").getAsInt();
    }

    private JsonObject topic(int type, int id) {
        JsonObject t = topics.get(id);
        if (t == null || type(t) != type) throw new ApiError(4004, "题目不存在");
        return t;
    }

    /** The ids answered within a topic: its questions (game, degree, package) or the question itself. */
    private static List<Integer> parts(JsonObject t) {
        List<Integer> ids = new ArrayList<>();
        if (t.has("questions")) for (JsonElement q : t.getAsJsonArray("questions")) ids.add(id(q));
        else ids.add(id(t));
        return ids;
    }

    private Map<Integer, JsonObject> of(Map<Integer, Map<Integer, JsonObject>> store, Integer uid) {
        return uid == null ? Map.of() : store.getOrDefault(uid, Map.of());
    }

    /** A game is done once its guesses are in; every other kind once each of its questions is answered. */
    private boolean completed(Integer uid, JsonObject t) {
        return of(type(t) == GAME ? guesses : answers, uid).keySet().containsAll(parts(t));
    }

    private boolean started(Integer uid, JsonObject t) {
        return parts(t).stream().anyMatch(q -> of(answers, uid).containsKey(q) || of(guesses, uid).containsKey(q));
    }

    Set<String> days(int uid) {
        return days.computeIfAbsent(uid, k -> new TreeSet<>());
    }

    // ---- entities ----

    /** The fields every question entity shares (QuestionDetailEntity, TopicDialogueEntity, PackQuestionEntity...). */
    private JsonObject common(Integer uid, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(t));
        o.addProperty("question_type", type(t));
        o.addProperty("type", type(t));
        o.addProperty("type_id", t.get("theme").getAsInt());
        o.addProperty("status", 1);
        o.addProperty("is_show", 1);
        o.addProperty("sequence", new ArrayList<>(topics.keySet()).indexOf(id(t)) + 1);
        for (String key : new String[]{"title", "sub_title", "describe", "tips", "image", "target_title", "target_desc", "is_new", "vip_free"}) {
            if (t.has(key)) o.add(key, t.get(key));
        }
        o.add("subtitle", t.get("sub_title"));
        o.addProperty("is_free", t.get("vip_free").getAsBoolean() ? 1 : 0);
        JsonArray typeName = new JsonArray();
        for (JsonElement theme : seed.getAsJsonArray("themes")) if (id(theme) == t.get("theme").getAsInt()) typeName.add(theme);
        o.add("type_name", typeName);
        Integer partner = backend.partner(uid);
        // Each couple has one chat group per question; none ("") without a partner.
        o.addProperty("question_im_group_id", partner == null ? "" : "couple" + Math.min(uid, partner) + "_" + Math.max(uid, partner) + "_q" + id(t));
        JsonObject share = new JsonObject();
        share.add("share_title", t.get("title"));
        share.add("share_sub_title", t.get("sub_title"));
        share.add("share_icon", t.get("image"));
        share.add("share_background_image", t.get("image"));
        share.addProperty("share_url", backend.base + "/share/question/" + id(t));
        o.add("share_info", share);
        return o;
    }

    private JsonObject answerOf(Map<Integer, Map<Integer, JsonObject>> store, Integer uid, int question) {
        JsonObject a = of(store, uid).get(question);
        if (a == null) return null;
        JsonObject o = a.deepCopy();
        o.addProperty("avatar", backend.avatar(uid));
        return o;
    }

    /** QuestionDetailEntity: one question of topic t (or t itself), its options, and both partners' picks. */
    private JsonObject detail(Integer uid, JsonObject t, JsonObject q) {
        JsonObject o = common(uid, t);
        int qid = id(q);
        o.addProperty("id", qid);
        o.add("title", q.get("title"));
        JsonArray options = new JsonArray();
        List<String> texts = new ArrayList<>();
        if (type(t) == LEVEL) texts.addAll(List.of(LEVELS));
        else if (q.has("options")) q.getAsJsonArray("options").forEach(e -> texts.add(e.getAsString()));
        for (int i = 0; i < texts.size(); i++) {
            JsonObject option = new JsonObject();
            // OptionsEntity reads option_id from "id" and option_content from "title" (@JSONField).
            option.addProperty("id", qid * 10 + i + 1);
            option.addProperty("title", texts.get(i));
            option.addProperty("question_id", qid);
            options.add(option);
        }
        o.add("options", options);
        Integer partner = backend.partner(uid);
        o.add("master_answer", answerOf(answers, uid, qid));
        o.add("master_guess", answerOf(guesses, uid, qid));
        o.add("slave_answer", answerOf(answers, partner, qid));
        o.add("slave_guess", answerOf(guesses, partner, qid));
        return o;
    }

    /** How many of the answerer's answers the guesser guessed right. */
    private int correct(Integer guesser, Integer answerer, List<Integer> ids) {
        int n = 0;
        for (int q : ids) {
            JsonObject guess = of(guesses, guesser).get(q), answer = of(answers, answerer).get(q);
            if (guess != null && answer != null && guess.get("option_id").getAsInt() == answer.get("option_id").getAsInt()) n++;
        }
        return n;
    }

    /** A degree score: the mean of the answered levels, to the nearest level; -1 until every question is answered. */
    private int level(Integer uid, JsonObject t) {
        if (!completed(uid, t)) return -1;
        double sum = 0;
        for (int q : parts(t)) sum += Double.parseDouble(of(answers, uid).get(q).get("option_content").getAsString());
        return (int) Math.round(sum / parts(t).size() / 25) * 25;
    }

    /** QuestionDetailPageEntity: a game or degree topic with its questions and both partners' results. */
    private JsonObject page(Integer uid, JsonObject t) {
        JsonObject o = common(uid, t);
        List<Integer> ids = parts(t);
        o.addProperty("question_ids", ids.stream().map(String::valueOf).collect(Collectors.joining(",")));
        o.addProperty("total_question", ids.size());
        o.addProperty("answer_total", backend.users.keySet().stream().filter(u -> completed(u, t)).count());
        JsonArray list = new JsonArray();
        for (JsonElement q : t.getAsJsonArray("questions")) list.add(detail(uid, t, q.getAsJsonObject()));
        o.add("question_list", list);
        Integer partner = backend.partner(uid);
        o.addProperty("partner_answer_status", completed(partner, t));
        o.addProperty("show_result_status", completed(uid, t) && completed(partner, t));
        if (type(t) == GAME) {
            int mine = correct(uid, partner, ids), theirs = correct(partner, uid, ids);
            o.addProperty("master_guess_correct_number", mine);
            o.addProperty("partner_guess_correct_number", theirs);
            o.addProperty("master_score", mine);
            o.addProperty("partner_score", theirs);
        } else {
            o.addProperty("master_score", level(uid, t));
            o.addProperty("partner_score", level(partner, t));
        }
        return o;
    }

    /** A list card (PackQuestionEntity, TopicDialogueEntity, HomeEntity.QuestionAnswerEntity). */
    private JsonObject card(Integer uid, JsonObject t) {
        JsonObject o = common(uid, t);
        List<Integer> ids = parts(t);
        o.addProperty("question_num", ids.size());
        JsonArray questionIds = new JsonArray();
        ids.forEach(questionIds::add);
        o.add("question_ids", questionIds);
        Integer partner = backend.partner(uid);
        boolean mine = completed(uid, t), theirs = completed(partner, t);
        o.addProperty("answer_status", mine ? 1 : 0);
        o.addProperty("finish_status", mine ? 1 : 0);
        o.addProperty("game_partner_status", theirs);
        // 1: the partner answered and it is my turn, 2: waiting for the partner, 3: both answered.
        o.addProperty("user_answer_status", mine && theirs ? 3 : mine ? 2 : theirs ? 1 : 0);
        o.addProperty("chat_unread_count", 0);
        JsonArray faces = new JsonArray();
        if (started(uid, t)) {
            faces.add(backend.avatar(uid));
            o.addProperty("master_avatar", backend.avatar(uid));
        }
        if (started(partner, t)) {
            faces.add(backend.avatar(partner));
            o.addProperty("slave_avatar", backend.avatar(partner));
        }
        o.add("group_image", faces);
        if ((type(t) == PRACTICE || type(t) == QA) && mine) {
            String text = "我：" + of(answers, uid).get(id(t)).get("option_content").getAsString();
            if (theirs) text += "\nTA：" + of(answers, partner).get(id(t)).get("option_content").getAsString();
            o.addProperty("all_answer", text);
        }
        return o;
    }

    private JsonArray cards(Integer uid, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject t : topics.values()) if (filter.test(t)) list.add(card(uid, t));
        return list;
    }

    // ---- questions and answers ----

    JsonObject details(Integer uid, int type, int id) {
        JsonObject t = topic(type, id);
        if (type == GAME || type == LEVEL) return page(uid, t);
        if (type != PACKAGE) return detail(uid, t, t);
        JsonObject o = common(uid, t);
        JsonArray ids = new JsonArray(), list = new JsonArray();
        for (int q : parts(t)) {
            ids.add(q);
            list.add(common(uid, topics.get(q)));
        }
        o.add("question_ids", ids);
        o.add("question_list", list);
        o.addProperty("total_question", ids.size());
        // A package's progress: how many of its questions the caller has answered.
        o.addProperty("answer_total", parts(t).stream().filter(q -> completed(uid, topics.get(q))).count());
        return o;
    }

    JsonObject result(int uid, int type, int id) {
        JsonObject t = topic(type, id);
        return type == GAME || type == LEVEL ? page(uid, t) : detail(uid, t, t);
    }

    JsonObject status(Integer uid, int type, int id) {
        JsonObject t = topic(type, id), o = new JsonObject();
        JsonObject c = card(uid, t);
        o.addProperty("question_type", type);
        o.addProperty("question_id", String.valueOf(id));
        for (String key : new String[]{"answer_status", "game_partner_status", "question_im_group_id", "vip_free"}) o.add(key, c.get(key));
        return o;
    }

    /** Stores the answers in data ([{question_id, option_id, option_content}, ...]) that belong to the topic. */
    private List<Integer> store(Map<Integer, Map<Integer, JsonObject>> store, int uid, JsonObject t, String data) {
        List<Integer> stored = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(data == null ? "" : data).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                int q = a.get("question_id").getAsInt();
                if (!parts(t).contains(q)) continue;
                JsonObject answer = new JsonObject();
                answer.addProperty("question_id", q);
                answer.addProperty("option_id", a.has("option_id") ? a.get("option_id").getAsInt() : 0);
                answer.addProperty("option_content", a.has("option_content") ? a.get("option_content").getAsString() : "");
                store.computeIfAbsent(uid, k -> new HashMap<>()).put(q, answer);
                stored.add(q);
                touched.computeIfAbsent(uid, k -> new HashMap<>()).put(type(t) == PACKAGE ? q : id(t), ++clock);
            }
        } catch (RuntimeException e) {
            throw new ApiError(4000, "答案格式错误");
        }
        if (stored.isEmpty()) throw new ApiError(4000, "没有这道题的答案");
        days(uid).add(LocalDate.now().toString());
        return stored;
    }

    JsonObject addAnswer(int uid, int type, int id, String data) {
        JsonObject t = topic(type, id);
        List<Integer> stored = store(answers, uid, t, data);
        if (type == PACKAGE) {
            JsonObject q = topics.get(stored.get(stored.size() - 1));
            return detail(uid, q, q);
        }
        return type == PRACTICE || type == QA ? detail(uid, t, t) : common(uid, t);
    }

    JsonObject addGuess(int uid, int type, int id, String data) {
        JsonObject t = topic(type, id);
        if (type != GAME) throw new ApiError(4000, "只有游戏题可以猜答案");
        store(guesses, uid, t, data);
        return page(uid, t);
    }

    // ---- lists ----

    JsonArray packList(Integer uid) {
        return cards(uid, t -> type(t) == PACKAGE);
    }

    JsonArray search(Integer uid, String keyWords) {
        String key = keyWords == null ? "" : keyWords.trim().toLowerCase();
        return cards(uid, t -> (t.get("title").getAsString() + " " + t.get("sub_title").getAsString()).toLowerCase().contains(key));
    }

    /** answer_type 0: all, 1: the ones I answered, 2: the ones I have not; 0 in search_type or search_id matches any. */
    JsonArray questionList(Integer uid, int searchType, int searchId, int answerType) {
        return cards(uid, t -> (searchType == 0 || type(t) == searchType)
                && (searchId == 0 || t.get("theme").getAsInt() == searchId)
                && (answerType == 0 || completed(uid, t) == (answerType == 1)));
    }

    JsonArray hotKeywords() {
        JsonArray list = new JsonArray();
        for (JsonElement k : seed.getAsJsonArray("hot_keywords")) {
            JsonObject o = new JsonObject();
            o.add("title", k);
            list.add(o);
        }
        return list;
    }

    JsonArray explore(Integer uid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("explore")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("list", questionList(uid, o.get("search_type").getAsInt(), o.get("search_id").getAsInt(), 0));
            list.add(o);
        }
        return list;
    }

    /** The couple's discussed questions, latest first, a page at a time (pages count from 1). */
    JsonObject talkList(int uid, int page, int pageSize) {
        Integer partner = backend.partner(uid);
        Map<Integer, Long> last = new HashMap<>(touched.getOrDefault(uid, Map.of()));
        if (partner != null) touched.getOrDefault(partner, Map.of()).forEach((t, when) -> last.merge(t, when, Math::max));
        List<Integer> ids = last.keySet().stream().sorted(Comparator.comparing(last::get).reversed()).collect(Collectors.toList());
        int size = pageSize > 0 ? pageSize : 10, from = Math.max(page - 1, 0) * size;
        JsonArray list = new JsonArray();
        for (int t : ids.subList(Math.min(from, ids.size()), Math.min(from + size, ids.size()))) list.add(card(uid, topics.get(t)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", ids.size());
        return o;
    }

    /** The days of the month either partner answered: type 2 both, 1 only me, 0 only my partner. */
    JsonArray calendar(int uid, int year, int month) {
        Integer partner = backend.partner(uid);
        Set<String> mine = days(uid), theirs = partner == null ? Set.of() : days(partner);
        Set<String> all = new TreeSet<>(mine);
        all.addAll(theirs);
        String prefix = String.format("%04d-%02d-", year, month);
        JsonArray list = new JsonArray();
        for (String day : all) {
            if (!day.startsWith(prefix)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", day);
            o.addProperty("type", mine.contains(day) && theirs.contains(day) ? 2 : mine.contains(day) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    JsonObject journey(int uid) {
        Integer partner = backend.partner(uid);
        JsonObject o = new JsonObject();
        o.addProperty("mine_id", uid);
        o.addProperty("partner_id", partner == null ? 0 : partner);
        int mineWins = 0, partnerWins = 0;
        for (JsonObject t : topics.values()) {
            if (type(t) != GAME || !completed(uid, t) || !completed(partner, t)) continue;
            int mine = correct(uid, partner, parts(t)), theirs = correct(partner, uid, parts(t));
            if (mine > theirs) mineWins++;
            if (theirs > mine) partnerWins++;
        }
        o.addProperty("mine_question_num", topics.values().stream().filter(t -> type(t) != PACKAGE && completed(uid, t)).count());
        o.addProperty("partner_question_num", topics.values().stream().filter(t -> type(t) != PACKAGE && completed(partner, t)).count());
        o.addProperty("mine_team_victory_num", mineWins);
        o.addProperty("partner_team_victory_num", partnerWins);
        o.addProperty("mine_total_num", of(answers, uid).size() + of(guesses, uid).size());
        o.addProperty("partner_total_num", of(answers, partner).size() + of(guesses, partner).size());
        return o;
    }

    // ---- courses and the plan ----

    private JsonObject course(Integer uid, int id) {
        for (JsonElement c : seed.getAsJsonArray("courses")) {
            if (id(c) != id) continue;
            JsonObject o = c.getAsJsonObject().deepCopy();
            Integer status = uid == null ? null : listened.getOrDefault(uid, Map.of()).get(id);
            o.addProperty("finish_status", status != null && status == 1 ? 1 : 0);
            return o;
        }
        throw new ApiError(4004, "课程不存在");
    }

    /** status 1: played to the end (the course is then finished), 2: left before the end. */
    Boolean listen(int uid, int courseId, int status) {
        course(uid, courseId);
        Map<Integer, Integer> mine = listened.computeIfAbsent(uid, k -> new HashMap<>());
        if (mine.getOrDefault(courseId, 0) != 1) mine.put(courseId, status);
        days(uid).add(LocalDate.now().toString());
        return true;
    }

    private JsonObject plan(int planId) {
        for (JsonElement p : seed.getAsJsonArray("plans")) if (p.getAsJsonObject().get("plan_id").getAsInt() == planId) return p.getAsJsonObject();
        throw new ApiError(4004, "计划不存在");
    }

    Boolean joinPlan(int uid, int planId) {
        plan(planId);
        joined.computeIfAbsent(uid, k -> new HashMap<>()).putIfAbsent(planId, LocalDate.now());
        return true;
    }

    /** The day of the plan the user is on (0-based), or -1 before joining. */
    private int planDay(Integer uid, JsonObject plan) {
        LocalDate since = uid == null ? null : joined.getOrDefault(uid, Map.of()).get(plan.get("plan_id").getAsInt());
        return since == null ? -1 : (int) ChronoUnit.DAYS.between(since, LocalDate.now());
    }

    JsonObject program(Integer uid, int planId) {
        JsonObject p = plan(planId), o = new JsonObject();
        int total = p.getAsJsonArray("days").size();
        for (String key : new String[]{"plan_id", "title", "sub_title", "image", "banner"}) o.add(key, p.get(key));
        o.addProperty("total_days", total);
        o.addProperty("location_day", Math.min(Math.max(planDay(uid, p), 0), total - 1));
        JsonArray dayList = new JsonArray();
        for (JsonElement d : p.getAsJsonArray("days")) {
            JsonObject day = d.getAsJsonObject().deepCopy();
            JsonArray tasks = new JsonArray();
            for (JsonElement e : day.remove("tasks").getAsJsonArray()) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                if (task.get("type").getAsInt() == 1) {
                    task.add("course", course(uid, task.get("course_id").getAsInt()));
                } else {
                    JsonObject question = card(uid, topics.get(task.get("question_id").getAsInt()));
                    task.add("question_type", question.get("question_type"));
                    task.add("question", question);
                }
                tasks.add(task);
            }
            day.addProperty("program_id", planId);
            day.add("task_list", tasks);
            dayList.add(day);
        }
        o.add("detail_info", dayList);
        return o;
    }

    // ---- home ----

    private static JsonObject row(String tag, String title, String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("layout_tag", tag);
        o.addProperty("title", title);
        o.add(field, value);
        return o;
    }

    /** Today's pick among the topics of a type; it changes every day. */
    private JsonObject daily(int type) {
        List<JsonObject> list = topics.values().stream().filter(t -> type(t) == type).collect(Collectors.toList());
        return list.get(LocalDate.now().getDayOfYear() % list.size());
    }

    /** The home feed (HomeEntity rows by layout_tag), built for the signed-in user (or none). */
    JsonArray index(Integer uid) {
        JsonArray rows = new JsonArray();
        JsonObject p = seed.getAsJsonArray("plans").get(0).getAsJsonObject(), plan = new JsonObject();
        for (String key : new String[]{"plan_id", "title", "sub_title", "image"}) plan.add(key, p.get(key));
        int total = p.getAsJsonArray("days").size(), day = planDay(uid, p);
        plan.addProperty("total_days", String.valueOf(total));
        // 1: not joined yet (start), 2: on the way (keep practising), 3: every day done (review).
        plan.addProperty("join_status", day < 0 ? 1 : day < total ? 2 : 3);
        rows.add(row("user_plan", "我的专属计划", "user_plan", plan));
        rows.add(row("share_resource", "邀请另一半", "share_resource", seed.get("share_info")));
        rows.add(row("free_day", "每日一问", "free_day", card(uid, daily(QA))));
        rows.add(row("free_game", "默契游戏", "free_game", card(uid, daily(GAME))));
        rows.add(row("free_test", "测一测", "free_test", card(uid, daily(LEVEL))));
        JsonArray moments = seed.getAsJsonArray("moments");
        rows.add(row("moment_day", "每日一句", "moment_day", moments.get(LocalDate.now().getDayOfYear() % moments.size())));
        // This week's hot questions: the ones most users have answered.
        JsonArray hot = new JsonArray();
        topics.values().stream().filter(t -> type(t) != PACKAGE)
                .sorted(Comparator.comparingLong((JsonObject t) -> backend.users.keySet().stream().filter(u -> started(u, t)).count()).reversed())
                .limit(4).forEach(t -> hot.add(card(uid, t)));
        rows.add(row("hot_question", "本周热门", "hot_question", hot));
        JsonArray courses = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("courses")) courses.add(course(uid, id(c)));
        rows.add(row("course", "情感课程", "course", courses));
        JsonObject collect = row("question_collect", "问题合集", "question_collect", packList(uid));
        collect.addProperty("show_more_title", "查看更多");
        rows.add(collect);
        JsonObject invite = row("invite_source", "分享给好友", "invite_source", seed.get("share_info"));
        invite.add("share_info", seed.get("share_info"));
        rows.add(invite);
        rows.add(row("ad_source", "会员体验", "ad_source", seed.get("ad_source")));
        return rows;
    }
}
