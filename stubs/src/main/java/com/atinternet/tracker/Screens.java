// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): the screen factory.
package com.atinternet.tracker;

public class Screens {

    private final Tracker tracker;

    Screens(Tracker tracker) {
        this.tracker = tracker;
    }

    public Screen add(String name) {
        Screen screen = new Screen(tracker);
        screen.setName(name);
        return screen;
    }
}
