/*
 * Fixed grid span and minimum SDK of a widget, for example 2, 2 and LOLLIPOP for MuYuWidget.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetInfo {
    public final int spanX;
    public final int spanY;
    public final int minSdk;

    public WidgetInfo(int spanX, int spanY, int minSdk) {
        this.spanX = spanX;
        this.spanY = spanY;
        this.minSdk = minSdk;
    }
}
