/*
 * Serves the account calls of an in-memory backend. handle first checks the key query parameter,
 * then lets login, register and password through without a user. Other calls find the user by the
 * token parameter and dispatch on the joined path, with favorites/<id>/like and unlike handled
 * last. Each User holds favourites, per-exercise results, Leitner word states and class codes, all
 * checked against the shared Content (series, exercises, words, classes, course steps). The text,
 * number and flag helpers read the first of several accepted key spellings, and handle is
 * synchronized, so only one call at a time touches the users map and the id counter.
 */
package com.sollevia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Account side of the stand-in backend (see BackendServer): registration, login, password
 * reminder, favourites, history (dashboard), Leitner words, classes and the first-class course of
 * each user, kept in memory for the server's life. Errors are the names of the app's string
 * resources, as the app looks them up.
 */
final class Accounts {
    static final String DEFAULT_KEY = "YOUR_API_KEY";

    private final Content content;
    private final String apiKey;
    private final Map<String, User> users = new LinkedHashMap<>();
    private int nextId = 1;

    private static final class User {
        int id;
        String name, mail, password, language, token;
        final Set<String> favorites = new LinkedHashSet<>();
        final JsonObject history = new JsonObject();
        final Map<String, JsonObject> words = new LinkedHashMap<>();
        final Set<String> classes = new LinkedHashSet<>();
    }

    Accounts(Content content, String apiKey) {
        this.content = content;
        this.apiKey = apiKey;
    }

    /** The answer to an account/... call (path without "account"), or null when there is none. */
    synchronized JsonElement handle(List<String> p, Map<String, String> q, JsonElement body) {
        if (p.isEmpty()) return null;
        if (!apiKey.equals(q.get("key"))) return errors("invalid_api_key");
        switch (p.get(0)) {
            case "login": return login(body);
            case "register": return register(body);
            case "password": return passwordReminder(body);
            default: break;
        }
        User user = byToken(q.get("token"));
        String what = String.join("/", p);
        if (user == null) return errors("unauthorized");
        switch (what) {
            case "favorites/list": return syncList("favorites", user, new ArrayList<>(user.favorites));
            case "dashboard/list": return syncList("dashboard", user, historySeries(user));
            case "word/list": return wordList(user, body);
            case "favorites/update": return updateFavorites(user, body);
            case "dashboard/update": return updateHistory(user, body);
            case "word/update": return updateWords(user, body);
            case "classes/list": return classes(user);
            case "classes/register": return registerToClass(user, text(body, "code", "class_code", "classCode"));
            case "classes/quit": return quitClass(user, text(body, "code", "class_code", "classCode"));
            case "parcours": return firstClassSteps(user, q.getOrDefault("im_field_collection", "14"));
            default: break;
        }
        if (p.size() == 3 && p.get(0).equals("favorites") && (p.get(2).equals("like") || p.get(2).equals("unlike"))) {
            if (!content.series.containsKey(p.get(1))) return errors("unknown_series");
            boolean like = p.get(2).equals("like");
            if (like) user.favorites.add(p.get(1));
            else user.favorites.remove(p.get(1));
            return success(like ? "favorite_added" : "favorite_removed");
        }
        return null;
    }

    // ------------------------------------------------------------------ sign in and up

    private JsonObject login(JsonElement body) {
        String login = text(body, "name", "username", "login", "mail", "email");
        String password = text(body, "password", "pass");
        User user = users.values().stream().filter(u -> u.name.equalsIgnoreCase(login) || u.mail.equalsIgnoreCase(login)).findFirst().orElse(null);
        if (user == null || !user.password.equals(password)) return errors("login_invalid_credentials");
        if (user.token == null) user.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject r = new JsonObject();
        r.addProperty("token", user.token);
        r.addProperty("username", user.name);
        r.addProperty("userId", String.valueOf(user.id));
        return r;
    }

    private JsonObject register(JsonElement body) {
        String name = text(body, "name", "username"), mail = text(body, "mail", "email"), password = text(body, "password");
        if (name.isBlank() || mail.isBlank() || password.isEmpty()) return errors("registration_missing_fields");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return errors("registration_invalid_mail");
        if (users.values().stream().anyMatch(u -> u.name.equalsIgnoreCase(name))) return errors("registration_name_taken");
        if (users.values().stream().anyMatch(u -> u.mail.equalsIgnoreCase(mail))) return errors("registration_mail_taken");
        User user = new User();
        user.id = nextId++;
        user.name = name.trim();
        user.mail = mail.trim();
        user.password = password;
        user.language = text(body, "lg", "language");
        users.put(user.name.toLowerCase(Locale.ROOT), user);
        JsonArray favorites = new JsonArray(), dashboard = new JsonArray();
        for (JsonElement f : list(body, "favorites")) {
            String id = text(f, "id", "seriesId", "series_id");
            if (content.series.containsKey(id) && user.favorites.add(id)) favorites.add(id);
        }
        for (JsonElement h : list(body, "dashboard")) {
            String id = addHistory(user, h);
            if (id != null) dashboard.add(id);
        }
        for (JsonElement w : list(body, "word")) addWord(user, w);
        JsonObject r = success("registration_success");
        r.add("favorites_results", favorites);
        r.add("dashboard_results", dashboard);
        return r;
    }

