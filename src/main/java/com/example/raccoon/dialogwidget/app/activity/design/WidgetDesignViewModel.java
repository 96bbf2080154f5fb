/*
 * Holds the design screen's chosen widget as live data and hands out widget resources bound to
 * that screen's activity, building a fresh resource on each call.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.raccoon.comm.widget.sdk.WidgetResource;

public final class WidgetDesignViewModel {
    public final MutableLiveData<DesignData> data = new MutableLiveData<>();
    public final Activity activity;

    public WidgetDesignViewModel(Activity activity) {
        this.activity = activity;
    }

    // No resource while no widget is chosen.
    public WidgetResource newResource(boolean preview) {
        return data.getValue() == null ? null : new WidgetResource(activity, preview);
    }
}
