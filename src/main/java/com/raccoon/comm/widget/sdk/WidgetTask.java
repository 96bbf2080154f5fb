/*
 * Names the widget class that AppWidgetCenter.runTask updates.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetTask {
    public final Class<?> widget;

    public WidgetTask(Class<?> widget) {
        this.widget = widget;
    }
}
