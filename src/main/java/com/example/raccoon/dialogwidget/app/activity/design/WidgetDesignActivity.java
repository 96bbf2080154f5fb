/*
 * Builds the design preview screen. onCreate matches the intent extra against the registered
 * widget class names, puts the match's info and instance wrapper into the view model, and then
 * queues background work. showPreview later swaps the built view into the frame.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetData;

import unnamed.AppExecutors;
import unnamed.DesignRunnable;

// Shows the design preview of the widget class named by the extra "widget".
public class WidgetDesignActivity extends Activity {
    public final WidgetDesignViewModel viewModel = new WidgetDesignViewModel(this);
    public FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
        var name = getIntent().getStringExtra("widget");
        var center = AppWidgetCenter.get();
        // A missing extra leaves name null, so equals never matches and the view model's data
        // stays unset.
        for (var cls : AppWidgetCenter.widgets.keySet()) {
            if (cls.getName().equals(name)) {
                viewModel.data.setValue(new DesignData(center.getWidgetInfo(cls), new WidgetData(center.getWidget(cls))));
            }
        }
        AppExecutors.instance.executor.execute(new DesignRunnable(5, this));
    }

    public void showPreview(View view) {
        // Clearing first keeps exactly one preview in the frame; call this on the main thread,
        // since it changes views.
        content.removeAllViews();
        content.addView(view);
    }
}
