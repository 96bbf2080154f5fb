package com.raccoon.comm.widget.sdk;

import android.content.Context;

// What a widget builds its views from; preview is true on the design screen.
public final class WidgetResource {
    public final Context context;
    public final boolean preview;

    public WidgetResource(Context context, boolean preview) {
        this.context = context;
        this.preview = preview;
    }
}
