/*
 * Content observer bound to one FixTextClock, delivering changes on the main thread's handler.
 */
package com.xxxlin.core.widget;

import android.database.ContentObserver;

import unnamed.MainThread;

// Redraws the clock when a system setting changes.
public final class FixTextClockObserver extends ContentObserver {
    public final FixTextClock clock;

    public FixTextClockObserver(FixTextClock clock) {
        super(MainThread.handler);
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Setting the same format again makes TextClock recompute its format and refresh the shown
        // time.
        clock.setFormat12Hour(clock.getFormat12Hour());
    }
}
