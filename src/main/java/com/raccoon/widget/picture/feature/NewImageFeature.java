/*
 * Holds one widget class; runTask asks every placed instance of that class to redraw.
 */
package com.raccoon.widget.picture.feature;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

public final class NewImageFeature {
    public final Class<?> widget;

    public NewImageFeature(Class<?> widget) {
        this.widget = widget;
    }

    public static void runTask(NewImageFeature feature) {
        AppWidgetCenter.get().update(feature.widget);
    }
}
