/*
 * Wraps one widget instance for the design screen's data.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetData {
    public final SDKWidget widget;

    public WidgetData(SDKWidget widget) {
        this.widget = widget;
    }
}
