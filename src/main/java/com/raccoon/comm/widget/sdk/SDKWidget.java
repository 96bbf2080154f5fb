/*
 * Base for widgets, which build their design preview view from a resource.
 */
package com.raccoon.comm.widget.sdk;

import android.view.View;

public abstract class SDKWidget {
    public abstract View onDesignPreviewView(WidgetResource resource);
}
