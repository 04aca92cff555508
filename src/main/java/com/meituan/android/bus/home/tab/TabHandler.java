/*
 * A base class for a chain of responsibility over tab clicks. Each handler receives the tab's
 * TabInfo, an int and the clicked view, and may forward them to the handler set with setNext; a
 * null next ends the chain.
 */
package com.meituan.android.bus.home.tab;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * One link in a chain of handlers for a tab click; a handler may pass the click on to {@link #next}.
 */
public abstract class TabHandler {
    protected TabHandler next;

    public TabHandler getNext() {
        return next;
    }

    public abstract void handle(TabInfo tab, int position, View anchorView);

    public void setNext(TabHandler next) {
        this.next = next;
    }
}
