/*
 * Counts merits in a field that starts at zero, and shows the label followed by the count as its
 * design preview.
 */
package com.raccoon.widget.interesting;

import android.view.View;
import android.widget.TextView;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetResource;

// The wooden fish: each tap adds one merit.
public final class MuYuWidget extends SDKWidget {
    public int merit;

    @Override
    public View onDesignPreviewView(WidgetResource resource) {
        var view = new TextView(resource.context);
        view.setText("功德 " + merit);
        return view;
    }

    public static void runTask(MuYuWidget widget) {
        widget.merit++;
        // The update goes to every placed MuYuWidget, whichever instance was incremented.
        AppWidgetCenter.get().update(MuYuWidget.class);
    }
}
