/*
 * Inflates the home widget viewer layout straight into a given parent and looks up its two preview
 * wrappers there.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

// Binding of layout view_home_widget_viewer, merged into its parent.
public final class ViewHomeWidgetViewerBinding {
    public final FrameLayout wrapWidgetPreview;
    public final FrameLayout wrapWidgetPreview2x1;

    private ViewHomeWidgetViewerBinding(ViewGroup parent) {
        wrapWidgetPreview = parent.findViewById(R.id.wrap_widget_preview);
        wrapWidgetPreview2x1 = parent.findViewById(R.id.wrap_widget_preview_2x1);
    }

    public static ViewHomeWidgetViewerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with a non-null parent attaches the views, so the lookups, which run on the
        // parent, can find them; a missing id yields null.
        inflater.inflate(R.layout.view_home_widget_viewer, parent);
        return new ViewHomeWidgetViewerBinding(parent);
    }
}
