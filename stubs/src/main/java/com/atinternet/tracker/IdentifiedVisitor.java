// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): the identified visitor id.
package com.atinternet.tracker;

public class IdentifiedVisitor {

    private volatile String id;

    public void set(String id) {
        this.id = id;
    }

    public void unset() {
        id = null;
    }

    public String get() {
        return id;
    }
}
