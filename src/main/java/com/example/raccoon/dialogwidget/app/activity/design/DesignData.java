/*
 * Pairs a widget's registered info with the data wrapping its instance, the value the design
 * screen's view model holds for one chosen widget.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.comm.widget.sdk.WidgetInfo;

public final class DesignData {
    public final WidgetInfo widgetInfo;
    public final WidgetData widgetData;

    public DesignData(WidgetInfo widgetInfo, WidgetData widgetData) {
        this.widgetInfo = widgetInfo;
        this.widgetData = widgetData;
    }
}