    private JsonObject passwordReminder(JsonElement body) {
        String mail = text(body, "mail", "email");
        return users.values().stream().anyMatch(u -> u.mail.equalsIgnoreCase(mail)) ? success("password_reminder_sent") : errors("password_reminder_unknown_mail");
    }

    private User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return users.values().stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ favourites and history

    private JsonObject syncList(String key, User user, List<String> seriesIds) {
        JsonArray a = new JsonArray();
        for (String id : seriesIds) {
            JsonObject s = content.series.get(id);
            if (s != null) a.add(content.syncSeriesJson(s, user.history));
        }
        JsonObject r = new JsonObject();
        r.add(key, a);
        return r;
    }

    /** Series with a result, the most recently worked first. */
    private List<String> historySeries(User user) {
        Map<String, Long> latest = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : user.history.entrySet()) {
            String series = content.seriesOfExercise.get(e.getKey());
            long at = e.getValue().getAsJsonObject().get("timestamp").getAsLong();
            if (series != null) latest.merge(series, at, Math::max);
        }
        List<String> ids = new ArrayList<>(latest.keySet());
        ids.sort(Comparator.comparing(latest::get, Comparator.reverseOrder()));
        return ids;
    }

    private JsonObject updateFavorites(User user, JsonElement body) {
        JsonArray done = new JsonArray(), unknown = new JsonArray();
        for (JsonElement f : items(body)) {
            String id = text(f, "id", "seriesId", "series_id", "serieId");
            if (!content.series.containsKey(id)) {
                unknown.add(id);
                continue;
            }
            String action = text(f, "action", "status");
            boolean like = action.isEmpty() ? flag(f, true, "like", "liked", "favorite", "isLiked") : !action.toLowerCase(Locale.ROOT).contains("unlike") && !action.equals("0");
            if (like) user.favorites.add(id);
            else user.favorites.remove(id);
            done.add(id);
        }
        return results(done, unknown.size() == 0 ? null : "unknown_series");
    }

    private JsonObject updateHistory(User user, JsonElement body) {
        JsonArray done = new JsonArray();
        for (JsonElement h : items(body)) {
            String id = addHistory(user, h);
            if (id != null) done.add(id);
        }
        return results(done, done.size() < items(body).size() ? "unknown_exercise" : null);
    }

    /** Keeps the latest result of an exercise; returns its id, or null for an unknown exercise. */
    private String addHistory(User user, JsonElement h) {
        String id = text(h, "id", "exerciseId", "exercise_id");
        if (!content.exercises.containsKey(id)) return null;
        long at = number(h, System.currentTimeMillis() / 1000, "timestamp", "timestampSeconds", "date", "last_update", "lastUpdate");
        JsonObject old = user.history.getAsJsonObject(id);
        if (old == null || old.get("timestamp").getAsLong() <= at) {
            JsonObject result = new JsonObject();
            result.addProperty("passed", flag(h, false, "passed", "isPassed", "status") ? 1 : 0);
            result.addProperty("timestamp", at);
            user.history.add(id, result);
        }
        return id;
    }

    // ------------------------------------------------------------------ Leitner words

    private JsonObject wordList(User user, JsonElement body) {
        long since = number(body, 0, "timestamp", "last_sync", "lastSync", "since", "last_seen");
        JsonArray a = new JsonArray();
        user.words.values().stream().filter(w -> w.get("last_seen").getAsLong() >= since).forEach(a::add);
        JsonObject r = new JsonObject();
        r.add("word", a);
        return r;
    }

    private JsonObject updateWords(User user, JsonElement body) {
        JsonArray done = new JsonArray();
        for (JsonElement w : items(body)) {
            String id = addWord(user, w);
            if (id != null) done.add(id);
        }
        return results(done, done.size() < items(body).size() ? "unknown_word" : null);
    }

    /** Keeps the most recently seen state of a word; returns its id, or null for an unknown word. */
    private String addWord(User user, JsonElement w) {
        String id = text(w, "id");
        if (content.word(id) == null) return null;
        JsonObject word = new JsonObject();
        word.addProperty("id", id);
        word.addProperty("level", Math.max(0, Math.min(6, (int) number(w, 0, "level"))));
        word.addProperty("last_seen", number(w, 0, "last_seen", "lastSeen"));
        word.addProperty("review", flag(w, false, "review"));
        word.addProperty("stop_learning", flag(w, false, "stop_learning", "stopLearning"));
        JsonObject old = user.words.get(id);
        if (old == null || old.get("last_seen").getAsLong() <= word.get("last_seen").getAsLong()) user.words.put(id, word);
        return id;
    }

    // ------------------------------------------------------------------ classes

    private JsonObject findClass(String code) {
        for (JsonElement c : content.data.getAsJsonArray("classes"))
            if (Content.str(c.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return c.getAsJsonObject();
        return null;
    }

    private JsonObject classes(User user) {
        JsonArray a = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (String code : user.classes) {
            JsonObject c = findClass(code);
            JsonObject o = new JsonObject();
            o.addProperty("code", Content.str(c, "code"));
            o.addProperty("name", Content.str(c, "name"));
            JsonArray homework = new JsonArray();
            for (JsonElement h : c.getAsJsonArray("homework")) {
                JsonObject hw = h.getAsJsonObject();
                JsonObject s = content.series.get(Content.str(hw, "series"));
                JsonObject item = new JsonObject();
                item.add("title", Content.tt(s.get("title")));
                item.addProperty("id", Content.str(s, "id"));
                item.addProperty("homework_begin_date", now + hw.get("begin").getAsLong() * 86400);
                item.addProperty("homework_end_date", now + hw.get("end").getAsLong() * 86400);
                homework.add(item);
            }
            o.add("series", homework);
            a.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("classes", a);
        return r;
    }

    private JsonObject registerToClass(User user, String code) {
        JsonObject c = findClass(code);
        JsonObject r = new JsonObject();
        r.addProperty("code", c == null ? code : Content.str(c, "code"));
        if (c == null) r.add("error", single("unknown_class"));
        else if (!user.classes.add(Content.str(c, "code"))) r.add("error", single("class_registration_exists"));
        else {
            r.addProperty("name", Content.str(c, "name"));
            r.add("success", single("class_registration_added"));
        }
        return r;
    }

    private JsonObject quitClass(User user, String code) {
        JsonObject c = findClass(code);
        if (c == null) return errors("unknown_class");
        return user.classes.remove(Content.str(c, "code")) ? success("class_registration_removed") : errors("class_registration_not_exists");
    }

    // ------------------------------------------------------------------ first class course

    /** The first step of the course with an exercise not yet done, and its series; [] when all are done. */
    private JsonElement firstClassSteps(User user, String collection) {
        for (JsonObject step : content.steps(collection)) {
            List<JsonObject> series = new ArrayList<>();
            boolean done = true;
            for (JsonElement id : step.getAsJsonArray("series")) {
                JsonObject s = content.series.get(id.getAsString());
                series.add(s);
                for (JsonElement e : s.getAsJsonArray("exercises")) done &= user.history.has(e.getAsString());
            }
            if (done) continue;
            JsonObject current = new JsonObject();
            current.addProperty("id", Content.str(step, "id"));
            current.add("title", Content.tt(step.get("label")));
            JsonObject parcours = new JsonObject();
            parcours.add("current_step", current);
            JsonArray items = new JsonArray();
            series.forEach(s -> items.add(content.seriesJson(s)));
            JsonObject r = new JsonObject();
            r.add("parcours", parcours);
            r.add("items", items);
            return r;
        }
        return new JsonArray();
    }

    // ------------------------------------------------------------------ request and answer forms

    private static JsonArray single(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private static JsonObject errors(String code) {
        JsonObject r = new JsonObject();
        r.add("error", single(code));
        return r;
    }

    private static JsonObject success(String code) {
        JsonObject r = new JsonObject();
        r.add("success", single(code));
        return r;
    }

    private static JsonObject results(JsonArray done, String error) {
        JsonObject r = new JsonObject();
        r.add("results", done);
        if (error != null) r.add("error", single(error));
        return r;
    }

    /** The body's items: a JSON array, or the list under "items" or "word". */
    private static List<JsonElement> items(JsonElement body) {
        List<JsonElement> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) body.getAsJsonArray().forEach(out::add);
        else if (body != null && body.isJsonObject()) {
            out.addAll(list(body, "items"));
            out.addAll(list(body, "word"));
        }
        return out;
    }

    private static List<JsonElement> list(JsonElement body, String key) {
        List<JsonElement> out = new ArrayList<>();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has(key) && body.getAsJsonObject().get(key).isJsonArray())
            body.getAsJsonObject().getAsJsonArray(key).forEach(out::add);
        return out;
    }

    private static JsonPrimitive value(JsonElement o, String... keys) {
        if (o != null && o.isJsonPrimitive()) return o.getAsJsonPrimitive();
        if (o == null || !o.isJsonObject()) return null;
        for (String k : keys) {
            JsonElement e = o.getAsJsonObject().get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsJsonPrimitive();
        }
        return null;
    }

    private static String text(JsonElement o, String... keys) {
        JsonPrimitive v = value(o, keys);
        return v == null ? "" : v.getAsString().trim();
    }

    private static long number(JsonElement o, long fallback, String... keys) {
        JsonPrimitive v = value(o, keys);
        try {
            return v == null ? fallback : v.isNumber() ? v.getAsLong() : Long.parseLong(v.getAsString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean flag(JsonElement o, boolean fallback, String... keys) {
        JsonPrimitive v = value(o, keys);
        if (v == null) return fallback;
        if (v.isBoolean()) return v.getAsBoolean();
        String s = v.getAsString().trim().toLowerCase(Locale.ROOT);
        return s.equals("1") || s.equals("true") || s.equals("like") || s.equals("passed");
    }
}
