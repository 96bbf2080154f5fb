package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.databinding.ViewHomeWidgetViewerBinding;

import unnamed.ViewerRunnable;

// Shows a widget's preview at the size it has on the home screen.
public final class HomeWidgetViewer extends FrameLayout {
    public final ViewHomeWidgetViewerBinding binding;

    public HomeWidgetViewer(Context context) {
        super(context);
        binding = ViewHomeWidgetViewerBinding.inflate(LayoutInflater.from(context), this);
    }

    // Waits for the layout, since the sizes come from the measured viewer.
    public void setWidget(Class<?> cls) {
        post(new ViewerRunnable(this, cls, 1));
    }
}
