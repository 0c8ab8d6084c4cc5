// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): a screen view hit.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class Screen {

    private final Tracker tracker;
    private final CustomObjects customObjects = new CustomObjects();
    private String name;
    private int level2 = -1;
    private String chapter1;
    private String chapter2;
    private String chapter3;

    Screen(Tracker tracker) {
        this.tracker = tracker;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel2() {
        return level2;
    }

    public void setLevel2(int level2) {
        this.level2 = level2;
    }

    public String getChapter1() {
        return chapter1;
    }

    public void setChapter1(String chapter1) {
        this.chapter1 = chapter1;
    }

    public String getChapter2() {
        return chapter2;
    }

    public void setChapter2(String chapter2) {
        this.chapter2 = chapter2;
    }

    public String getChapter3() {
        return chapter3;
    }

    public void setChapter3(String chapter3) {
        this.chapter3 = chapter3;
    }

    public CustomObjects CustomObjects() {
        return customObjects;
    }

    /** Records the view: type "screen", name, level2 and chapters when set, then the custom objects. */
    public void sendView() {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("type", "screen");
        hit.put("name", name);
        if (level2 >= 0) {
            hit.put("level2", level2);
        }
        putIfSet(hit, "chapter1", chapter1);
        putIfSet(hit, "chapter2", chapter2);
        putIfSet(hit, "chapter3", chapter3);
        hit.put("customObjects", customObjects.getAll());
        // The hit goes to this stub's Tracker, which keeps it locally, whereas the real AT
        // Internet SDK builds a screen hit and sends it to its collection servers.
        tracker.send(hit);
    }

    private static void putIfSet(Map<String, Object> hit, String key, String value) {
        if (value != null) {
            hit.put(key, value);
        }
    }
}
