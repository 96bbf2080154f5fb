/*
 * Tied to one widget class; notifyStyle sends an update broadcast to every placed instance of that
 * class.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

public final class CommBluetoothPermissionFeature {
    public final Class<?> widget;

    public CommBluetoothPermissionFeature(Class<?> widget) {
        this.widget = widget;
    }

    public void notifyStyle() {
        AppWidgetCenter.get().update(widget);
    }
}
