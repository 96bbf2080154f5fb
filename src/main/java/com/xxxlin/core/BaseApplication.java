/*
 * Publishes the application as a static instance and registers MuYuWidget as a 2 by 2 widget that
 * needs LOLLIPOP or later.
 */
package com.xxxlin.core;

import android.app.Application;
import android.os.Build;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetInfo;
import com.raccoon.widget.interesting.MuYuWidget;

import java.util.Map;

import unnamed.MainThread;

public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before registering, because AppWidgetCenter.update and
        // CommBgPictureFeature.pictureDir read it.
        instance = this;
        AppWidgetCenter.get().register(Map.of(MuYuWidget.class, new MuYuWidget()),
                Map.of(MuYuWidget.class.getName(), new WidgetInfo(2, 2, Build.VERSION_CODES.LOLLIPOP)));
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always queued, even when already on the main thread.
        MainThread.handler.post(runnable);
    }
}
