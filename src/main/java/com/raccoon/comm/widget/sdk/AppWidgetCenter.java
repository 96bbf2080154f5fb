/*
 * Keeps the registered widgets in two static maps, one by class and one by class name, behind one
 * shared center. Lookups read those maps and return null for unknown classes. Every update path
 * ends in update, which broadcasts a redraw request to all placed instances of a widget class; the
 * static run helpers only choose which classes to pass.
 */
package com.raccoon.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.xxxlin.core.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MultiActionHandler;
import unnamed.ResourceCloser;
import unnamed.WidgetMapUtils;

// The registered widgets with their infos, and the update requests sent to them.
public final class AppWidgetCenter {
    public static final Map<Class<?>, SDKWidget> widgets = new HashMap<>();
    /**
     * Keyed by class name rather than by class, so getWidgetInfo converts with getName.
     */
    public static final Map<String, WidgetInfo> infos = new HashMap<>();
    private static final AppWidgetCenter center = new AppWidgetCenter();
    private final ComponentAdapter componentAdapter = new ComponentAdapter();

    public static AppWidgetCenter get() {
        return center;
    }

    public static void putWidget(Class<?> cls, SDKWidget widget) {
        widgets.put(cls, widget);
    }

    public static void putWidgetInfo(String className, WidgetInfo info) {
        infos.put(className, info);
    }

    public WidgetInfo getWidgetInfo(Class<?> cls) {
        return infos.get(cls.getName());
    }

    public SDKWidget getWidget(Class<?> cls) {
        return widgets.get(cls);
    }

    public ComponentAdapter getComponentAdapter() {
        return componentAdapter;
    }

    public void register(Map<?, ?> widgets, Map<?, ?> infos) {
        // Each map is handed to WidgetMapUtils.forEach with its own handler, widgets before infos.
        WidgetMapUtils.forEach(widgets, new MultiActionHandler(0));
        WidgetMapUtils.forEach(infos, new ResourceCloser());
    }

    // Asks every instance of the widget to redraw, as the launcher would.
    public void update(Class<?> cls) {
        var context = BaseApplication.instance;
        var component = new ComponentName(context, cls);
        // Holds the ids of every placed instance; the array is empty when none is placed, and the
        // broadcast still goes out.
        var ids = AppWidgetManager.getInstance(context).getAppWidgetIds(component);
        // An explicit component means only this provider receives the broadcast.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }

    public static void runTask(WidgetTask task) {
        center.update(task.widget);
    }

    public static void runWithClass(AppWidgetCenter center, Class<?> cls) {
        center.update(cls);
    }

    public static void runWithString(AppWidgetCenter center, String className) {
        // Matches by name among the registered classes: for example,
        // "com.raccoon.widget.interesting.MuYuWidget" updates MuYuWidget once, and an unknown name
        // updates nothing.
        for (var cls : widgets.keySet()) if (cls.getName().equals(className)) center.update(cls);
    }

    public static void runWithList(AppWidgetCenter center, List<Class<?>> classes) {
        for (var cls : classes) center.update(cls);
    }

    public static void runPending(AppWidgetCenter center) {
        for (var cls : widgets.keySet()) center.update(cls);
    }
}
