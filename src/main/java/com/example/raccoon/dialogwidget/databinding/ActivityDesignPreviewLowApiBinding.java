/*
 * Inflates the low-API design preview layout, whose root must be a TextView, and hands out that
 * root for display.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

// Binding of layout activity_design_preview_low_api.
public final class ActivityDesignPreviewLowApiBinding {
    private final TextView rootView;

    private ActivityDesignPreviewLowApiBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, with no parent; the caller adds the root, as
        // BindingRunnable does through showPreview.
        return new ActivityDesignPreviewLowApiBinding(
                (TextView) inflater.inflate(R.layout.activity_design_preview_low_api, null, false));
    }
}
