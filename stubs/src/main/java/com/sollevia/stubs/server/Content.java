/*
 * Loads content.json and indexes its series, exercises, collections, great themes, vocabulary
 * lists, memos and TCF questions by id in insertion-ordered maps. get dispatches on the first path
 * segment, then filters, sorts and pages those maps. It reshapes the compact records into nested
 * app JSON through the obj/arr/add builders and the tt, stt, htt, ptt, link and localized helpers.
 * Links stay media: and page: strings for the server to make absolute, and download sizes come
 * from summing MediaFiles sizes of the distinct media: paths in the generated JSON. Rendering a
 * video media also writes its spoken lines into media.subtitles.
 */
package com.sollevia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Content side of the stand-in backend (see BackendServer): answers the catalogue, search,
 * exercise, memo, vocabulary, level test and TCF endpoints from content.json, building the JSON
 * forms the app's models read (translated texts, parameters, media, sizes) from the compact data.
 */
final class Content {
    static final String[] TYPES = {"", "exercice_qcm", "exercice_tat_md", "exercice_gdc", "exercice_gda", "exercice_zac",
            "exercice_tat_ac", "exercice_gdt", "exercice_ror", "exercice_qcm_col", "exercice_mc", "exercice_tat_sc",
            "exercice_tac", "exercice_rop", "exercice_gdl", "exercice_mm"};
    private static final String[] LANGS = {"fr", "en", "ar", "de", "ja", "ko", "pt-pt", "es", "vi", "ru"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final int PAGE_SIZE = 10;

    final JsonObject data;
    final MediaFiles media;
    final Map<String, JsonObject> series = new LinkedHashMap<>(), exercises = new LinkedHashMap<>();
    final Map<String, String> seriesOfExercise = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>(), greatThemes = new LinkedHashMap<>(),
            lists = new LinkedHashMap<>(), memos = new LinkedHashMap<>(), tcfQuestions = new LinkedHashMap<>();

    Content(MediaFiles media) {
        this.media = media;
        try (Reader in = new InputStreamReader(Content.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("content.json cannot be read", e);
        }
        index(data.getAsJsonArray("series"), series);
        series.values().forEach(s -> s.getAsJsonArray("exercises").forEach(e -> seriesOfExercise.put(e.getAsString(), str(s, "id"))));
        data.getAsJsonObject("exercises").entrySet().forEach(e -> exercises.put(e.getKey(), e.getValue().getAsJsonObject()));
        index(data.getAsJsonArray("collections"), collections);
        index(data.getAsJsonArray("great_themes"), greatThemes);
        index(data.getAsJsonArray("vocab_lists"), lists);
        index(data.getAsJsonArray("memos"), memos);
        index(tcf().getAsJsonArray("questions"), tcfQuestions);
    }

    private static void index(JsonArray from, Map<String, JsonObject> into) {
        from.forEach(e -> into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
    }

    /** The answer to a GET content endpoint, or null when the path is not one of them. */
    JsonElement get(List<String> p, Map<String, String> q) {
        String arg = p.size() > 1 ? p.get(1) : null, level = level(q);
        switch (p.isEmpty() ? "" : p.get(0)) {
            case "collections": return arg == null ? items(collectionsAt(level)) : collectionPage(arg, q);
            case "great-themes": return arg == null ? items(greatThemesAt(level)) : greatThemePage(arg, q);
            case "series": return arg == null ? searchResult(q) : seriesByIds(arg, q);
            case "search": return "series".equals(arg) ? searchResult(q) : null;
            case "last-series": return seriesItems(rows(sorted(inLevel(level), "is_publish_date desc"), q, 6));
            case "most-popular": return seriesItems(rows(sorted(inLevel(level), "score desc"), q, 6));
            case "collection-seven-days": return seriesItems(rows(sevenDaysCollection(level), q, 6));
            case "home-by-level": return seriesItems(featured(level));
            case "last-published": return lastPublished(level, q);
            case "filters": return filters(level);
            case "exercises": return arg == null ? null : exercise(arg);
            case "help-all": return memoCategories(level);
            case "helps-list": return memosByCategory(level, q);
            case "helps": return arg == null ? null : memoDetails(arg);
            case "level-test": return levelTest();
            case "level-test-results": return levelTestResults();
            case "tcf-trainings": return tcfTrainings();
            case "tcf-training": return arg == null ? null : tcfTraining(arg, q.get("skill"));
            case "tcf-simulation": return tcfSimulation();
            case "tcf-results": return tcfResults();
            case "vocabulary": return arg == null ? null : vocabulary(arg, p.size() > 2 ? p.get(2) : null, q);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ levels, search, paging

    /** Level code ("A1".."B2") of im_field_niveau, in either id form; "" when absent, "?" when unknown. */
    String level(Map<String, String> q) {
        String v = q.get("im_field_niveau");
        if (v == null || v.isEmpty()) return "";
        for (JsonElement l : data.getAsJsonArray("levels"))
            if (v.equals(str(l.getAsJsonObject(), "id")) || v.equals(str(l.getAsJsonObject(), "id2"))) return str(l.getAsJsonObject(), "code");
        return "?";
    }

    JsonObject levelData(String code) {
        for (JsonElement l : data.getAsJsonArray("levels")) if (code.equals(str(l.getAsJsonObject(), "code"))) return l.getAsJsonObject();
        throw new IllegalArgumentException(code);
    }

    private static boolean at(JsonObject o, String level) {
        return level.isEmpty() || level.equals(str(o, "level"));
    }

    private List<JsonObject> inLevel(String level) {
        return series.values().stream().filter(s -> at(s, level)).collect(Collectors.toList());
    }

    private static boolean has(JsonObject o, String key, String value) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return e != null && value.equals(e.getAsString());
        for (JsonElement x : e.getAsJsonArray()) if (value.equals(x.getAsString())) return true;
        return false;
    }

    private Set<String> skillHeads(JsonObject s) {
        Set<String> heads = new LinkedHashSet<>();
        s.getAsJsonArray("exercises").forEach(e -> heads.add(exercises.get(e.getAsString()).getAsJsonArray("sk").get(0).getAsString()));
        return heads;
    }

    private List<JsonObject> search(Map<String, String> q) {
        String level = level(q), v;
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        tests.add(s -> at(s, level));
        if ((v = q.get("im_field_collection")) != null) { String c = v; tests.add(s -> c.equals(str(s, "collection"))); }
        if ((v = q.get("im_field_theme")) != null) { String t = v; tests.add(s -> has(s, "themes", t)); }
        if ((v = q.get("im_field_competence")) != null) { String k = v; tests.add(s -> skillHeads(s).contains(k)); }
        for (String parcours : new String[]{"im_field_premiere_classe", "im_field_objectifs_ieap"})
            if ((v = q.get(parcours)) != null) { String k = v; tests.add(s -> has(s, "parcours", k)); }
        if ("1".equals(q.get("is_downloadable"))) tests.add(s -> s.get("download").getAsBoolean());
        if ("1".equals(q.get("is_flash"))) tests.add(s -> s.get("flash").getAsBoolean());
        if ((v = q.get("keyword")) != null && !v.isBlank()) {
            List<String> words = Arrays.asList(plain(v).split("\\s+"));
            tests.add(s -> words.stream().allMatch(plain(haystack(s))::contains));
        }
        return sorted(series.values().stream().filter(s -> tests.stream().allMatch(t -> t.test(s))).collect(Collectors.toList()), q.get("sort"));
    }

    private String haystack(JsonObject s) {
        StringBuilder b = new StringBuilder(str(s, "keywords")).append(' ').append(all(s.get("title")));
        b.append(' ').append(all(collections.get(str(s, "collection")).get("title")));
        s.getAsJsonArray("themes").forEach(t -> b.append(' ').append(all(data.getAsJsonObject("themes").get(t.getAsString()))));
        return b.toString();
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** Newest first unless the sort asks for the oldest first or the most popular ("score desc"). */
    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        Comparator<JsonObject> byDate = Comparator.comparing(s -> str(s, "date"));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort("is_publish_date asc".equals(sort) ? byDate : "score desc".equals(sort)
                ? Comparator.comparingInt((JsonObject s) -> s.get("score").getAsInt()).reversed() : byDate.reversed());
        return out;
    }

    private static <T> List<T> rows(List<T> list, Map<String, String> q, int defaultRows) {
        return list.subList(0, Math.min(list.size(), intParam(q, "rows", defaultRows)));
    }

    /** One page: "page" counts from 0 (from 1 when oneBased), "rows" items per page. */
    private static <T> List<T> page(List<T> list, Map<String, String> q, boolean oneBased) {
        int rows = Math.max(1, intParam(q, "rows", PAGE_SIZE));
        int from = Math.min(list.size(), rows * Math.max(0, intParam(q, "page", oneBased ? 1 : 0) - (oneBased ? 1 : 0)));
        return list.subList(from, Math.min(list.size(), from + rows));
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ------------------------------------------------------------------ series

    private JsonObject searchResult(Map<String, String> q) {
        List<JsonObject> found = search(q);
        JsonObject r = seriesItems(page(found, q, false));
        r.addProperty("num_found", found.size());
        return r;
    }

    private JsonObject seriesByIds(String ids, Map<String, String> q) {
        String level = level(q);
        List<JsonObject> found = ids(ids).stream().map(series::get).filter(s -> s != null && at(s, level)).collect(Collectors.toList());
        return seriesItems(q.containsKey("page") ? page(found, q, false) : found);
    }

    private List<JsonObject> featured(String level) {
        List<JsonObject> une = inLevel(level).stream().filter(s -> s.get("une").getAsBoolean()).collect(Collectors.toList());
        return sorted(une.isEmpty() ? inLevel(level) : une, null);
    }

    /** The series of the collection whose latest series at this level is the most recent. */
    private List<JsonObject> sevenDaysCollection(String level) {
        List<JsonObject> recent = sorted(inLevel(level), null);
        return recent.isEmpty() ? recent : recent.stream().filter(s -> str(recent.get(0), "collection").equals(str(s, "collection"))).collect(Collectors.toList());
    }

    private JsonObject seriesItems(List<JsonObject> list) {
        return items(list.stream().map(this::seriesJson).collect(Collectors.toList()));
    }

    private static JsonObject items(List<JsonObject> list) {
        return obj("items", list);
    }

    JsonObject seriesJson(JsonObject s) {
        String id = str(s, "id");
        JsonObject lvl = levelData(str(s, "level")), coll = collections.get(str(s, "collection"));
        JsonArray skills = new JsonArray();
        JsonObject exerciseItems = new JsonObject();
        StringBuilder exercisesJson = new StringBuilder();
        int position = 1;
        for (JsonElement e : s.getAsJsonArray("exercises")) {
            JsonArray group = skillGroup(exercises.get(e.getAsString()));
            if (!skills.contains(group)) skills.add(group);
            exerciseItems.add(String.valueOf(position++), obj("id", e.getAsString(), "skills", arr(group)));
            exercisesJson.append(exercise(e.getAsString()));
        }
        JsonObject o = obj("id", id, "type", "series", "title", tt(s.get("title")), "exercises_count", s.getAsJsonArray("exercises").size(),
                "themes", map(s.getAsJsonArray("themes"), t -> ptt(data.getAsJsonObject("themes").get(t), "im_field_theme", t)),
                "level", ptt(lvl.get("name"), "im_field_niveau", str(lvl, "id")),
                "collection", ptt(coll.get("title"), "im_field_collection", str(coll, "id")),
                "skills", skills, "publication_date", day(str(s, "date"), 0), "expiration_date", day(str(s, "date"), 10),
                "exercises", exerciseItems, "url", localized("page:series/" + id), "vignette", file("media:img/series-" + id + ".png"),
                "twitter", tt(text("Je m'entraîne en français : " + fr(s.get("title")), "I practise French: " + lang(s.get("title"), "en"))),
                "words", map(s.getAsJsonArray("words"), w -> obj("id", w, "title", tt(word(w).get("w")))),
                "flash", obj("value", s.get("flash").getAsBoolean() ? 1 : 0),
                "medias", medias(str(s, "media"), "series-" + id, s.get("title"), s.get("said")));
        o.add("download", obj("value", s.get("download").getAsBoolean() ? 1 : 0, "total_size", totalSize(o.toString() + exercisesJson)));
        return o;
    }

    /** Sizes of the files the JSON points at, as the offline download counts them. */
    private JsonObject totalSize(String json) {
        long other = 0, v240 = 0, v480 = 0, v720 = 0;
        Set<String> seen = new LinkedHashSet<>();
        Matcher m = Pattern.compile("media:([\\w./-]+)").matcher(json);
        while (m.find()) {
            String path = m.group(1);
            long size = seen.add(path) ? media.size(path) : 0;
            if (path.endsWith("-240p.mp4")) v240 += size;
            else if (path.endsWith("-480p.mp4")) v480 += size;
            else if (path.endsWith("-720p.mp4")) v720 += size;
            else other += size;
        }
        return obj("not_video_files", other, "video_240p", v240, "video_480p", v480, "video_720p", v720);
    }

    /** Series form of a series, shortened as the account sync lists read it, with the user's results. */
    JsonObject syncSeriesJson(JsonObject s, JsonObject results) {
        JsonObject full = seriesJson(s), o = new JsonObject(), ex = new JsonObject();
        for (String k : new String[]{"id", "title", "themes", "level", "collection", "publication_date", "expiration_date", "vignette"}) o.add(k, full.get(k));
        int position = 1;
        for (JsonElement e : s.getAsJsonArray("exercises")) {
            JsonObject result = results.getAsJsonObject(e.getAsString());
            if (result != null) ex.add(String.valueOf(position), obj("id", e.getAsString(), "passed", result.get("passed"), "timestamp", result.get("timestamp")));
            position++;
        }
        o.add("exercises", ex);
        return o;
    }

    private JsonArray skillGroup(JsonObject exercise) {
        return map(exercise.getAsJsonArray("sk"), k -> {
            JsonElement t = data.getAsJsonObject("skills").get(k);
            return obj("value", fr(t), "translations", translations(t, true));
        });
    }

    // ------------------------------------------------------------------ collections and great themes

    private List<JsonObject> seriesOf(JsonObject collection, String level) {
        return inLevel(level).stream().filter(s -> str(collection, "id").equals(str(s, "collection"))).collect(Collectors.toList());
    }

    private List<JsonObject> collectionsOf(JsonObject theme, String level) {
        return collections.values().stream().filter(c -> str(theme, "id").equals(str(c, "great_theme")) && !seriesOf(c, level).isEmpty()).collect(Collectors.toList());
    }

    private List<JsonObject> collectionsAt(String level) {
        return collections.values().stream().filter(c -> !seriesOf(c, level).isEmpty()).map(c -> card(c, "collection", seriesOf(c, level).size())).collect(Collectors.toList());
    }

    private List<JsonObject> greatThemesAt(String level) {
        return greatThemes.values().stream().filter(t -> !collectionsOf(t, level).isEmpty())
                .map(t -> card(t, "great_theme", collectionsOf(t, level).size())).collect(Collectors.toList());
    }

    /** A collection or great theme in the series form that the lists of the menu read. */
    private static JsonObject card(JsonObject c, String type, int count) {
        return obj("id", str(c, "id"), "type", type, "title", tt(c.get("title")), "exercises_count", count,
                "vignette", file("media:img/" + type + "-" + str(c, "id") + ".png"), "url", localized("page:" + type + "/" + str(c, "id")));
    }

    /** Levels with content, as TitleCollection ({id, title}); ids 371-374 when the request used them. */
    private JsonArray levelsWhere(Predicate<String> hasContent, Map<String, String> q, boolean longByDefault) {
        String v = q.get("im_field_niveau");
        boolean longIds = v == null ? longByDefault : v.trim().length() == 3;
        JsonArray a = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("levels")) {
            JsonObject o = l.getAsJsonObject();
            if (hasContent.test(str(o, "code"))) a.add(obj("id", o.get(longIds ? "id2" : "id").getAsInt(), "title", tt(o.get("name"))));
        }
        return a;
    }

    private JsonObject collectionPage(String id, Map<String, String> q) {
        JsonObject c = collections.get(id);
        if (c == null) return null;
        Map<String, String> query = new LinkedHashMap<>(q);
        query.put("im_field_collection", id);
        List<JsonObject> found = search(query);
        JsonArray around = new JsonArray(), partners = new JsonArray();
        for (JsonElement a : c.getAsJsonArray("around")) {
            String key = id + "-" + around.size();
            around.add(obj("title", tt(a.getAsJsonObject().get("title")), "description", tt(a.getAsJsonObject().get("description")),
                    "url", "page:around/" + key, "vignette", "media:img/around-" + key + ".png"));
        }
        for (JsonElement p : c.getAsJsonArray("partners")) {
            String key = plain(p.getAsString()).replaceAll("\\W+", "-");
            partners.add(obj("title", tt(p), "url", "page:partner/" + key, "vignette", "media:img/partner-" + key + "-160x80.png"));
        }
        JsonObject gt = greatThemes.get(str(c, "great_theme"));
        JsonObject o = header(c, "collection");
        add(o, "plus", tt(c.get("plus")), "around_collection", around, "partners", partners,
                "big_theme", arr(obj("id", Integer.parseInt(str(gt, "id")), "title", tt(gt.get("title")))),
                "im_field_niveau", levelsWhere(l -> !seriesOf(c, l).isEmpty(), q, false),
                "items", seriesItems(page(found, q, false)).get("items"), "num_found", found.size());
        return o;
    }

    private JsonObject greatThemePage(String id, Map<String, String> q) {
        JsonObject t = greatThemes.get(id);
        if (t == null) return null;
        String level = level(q);
        List<JsonObject> cards = collectionsOf(t, level).stream().map(c -> card(c, "collection", seriesOf(c, level).size())).collect(Collectors.toList());
        return add(header(t, "great_theme"), "big_theme", new JsonArray(), "im_field_niveau", levelsWhere(l -> !collectionsOf(t, l).isEmpty(), q, true),
                "items", cards, "num_found", cards.size());
    }

    private static JsonObject header(JsonObject c, String type) {
        return obj("id", str(c, "id"), "title", tt(c.get("title")), "description", tt(c.get("description")),
                "chapo", tt(c.has("chapo") ? c.get("chapo") : c.get("description")),
                "url", localized("page:" + type + "/" + str(c, "id")), "vignette", file("media:img/" + type + "-" + str(c, "id") + ".png"));
    }

    // ------------------------------------------------------------------ filters and parcours

    private JsonObject filters(String level) {
        List<JsonObject> at = inLevel(level);
        JsonObject themes = data.getAsJsonObject("themes"), skills = data.getAsJsonObject("skills");
        Set<String> heads = new LinkedHashSet<>();
        at.forEach(s -> heads.addAll(skillHeads(s)));
        JsonArray filters = arr(
                filter("im_field_theme", text("Thèmes", "Topics"), "Choisissez un thème.", themes.keySet().stream()
                        .filter(t -> at.stream().anyMatch(s -> has(s, "themes", t))).map(t -> filterItem(t, themes.get(t), 0, "0")).collect(Collectors.toList())),
                filter("im_field_collection", text("Collections", "Collections"), "Choisissez une collection.", collections.values().stream()
                        .filter(c -> !seriesOf(c, level).isEmpty()).map(c -> filterItem(str(c, "id"), c.get("title"), 0, "0")).collect(Collectors.toList())),
                filter("im_field_competence", text("Compétences", "Skills"), "Choisissez une compétence.",
                        heads.stream().sorted().map(k -> filterItem(k, skills.get(k), 0, "0")).collect(Collectors.toList())));
        for (JsonElement p : data.getAsJsonArray("parcours")) {
            JsonObject o = p.getAsJsonObject();
            if (!at(o, level)) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement r : o.getAsJsonArray("roots")) {
                JsonObject root = r.getAsJsonObject();
                items.add(filterItem(str(root, "id"), root.get("label"), 0, "0"));
                root.getAsJsonArray("children").forEach(c -> items.add(filterItem(str(c.getAsJsonObject(), "id"), c.getAsJsonObject().get("label"), 1, str(root, "id"))));
            }
            filters.add(filter(str(o, "param"), o.get("label"), str(o, "info"), items));
        }
        JsonArray sorts = arr(obj("param_value", "is_publish_date desc", "label", htt(text("Les plus récents", "Newest"))),
                obj("param_value", "is_publish_date asc", "label", htt(text("Les plus anciens", "Oldest"))),
                obj("param_value", "score desc", "label", htt(text("Les plus populaires", "Most popular"))));
        return obj("filters", filters, "sorts", obj("param_name", "sort", "items", sorts));
    }

    private static JsonObject filter(String param, JsonElement label, String info, List<JsonObject> items) {
        return obj("param_name", param, "label", stt(label), "information", info, "items", items);
    }

    private static JsonObject filterItem(String value, JsonElement label, int depth, String parent) {
        return obj("param_value", value, "label", stt(label), "depth", depth, "parent", parent);
    }

    /** Steps of the parcours whose series belong to this collection, in course order: {id, label, series}. */
    List<JsonObject> steps(String collection) {
        List<JsonObject> steps = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("parcours"))
            for (JsonElement r : p.getAsJsonObject().getAsJsonArray("roots"))
                for (JsonElement c : r.getAsJsonObject().getAsJsonArray("children")) {
                    String step = str(c.getAsJsonObject(), "id");
                    List<String> of = series.values().stream().filter(s -> has(s, "parcours", step) && collection.equals(str(s, "collection")))
                            .map(s -> str(s, "id")).collect(Collectors.toList());
                    if (!of.isEmpty()) steps.add(obj("id", step, "label", c.getAsJsonObject().get("label"), "series", of));
                }
        return steps;
    }

    // ------------------------------------------------------------------ last published

    /** Series, vocabulary lists and memos of the level, newest first; "page" counts from 1 here. */
    private JsonObject lastPublished(String level, Map<String, String> q) {
        List<JsonObject[]> all = new ArrayList<>();
        inLevel(level).forEach(s -> all.add(new JsonObject[]{s, seriesJson(s)}));
        lists.values().stream().filter(l -> at(l, level)).forEach(l -> all.add(new JsonObject[]{l, listItem(l)}));
        memos.values().stream().filter(m -> at(m, level)).forEach(m -> all.add(new JsonObject[]{m, memoSummary(m)}));
        all.sort(Comparator.comparing((JsonObject[] o) -> str(o[0], "date")).reversed());
        return items(page(all, q, true).stream().map(o -> o[1]).collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------ exercises

    JsonObject exercise(String id) {
        JsonObject e = exercises.get(id);
        if (e == null) return null;
        String type = TYPES[e.get("t").getAsInt()], kind = e.has("media") ? str(e, "media") : null;
        JsonElement instr = e.get("instr");
        JsonObject o = expand(e.get("x"), "").getAsJsonObject();
        add(o, "id", id, "type", type, "skills", arr(skillGroup(e)), "medias", medias(kind, "exercise-" + id, text("Document " + id, "Document " + id), e.get("said")),
                "type_stats", type.replace("exercice_", ""),
                "instruction_text", htt(text("<p>" + fr(instr) + "</p>", "<p>" + lang(instr, "en") + "</p>")),
                "good_answer_title", tt(text("Bravo !", "Well done!")),
                "good_answer_text", tt(text("Toutes vos réponses sont correctes.", "All your answers are right.")),
                "bad_answer_title", tt(text("Dommage !", "Too bad!")),
                "bad_answer_text", tt(text("Certaines réponses sont incorrectes.", "Some answers are wrong.")),
                "solution_text", obj("value", expand(solution(e.get("x").getAsJsonObject()), "value"), "translations", new JsonArray()),
                "analysis_text", obj("value", arr(textValue("Exercice de type " + type.replace("exercice_", "") + "."))),
                "help_title", stt(text("Aide", "Help")),
                "help_text", htt(text("<p>Besoin d'aide ? Consultez la fiche.</p>", "<p>Need help? Read the sheet.</p>")),
                "help_url", localized("page:help/" + id), "author", obj("value", "Équipe pédagogique"));
        if ("audio".equals(kind)) o.add("instruction_media", obj("type", "audio", "file", "media:snd/instruction-" + id + ".mp3"));
        return o;
    }

    /** The right answers in an exercise payload: its text with the right words in the blanks, or each question with its answers. */
    static JsonArray solution(JsonObject x) {
        JsonArray out = new JsonArray();
        if (x.has("text")) {
            for (JsonElement p : x.getAsJsonArray("text")) {
                JsonObject o = p.isJsonObject() ? p.getAsJsonObject() : obj("text", p);
                String type = str(o, "type");
                if (o.has("value")) (o.get("value").isJsonArray() ? o.getAsJsonArray("value") : arr(o.get("value"))).forEach(v -> out.add(v.getAsJsonObject().get("value")));
                else if (type.equals("endItemList")) out.add("\n");
                else if (!type.equals("lure") && (o.has("correctAnswer") || o.has("correct") || o.has("text")))
                    out.add(o.get(o.has("correctAnswer") ? "correctAnswer" : o.has("correct") ? "correct" : "text"));
            }
            return out;
        }
        JsonObject c = x.getAsJsonObject("content");
        JsonElement qrs = c.get(c.has("questions_responses") ? "questions_responses" : c.has("sentences") ? "sentences" : "captions");
        for (JsonElement item : qrs.isJsonArray() ? qrs.getAsJsonArray() : new JsonArray()) item(out, item);
        if (qrs.isJsonObject()) qrs.getAsJsonObject().entrySet().forEach(q -> item(out, q.getValue()));
        return out;
    }

    /** One question with its right answers, one sentence or one caption, on a line of its own. */
    private static void item(JsonArray out, JsonElement item) {
        JsonObject o = item.isJsonObject() ? item.getAsJsonObject() : obj("value", item);
        if (o.has("question")) {
            out.addAll(o.getAsJsonArray("question"));
            out.add(" : ");
        }
        JsonElement answers = o.has("response") ? o.get("response") : o.has("parts") ? o.get("parts") : o.get("value");
        if (answers.isJsonObject()) answers = arr(answers.getAsJsonObject().get("value"));
        String sep = "";
        for (JsonElement a : answers.getAsJsonArray()) {
            if (a.isJsonObject() && "incorrect".equals(str(a.getAsJsonObject(), "type"))) continue;
            if (!sep.isEmpty()) out.add(sep);
            if (a.isJsonObject() && a.getAsJsonObject().has("text")) out.addAll(a.getAsJsonObject().getAsJsonArray("text"));
            else if (a.isJsonArray()) out.addAll(a.getAsJsonArray());
            else out.add(a);
            sep = o.has("parts") ? " " : ", ";
        }
        out.add("\n");
    }

    /** Exercise payload form: plain strings in lists become text objects, "\n" a new line. */
    static JsonElement expand(JsonElement e, String key) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), expand(x.getValue(), x.getKey())));
            return o;
        }
        if (!e.isJsonArray() || key.equals("incorrectAnswer") || key.equals("grid") || key.equals("style")) return e.deepCopy();
        JsonArray a = new JsonArray();
        for (JsonElement x : e.getAsJsonArray())
            a.add(!x.isJsonPrimitive() ? expand(x, key) : "\n".equals(x.getAsString()) ? obj("type", "newLine") : textValue(x.getAsString()));
        return a;
    }

    /**
     * ExerciseMedia list of one media of each kind (video, audio, gallery, iframe, image; "+" between kinds), or empty.
     * What is said in a video or sound ({"fr": [lines], "en": [lines]}) is its transcription and a video's subtitles.
     */
    private JsonArray medias(String kind, String owner, JsonElement title, JsonElement said) {
        if (kind == null || kind.isEmpty()) return new JsonArray();
        if (kind.contains("+")) {
            JsonArray all = new JsonArray();
            for (String k : kind.split("\\+")) all.addAll(medias(k, owner, title, said));
            return all;
        }
        JsonObject m = obj("id", owner + "-" + kind, "title", fr(title), "copyright", arr(textValue("© Équipe pédagogique")));
        JsonObject lines = said == null ? new JsonObject() : said.getAsJsonObject(), paragraphs = new JsonObject();
        lines.entrySet().forEach(l -> paragraphs.addProperty(l.getKey(), "<p>" + String.join(" ", strings(l.getValue().getAsJsonArray())) + "</p>"));
        JsonObject transcription = said == null ? null : htt(paragraphs);
        switch (kind) {
            case "video":
                lines.entrySet().forEach(l -> media.subtitles.put(owner + "-" + l.getKey(), strings(l.getValue().getAsJsonArray())));
                return arr(add(m, "type", "video", "duration", "0:30",
                        "files", Arrays.stream(new String[]{"240p", "480p", "720p"}).map(k -> obj("url", "media:vid/" + owner + "-" + k + ".mp4", "quality", k)).collect(Collectors.toList()),
                        "subtitles", "media:sub/" + owner + "-fr.vtt",
                        "other_subtitles", obj("en", obj("label", "English", "url", "media:sub/" + owner + "-en.vtt")),
                        "vignette", "media:img/" + owner + "-video.png",
                        "transcription", transcription));
            case "audio":
                return arr(add(m, "type", "audio", "duration", "0:30", "file", "media:snd/" + owner + ".mp3",
                        "transcription", transcription));
            case "iframe":
                return arr(add(m, "type", "video", "embed", "<iframe src=\"page:video/" + owner + "\" width=\"640\" height=\"360\"></iframe>"));
            case "gallery":
                return arr(add(m, "type", "galerie", "images", arr(file("media:img/" + owner + "-1.png"), file("media:img/" + owner + "-2.png"), file("media:img/" + owner + "-3.png"))));
            default:
                return arr(add(m, "type", "image", "file", "media:img/" + owner + ".png"));
        }
    }

    // ------------------------------------------------------------------ memos

    private JsonObject memoCategories(String level) {
        return items(strings(data.getAsJsonArray("memo_categories")).stream().filter(c -> memos.values().stream().anyMatch(m -> c.equals(str(m, "cat")) && at(m, level)))
                .map(c -> obj("id", c, "title", tt(data.getAsJsonObject("skills").get(c)), "vignette", file("media:img/memo-category-" + c + ".png")))
                .collect(Collectors.toList()));
    }

    private JsonObject memosByCategory(String level, Map<String, String> q) {
        String cat = q.getOrDefault("im_field_competence", "");
        List<JsonObject> found = memos.values().stream().filter(m -> cat.equals(str(m, "cat")) && at(m, level))
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "date")).reversed()).map(Content::memoSummary).collect(Collectors.toList());
        JsonElement title = data.getAsJsonObject("skills").get(cat);
        return obj("num_found", found.size(), "items", page(found, q, false), "title", tt(title == null ? new JsonPrimitive("Fiches") : title),
                "vignette", file("media:img/memo-category-" + cat + ".png"));
    }

    private static JsonObject memoSummary(JsonObject m) {
        return obj("id", str(m, "id"), "title", tt(m.get("title")), "summary", tt(m.get("summary")), "video", m.get("video").getAsBoolean(), "type", "helps");
    }

    private JsonObject memoDetails(String id) {
        JsonObject m = memos.get(id);
        if (m == null) return null;
        String cat = str(m, "cat"), level = str(m, "level");
        return obj("id", id, "series", map(m.getAsJsonArray("series"), s -> seriesJson(series.get(s))),
                "other_helps", memos.values().stream().filter(x -> !id.equals(str(x, "id")) && (cat.equals(str(x, "cat")) || level.equals(str(x, "level"))))
                        .map(Content::memoSummary).collect(Collectors.toList()),
                "url", localized("page:memo/" + id),
                "stats", obj("page", "fiche-" + id, "chapter1", "fiches", "chapter2", level, "chapter3", fr(data.getAsJsonObject("skills").get(cat)),
                        "param4", cat, "param9", level, "param_13", id, "param16", m.get("video").getAsBoolean() ? "video" : "texte"),
                "im_field_niveau", str(levelData(level), "id2"), "im_field_competence", cat);
    }

    JsonObject memo(String id) {
        return memos.get(id);
    }

    // ------------------------------------------------------------------ level test

    private JsonObject levelTest() {
        JsonObject lt = data.getAsJsonObject("level_test"), ui = new JsonObject();
        lt.getAsJsonObject("interface").entrySet().forEach(e -> ui.add(e.getKey(), tt(e.getValue())));
        List<JsonObject> items = objects(lt.getAsJsonArray("items")).stream().map(item -> {
            JsonObject lvl = levelData(str(item, "level"));
            JsonArray answers = item.getAsJsonArray("answers"), responses = new JsonArray();
            for (int k = 0; k < answers.size(); k++) responses.add(choice(has(item, "correct", String.valueOf(k)), textValue(answers.get(k).getAsString())));
            JsonObject qr = obj("question", arr(textValue(str(item, "q"))), "question_translations", new JsonArray(),
                    "response", responses, "response_translations", new JsonArray());
            return obj("id", str(item, "id"), "title", tt(item.get("title")),
                    "medias", medias(str(item, "media"), "leveltest-" + str(item, "id"), item.get("title"), item.get("said")),
                    "level", ptt(lvl.get("name"), "im_field_niveau", str(lvl, "id")), "content", obj("questions_responses", arr(qr)));
        }).collect(Collectors.toList());
        return obj("interface", ui, "items", items);
    }

    private static JsonObject choice(boolean correct, JsonObject content) {
        return obj("type", correct ? "correct" : "incorrect", "text", arr(content));
    }

    private JsonObject levelTestResults() {
        JsonObject res = data.getAsJsonObject("level_test").getAsJsonObject("results"), header = new JsonObject();
        res.getAsJsonObject("header").entrySet().forEach(e -> header.add(e.getKey(), tt(e.getValue())));
        List<JsonObject> blocks = objects(res.getAsJsonArray("blocks")).stream().map(block -> {
            JsonObject lvl = levelData(str(block, "level"));
            String code = str(lvl, "code");
            return obj("score_range", obj("minimum", str(block, "min"), "maximum", str(block, "max")),
                    "level", ptt(lvl.get("name"), "im_field_niveau", str(lvl, "id")),
                    "title", tt(text("Votre niveau : " + code, "Your level: " + code)), "text", tt(block.get("text")),
                    "image", "media:img/level-" + code.toLowerCase(Locale.ROOT) + ".png",
                    "link", link(text("Voir les exercices " + code, "See the " + code + " exercises"), "page:level/" + code),
                    "title2", tt(text("Et maintenant ?", "What next?")),
                    "text2", tt(text("Commencez les exercices de votre niveau.", "Start the exercises of your level.")),
                    "image2", "media:img/level-next.png",
                    "link2", link(text("Commencer au niveau " + code, "Start at level " + code), "page:level/" + code));
        }).collect(Collectors.toList());
        JsonObject faq = res.getAsJsonObject("faq"), ev = res.getAsJsonObject("evalang");
        return obj("header", header, "level_blocks", blocks,
                "faq", obj("title", tt(faq.get("title")), "text", tt(faq.get("text")), "image", "media:img/level-faq.png"),
                "evalang", obj("title", tt(ev.get("title")), "text", tt(ev.get("text")), "image", "media:img/level-evalang.png",
                        "link", link(ev.get("link"), "page:info/certification")));
    }

    // ------------------------------------------------------------------ TCF

    private JsonObject tcf() {
        return data.getAsJsonObject("tcf");
    }

    private JsonObject tcfQuestion(String id) {
        JsonObject q = tcfQuestions.get(id);
        JsonArray answers = q.getAsJsonArray("answers"), responses = new JsonArray();
        for (int k = 0; k < answers.size(); k++)
            responses.add(obj("type", k == q.get("correct").getAsInt() ? "correct" : "incorrect", "text", textObjects(answers.get(k).getAsString())));
        JsonObject question = obj("skill", textObjects(fr(tcf().getAsJsonObject("skills").get(str(q, "skill")))),
                "instruction", textObjects(str(q, "instruction")), "text", textObjects(str(q, "text")));
        return obj("id", id, "medias", medias(str(q, "media"), "tcf-" + id, new JsonPrimitive("TCF " + id), q.get("said")), "skill", str(q, "skill"),
                "level", str(q, "level"), "content", obj("questions_responses", obj("question", question, "response", responses)));
    }

    /** TCF text objects: lines as "text" objects separated by "newLine" ones. */
    private static JsonArray textObjects(String s) {
        JsonArray a = new JsonArray();
        for (String line : s.split("\n")) {
            if (a.size() > 0) a.add(obj("type", "newLine"));
            a.add(obj("type", "text", "value", line));
        }
        return a;
    }

    private JsonObject tcfTrainings() {
        return items(objects(tcf().getAsJsonArray("trainings")).stream().map(tr -> {
            Set<String> codes = new LinkedHashSet<>();
            StringBuilder json = new StringBuilder();
            tr.getAsJsonArray("questions").forEach(q -> {
                codes.add(str(tcfQuestions.get(q.getAsString()), "skill"));
                json.append(tcfQuestion(q.getAsString()));
            });
            return obj("id", str(tr, "id"), "series_number", tr.get("series_number"), "title", tt(tr.get("title")),
                    "skills", codes.stream().map(code -> {
                        JsonObject title = tt(tcf().getAsJsonObject("skills").get(code));
                        return obj("code", code, "title", title, "translations", title.get("translations"));
                    }).collect(Collectors.toList()),
                    "total_size", totalSize(json.toString()).get("not_video_files"));
        }).collect(Collectors.toList()));
    }

    /** The training's questions of one skill (CO, CE, SL), or all of them without a skill. */
    private JsonObject tcfTraining(String id, String skill) {
        for (JsonElement t : tcf().getAsJsonArray("trainings"))
            if (id.equals(str(t.getAsJsonObject(), "id")))
                return obj("questions", strings(t.getAsJsonObject().getAsJsonArray("questions")).stream().filter(q -> skill == null || skill.isEmpty() || skill.equals(str(tcfQuestions.get(q), "skill")))
                        .map(this::tcfQuestion).collect(Collectors.toList()));
        return null;
    }

    private JsonObject tcfSimulation() {
        JsonArray questions = map(tcf().getAsJsonArray("simulation"), this::tcfQuestion), playlist = new JsonArray();
        for (JsonElement q : questions)
            for (JsonElement m : q.getAsJsonObject().getAsJsonArray("medias"))
                if ("audio".equals(str(m.getAsJsonObject(), "type"))) playlist.add(file(str(m.getAsJsonObject(), "file")));
        JsonObject size = totalSize(questions.toString());
        // The size the backend announces is an estimate, a little above the files' sum: the app
        // counts a simulation downloaded once its progress has passed 99%.
        long announced = (long) Math.ceil(size.get("not_video_files").getAsLong() / 0.99);
        return obj("questions", questions, "audio_playlist", playlist, "total_size", announced,
                "download", obj("value", 1, "total_size", size));
    }

    private JsonObject tcfResults() {
        JsonObject p = tcf().getAsJsonObject("partner"), skills = tcf().getAsJsonObject("skills");
        List<JsonObject> links = objects(tcf().getAsJsonArray("links")).stream()
                .map(l -> obj("icon", str(l, "icon"), "title", tt(l.get("title")), "url", localizedStrings("page:tcf/" + str(l, "icon")))).collect(Collectors.toList());
        JsonObject partner = obj("icon", str(p, "icon"), "url", localizedStrings("page:tcf/" + str(p, "icon")),
                "title", Arrays.stream(new String[]{"fr", "en"}).map(lg -> obj("language", lg, "value", lang(p.get("title"), lg))).collect(Collectors.toList()));
        JsonArray results = new JsonArray();
        List<String> codes = new ArrayList<>(skills.keySet());
        codes.add(""); // the whole test, which the app saves without a skill
        for (String type : new String[]{"training", "simulation"})
            for (String skill : codes)
                for (JsonElement g : tcf().getAsJsonArray("grades")) {
                    JsonObject grade = g.getAsJsonObject();
                    // The level line ends with a line break of its own: the app appends the chunks as they are, and reads the grade's text as the second one.
                    JsonArray comment = arr(obj("type", "text", "value", (skill.isEmpty() ? "Test" : lang(skills.get(skill), "en")) + ": level " + str(grade, "level") + "\n"));
                    comment.addAll(textObjects(lang(grade.get("text"), "en")));
                    // A grade's minimum counts right answers of one skill; the whole test's, of all its skills.
                    results.add(obj("type", type, "skill", skill, "score_minimum", String.valueOf(grade.get("min").getAsInt() * ("simulation".equals(type) ? 2 : 1) * (skill.isEmpty() ? skills.size() : 1)),
                            "comment", obj("value", comment), "level", str(grade, "level")));
                }
        return obj("informations", obj("links", links, "partner", partner), "results", results);
    }

    /** TCF LocalizedString list: [{language, value}]. */
    private static List<JsonObject> localizedStrings(String url) {
        return Arrays.stream(new String[]{"fr", "en", "ar", "de", "ja", "ko", "pt", "es", "vi", "ru"})
                .map(lg -> obj("language", lg, "value", url + "?lg=" + lg)).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ vocabulary

    JsonObject word(String id) {
        JsonElement w = data.getAsJsonObject("words").get(id);
        return w == null ? null : w.getAsJsonObject();
    }

    private static List<String> ids(String joined) {
        return Arrays.stream(joined == null ? new String[0] : joined.split("[-,]")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private JsonElement vocabulary(String what, String arg, Map<String, String> q) {
        String type = q.getOrDefault("type", "qcm");
        switch (what) {
            case "leitner": return leitnerBoxes();
            case "home": return vocabularyHome(ids(q.get("favorites_id")));
            case "result": return suggestions(ids(arg), q.get("current-list"));
            case "words-game": return quiz(ids(arg), type, false);
            case "series-game": return arg == null ? null : quiz(wordsOf(arg), type, series.containsKey(arg));
            case "word": return items(ids(arg).stream().filter(id -> word(id) != null).map(this::wordItem).collect(Collectors.toList()));
            case "list-word": return items(ids(arg).stream().filter(lists::containsKey).map(this::vocabSeries).collect(Collectors.toList()));
            default: return null;
        }
    }

    /** Words of an exercise series or of a vocabulary list. */
    private List<String> wordsOf(String id) {
        JsonObject owner = series.containsKey(id) ? series.get(id) : lists.get(id);
        return owner == null ? new ArrayList<>() : strings(owner.getAsJsonArray("words"));
    }

    private JsonObject leitnerBoxes() {
        List<JsonObject> boxes = objects(data.getAsJsonArray("leitner_boxes")).stream().map(box -> obj("id", box.get("id"), "title", tt(box.get("title")),
                "description", tt(box.get("description")), "duration", box.get("duration"),
                "long_description", tt(text(fr(box.get("description")).replaceAll("\\.$", "") + ". Les mots reviennent au bon moment.", "Words come back at the right time."))))
                .collect(Collectors.toList());
        return obj("boxes", boxes, "help", obj("link", link(text("Comment fonctionnent les révisions ?", "How do reviews work?"), "page:info/leitner")));
    }

    private static JsonObject listItem(JsonObject l) {
        return obj("id", str(l, "id"), "type", "list-word", "title", tt(l.get("title")), "description", tt(l.get("description")),
                "difficulty", tt(l.get("difficulty")), "word_count", l.getAsJsonArray("words").size(), "image", "media:img/list-" + str(l, "id") + ".png",
                "words", map(l.getAsJsonArray("words"), w -> obj("id", w)));
    }

    private static JsonObject layer(String type, JsonElement title, JsonElement description, boolean spotlight, List<JsonObject> items) {
        return obj("type", type, "title", tt(title), "description", tt(description), "spotlight", spotlight, "associated_lists", items);
    }

    /** The user's favourite lists first (when sent), then the layers of the data. */
    private JsonObject vocabularyHome(List<String> favourites) {
        JsonArray layers = new JsonArray();
        if (!favourites.isEmpty()) layers.add(layer("favorites", text("Mes listes favorites", "My favourite lists"), text("Les listes que vous avez choisies.", "The lists you chose."),
                false, favourites.stream().filter(lists::containsKey).map(l -> listItem(lists.get(l))).collect(Collectors.toList())));
        for (JsonElement e : data.getAsJsonArray("vocab_home")) {
            JsonObject l = e.getAsJsonObject(), review = l.getAsJsonObject("review");
            List<JsonObject> items = review != null
                    ? List.of(obj("type", "review", "title", tt(review.get("title")), "description", tt(review.get("description")), "words", new JsonArray()))
                    : strings(l.getAsJsonArray("lists")).stream().map(x -> listItem(lists.get(x))).collect(Collectors.toList());
            layers.add(layer(str(l, "type"), l.get("title"), l.has("description") ? l.get("description") : l.get("title"),
                    l.has("spotlight") && l.get("spotlight").getAsBoolean(), items));
        }
        return obj("layers", layers);
    }

    /** Lists sharing words with the given ones (most shared first) and the other lists of their levels. */
    private JsonObject suggestions(List<String> wordIds, String current) {
        Set<String> levels = new LinkedHashSet<>();
        lists.values().stream().filter(l -> wordIds.stream().anyMatch(w -> has(l, "words", w))).forEach(l -> levels.add(str(l, "level")));
        List<JsonObject> found = lists.values().stream()
                .filter(l -> !str(l, "id").equals(current) && (levels.contains(str(l, "level")) || wordIds.stream().anyMatch(w -> has(l, "words", w))))
                .sorted(Comparator.comparingLong((JsonObject l) -> wordIds.stream().filter(w -> has(l, "words", w)).count()).reversed()).collect(Collectors.toList());
        if (found.isEmpty()) found = lists.values().stream().filter(l -> !str(l, "id").equals(current)).collect(Collectors.toList());
        return items(found.stream().map(Content::listItem).collect(Collectors.toList()));
    }

    private JsonObject wordItem(String id) {
        JsonObject w = word(id);
        return obj("id", id, "title", tt(w.get("w")), "word_type", tt(w.get("type")), "context", tt(w.get("ctx")), "definition", tt(w.get("def")),
                "audio", "media:snd/word-" + id + ".mp3", "audio_contexte", "media:snd/word-" + id + "-context.mp3");
    }

    private JsonObject vocabSeries(String id) {
        JsonObject l = lists.get(id);
        return obj("id", id, "title", tt(l.get("title")), "layers", arr(obj("title", tt(l.get("layer")))), "image", "media:img/list-" + id + ".png",
                "difficulty", tt(l.get("difficulty")), "help", obj("link", link(text("Conseils pour apprendre les mots", "Tips to learn words"), "page:info/vocabulary")),
                "word_count", l.getAsJsonArray("words").size(), "words", map(l.getAsJsonArray("words"), this::wordItem));
    }

    /** One quiz item per known word: "qcm" asks the definition, "listening" the heard word, "correction" a missing letter. */
    private JsonObject quiz(List<String> ids, String type, boolean withTimecodes) {
        List<String> known = ids.stream().filter(id -> word(id) != null).collect(Collectors.toList());
        List<String> pool = new ArrayList<>(data.getAsJsonObject("words").keySet());
        JsonArray items = new JsonArray();
        for (int i = 0; i < known.size(); i++) {
            String id = known.get(i);
            JsonObject w = word(id);
            String title = fr(w.get("w"));
            List<String> others = new ArrayList<>();
            for (int k = 1; others.size() < 3 && k < pool.size(); k++) {
                String other = pool.get((pool.indexOf(id) + k * 3) % pool.size());
                if (!other.equals(id) && !others.contains(other)) others.add(other);
            }
            JsonArray question = new JsonArray(), translations = new JsonArray();
            List<String[]> answers = new ArrayList<>();
            if (type.equals("listening")) {
                question.add(textValue("Écoutez et choisissez le mot entendu."));
                question.add(obj("type", "audio", "url", "media:snd/word-" + id + ".mp3"));
                answers.add(new String[]{title, lang(w.get("w"), "en")});
                others.forEach(x -> answers.add(new String[]{fr(word(x).get("w")), lang(word(x).get("w"), "en")}));
            } else if (type.equals("correction")) {
                int hole = title.length() / 2;
                question.add(textValue(title.substring(0, hole) + "_" + title.substring(hole + 1)));
                answers.add(new String[]{String.valueOf(title.charAt(hole)), null});
                for (char c : "aeiourst".toCharArray()) if (c != title.charAt(hole) && answers.size() < 6) answers.add(new String[]{String.valueOf(c), null});
            } else {
                question.add(textValue("Que signifie « " + title + " » ?"));
                translations.add(obj("lg", "en", "direction", "ltr", "value", arr(textValue("What does « " + title + " » mean?"))));
                answers.add(new String[]{fr(w.get("def")), lang(w.get("w"), "en")});
                others.forEach(x -> answers.add(new String[]{fr(word(x).get("def")), lang(word(x).get("w"), "en")}));
            }
            // the right answer (first here) moves along the items
            int swap = i % answers.size();
            String[] right = answers.get(0);
            answers.set(0, answers.get(swap));
            answers.set(swap, right);
            JsonArray responses = new JsonArray(), english = new JsonArray();
            for (String[] a : answers) {
                responses.add(choice(a == right, obj("type", "text", "value", a[0], "url", null)));
                english.add(obj("text", arr(obj("type", "text", "value", a[1] == null ? a[0] : a[1])), "url", null));
            }
            JsonObject o = obj("id", id, "context", tt(w.get("ctx")), "definition", tt(w.get("def")), "question", question, "question_translations", translations,
                    "response", responses, "response_translations", type.equals("correction") ? new JsonArray() : arr(obj("lg", "en", "direction", "ltr", "value", english)),
                    "associated_lists", lists.values().stream().filter(l -> has(l, "words", id)).map(l -> obj("id", str(l, "id"), "title", tt(l.get("title")))).collect(Collectors.toList()));
            if (withTimecodes) o.addProperty("timecode", String.valueOf(Math.min(0.9, 0.1 * (i + 1))));
            items.add(o);
        }
        String instruction = type.equals("listening") ? "Écoutez chaque mot et choisissez la bonne réponse."
                : type.equals("correction") ? "Trouvez la lettre qui manque." : "Choisissez la bonne définition.";
        return obj("instruction_text", htt(text("<p>" + instruction + "</p>", "<p>Choose the right answer.</p>")), "type", type, "items", items);
    }

    // ------------------------------------------------------------------ JSON building

    /** A JSON object from key, value pairs; values may be JSON, strings, numbers, booleans, lists or null. */
    static JsonObject obj(Object... kv) {
        return add(new JsonObject(), kv);
    }

    static JsonObject add(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return arr(((Collection<?>) v).toArray());
    }

    /** Each string of a data list, mapped. */
    private static JsonArray map(JsonArray list, java.util.function.Function<String, JsonElement> f) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(f.apply(x.getAsString())));
        return a;
    }

    private static List<String> strings(JsonArray list) {
        List<String> out = new ArrayList<>();
        list.forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    // ------------------------------------------------------------------ texts and links

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String fr(JsonElement t) {
        return lang(t, "fr");
    }

    /** The text in a language, French when it has none. */
    static String lang(JsonElement t, String lg) {
        if (t == null || t.isJsonNull()) return "";
        if (t.isJsonPrimitive()) return t.getAsString();
        JsonObject o = t.getAsJsonObject();
        return o.has(lg) ? o.get(lg).getAsString() : str(o, "fr");
    }

    private static String all(JsonElement t) {
        if (t == null || t.isJsonPrimitive()) return t == null ? "" : t.getAsString();
        return t.getAsJsonObject().entrySet().stream().map(e -> e.getValue().getAsString()).collect(Collectors.joining(" "));
    }

    static JsonObject text(String fr, String en) {
        return obj("fr", fr, "en", en);
    }

    static JsonObject textValue(String s) {
        return obj("type", "text", "value", s, "style", new JsonArray());
    }

    /** Translations other than French: [{lg, direction, value}], values as text-value lists (rich) or strings. */
    private static JsonArray translations(JsonElement t, boolean rich) {
        JsonArray a = new JsonArray();
        if (t != null && t.isJsonObject())
            t.getAsJsonObject().entrySet().stream().filter(e -> !e.getKey().equals("fr")).forEach(e -> a.add(obj("lg", e.getKey(),
                    "direction", e.getKey().equals("ar") ? "rtl" : "ltr", "value", rich ? arr(textValue(e.getValue().getAsString())) : e.getValue())));
        return a;
    }

    /** TranslatedText, and ValueWrappedObjectList: {value: [text values], translations: [{lg, direction, value: [text values]}]}. */
    static JsonObject tt(JsonElement t) {
        return obj("value", arr(textValue(fr(t))), "translations", translations(t, true));
    }

    /** SimpleTranslatedText: {value: string, translations: [{lg, direction, value: [text values]}]}. */
    static JsonObject stt(JsonElement t) {
        return obj("value", fr(t), "translations", translations(t, true));
    }

    /** HtmlTranslatedText, HelpTextTranslatedValue, LabelTextTranslatedValue: strings throughout. */
    static JsonObject htt(JsonElement t) {
        return obj("value", fr(t), "translations", translations(t, false));
    }

    static JsonObject ptt(JsonElement t, String name, String value) {
        return obj("value", fr(t), "param_name", name, "param_value", value, "translations", translations(t, true), "description", new JsonArray());
    }

    /** TranslatedLink: {value: [{type, text, url}], translations: [{lg, direction, value: [...]}]}. */
    static JsonObject link(JsonElement t, String url) {
        JsonArray translations = new JsonArray();
        if (t.isJsonObject()) t.getAsJsonObject().entrySet().stream().filter(e -> !e.getKey().equals("fr")).forEach(e -> translations.add(obj("lg", e.getKey(),
                "direction", e.getKey().equals("ar") ? "rtl" : "ltr", "value", arr(obj("type", "link", "text", e.getValue(), "url", url + "?lg=" + e.getKey())))));
        return obj("value", arr(obj("type", "link", "text", fr(t), "url", url + "?lg=fr")), "translations", translations);
    }

    /** LocalizedValue: one URL per language key. */
    static JsonObject localized(String url) {
        JsonObject o = new JsonObject();
        for (String lg : LANGS) o.addProperty(lg, url + "?lg=" + lg);
        return o;
    }

    static JsonObject file(String url) {
        return obj("file", url);
    }

    /** dd/MM/yyyy of an ISO date, plus some years. */
    static String day(String iso, int years) {
        return LocalDate.parse(iso).plusYears(years).format(DAY);
    }
}
