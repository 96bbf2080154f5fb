/*
 * Bound to one widget class; runTask sends a redraw broadcast to every placed instance of that
 * class.
 */
package com.raccoon.widget.gif.feature;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

public final class ChooseGifFeature {
    public final Class<?> widget;

    public ChooseGifFeature(Class<?> widget) {
        this.widget = widget;
    }

    public static void runTask(ChooseGifFeature feature) {
        AppWidgetCenter.get().update(feature.widget);
    }
}
