/*
 * run may be called from any thread, because it moves all view work onto the UI thread. There it
 * looks up the registered widget instance by class and builds its design preview with a resource
 * made from the viewer's context. It then replaces the content of one of the viewer's wrappers
 * with that preview.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetResource;
import com.xxxlin.core.BaseApplication;

// Builds a widget's preview on the UI thread and puts it into the viewer's wrapper for its size.
public final class PreviewLoadTask implements Runnable {
    public final HomeWidgetViewer viewer;
    public final Class<?> widget;
    public final int spanX;
    public final int spanY;

    public PreviewLoadTask(HomeWidgetViewer viewer, Class<?> widget, int spanX, int spanY) {
        this.viewer = viewer;
        this.widget = widget;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public final void run() {
        BaseApplication.runOnUiThread(() -> {
            var resource = new WidgetResource(viewer.getContext(), true);
            var view = AppWidgetCenter.get().getWidget(widget).onDesignPreviewView(resource);
            // Only a span of exactly 2x1 uses the dedicated 2x1 wrapper; every other size goes to
            // the general one.
            var wrapper = spanX == 2 && spanY == 1
                    ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
            // Clearing first means repeated loads leave only the newest preview in the wrapper.
            wrapper.removeAllViews();
            wrapper.addView(view);
        });
    }
}
