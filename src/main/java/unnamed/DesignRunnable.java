/*
 * Runs one of several deferred actions chosen by an integer code, casting the stored target to the
 * class that code expects; a mismatch throws ClassCastException when run. Codes 0 to 3 hand the
 * target to a task or feature call. Code 4 wraps an item-list updater and posts it on the
 * main-thread handler after 300 ms. Every other code builds a design preview on the calling thread
 * and passes only the finished binding or view to the UI thread.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.raccoon.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetTask;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.xxxlin.core.BaseApplication;

public final class DesignRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DesignRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: AppWidgetCenter.runTask((WidgetTask) target); return;
            case 1: ((CommBluetoothPermissionFeature) target).notifyStyle(); return;
            case 2: MuYuWidget.runTask((MuYuWidget) target); return;
            case 3: NewImageFeature.runTask((NewImageFeature) target); return;
            case 4:
                var updater = (ItemListUpdater) target;
                var delayedTask = new DelayedTask(7, updater);
                MainThread.handler.postDelayed(delayedTask, 300);
                return;
            default:
                var activity = (WidgetDesignActivity) target;
                var data = activity.viewModel.data.getValue();
                // With no design data loaded there is nothing to preview, so nothing is posted.
                if (data == null) return;
                // Widgets that need a newer API level than the device has get a placeholder preview
                if (Build.VERSION.SDK_INT < data.widgetInfo.minSdk) {
                    var binding = ActivityDesignPreviewLowApiBinding.inflate(activity.getLayoutInflater());
                    BaseApplication.runOnUiThread(new BindingRunnable(4, activity, binding));
                    return;
                }
                var resource = activity.viewModel.newResource(true);
                // A null resource ends the preview quietly, without posting anything to the UI.
                if (resource == null) return;
                // The resource is attached to the component adapter before the widget builds its
                // preview view from it.
                AppWidgetCenter.get().getComponentAdapter().attach(resource);
                var view = data.widgetData.widget.onDesignPreviewView(resource);
                // Only a ViewGroup root is prepared by the helper; other views are posted
                // unchanged.
                if (view instanceof ViewGroup) PreviewViewHelper.prepare((ViewGroup) view);
                BaseApplication.runOnUiThread(new PreviewRunnable(1, activity, view));
        }
    }
}
