package com.xxxlin.core.widget;

import android.database.ContentObserver;

import unnamed.MainThread;

// Redraws the clock when a system setting changes.
public final class FixTextClock$3 extends ContentObserver {
    public final FixTextClock this$0;

    public FixTextClock$3(FixTextClock clock) {
        super(MainThread.handler);
        this$0 = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        this$0.setFormat12Hour(this$0.getFormat12Hour());
    }
}
