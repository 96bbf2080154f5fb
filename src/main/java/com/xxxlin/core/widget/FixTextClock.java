package com.xxxlin.core.widget;

import android.content.Context;
import android.widget.TextClock;

import unnamed.PictureTaskRunnable;

// A TextClock that also follows changes to the system settings while attached.
public class FixTextClock extends TextClock {
    public final FixTextClockObserver contentObserver = new FixTextClockObserver(this);

    public FixTextClock(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new PictureTaskRunnable(6, this).run();
    }
}
