/*
 * Runs one of three deferred actions picked by a code, with an owner and a serializable payload.
 * Code 0 passes a class to a static AppWidgetCenter method. Code 1 sizes a home widget viewer's
 * preview wrapper from the widget's cell spans and the viewer's measured size, then loads the
 * preview on the app executor. Any other code submits a list to an item-list updater, with a
 * DesignRunnable of code 4 as the follow-up.
 */
package unnamed;

import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.io.Serializable;
import java.util.ArrayList;

public final class ViewerRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Serializable payload;

    public ViewerRunnable(Object owner, Serializable payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppWidgetCenter.runWithClass((AppWidgetCenter) owner, (Class) payload);
                return;
            case 1:
                var widgetViewer = (HomeWidgetViewer) owner;
                var component = (Class) payload;
                var widgetInfo = AppWidgetCenter.get().getWidgetInfo(component);
                int parentWidth = widgetViewer.getMeasuredWidth();
                int parentHeight = widgetViewer.getMeasuredHeight();
                int widgetWidthCount = widgetInfo.spanX;
                int widgetHeightCount = widgetInfo.spanY;
                // Spans must be nonzero or integer division throws ArithmeticException; the viewer
                // should already be measured, since unmeasured sizes of 0 give a 0 width.
                int widgetWidth = parentWidth / widgetWidthCount;
                int widgetHeight = parentHeight / widgetHeightCount;
                // Cells are kept square by using the smaller side. Example: a 1000x600 viewer with
                // a 2x1 widget gives 500 and 600, so 500, then 475 after the 0.95 shrink, so
                // realWidth is 950.
                widgetWidth = Math.min(widgetWidth, widgetHeight);
                if (widgetWidthCount == 2 && widgetHeightCount == 1) {
                    widgetWidth = (int) (widgetWidth * 0.95f);
                }
                int realWidth = widgetWidth * widgetWidthCount;
                if (widgetWidthCount == 2 && widgetHeightCount == 1) {
                    // Only the 2x1 wrapper gets a fixed width of realWidth, with its height
                    // wrapping its content.
                    var fixWrapParams = widgetViewer.binding.wrapWidgetPreview2x1.getLayoutParams();
                    fixWrapParams.width = realWidth;
                    fixWrapParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    widgetViewer.binding.wrapWidgetPreview2x1.setLayoutParams(fixWrapParams);
                } else {
                    // Every other span fills the parent, so realWidth is not used for these sizes.
                    var wrapParams = widgetViewer.binding.wrapWidgetPreview.getLayoutParams();
                    wrapParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wrapParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    widgetViewer.binding.wrapWidgetPreview.setLayoutParams(wrapParams);
                }
                // The preview itself loads off this thread, using the same span counts that sized
                // the wrapper.
                AppExecutors.instance.executor.execute(new PreviewLoadTask(widgetViewer, component, widgetWidthCount, widgetHeightCount));
                return;
            default:
                var updater = (ItemListUpdater) owner; var list = (ArrayList) payload;
                // Once the list is submitted, the DesignRunnable follow-up posts the delayed
                // update for this updater.
                ItemListUpdater.submitList(updater.target, list, new DesignRunnable(4, updater));
        }
    }
}
