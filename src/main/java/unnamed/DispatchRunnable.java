/*
 * Runs one of two deferred calls that each take a target and an argument. Code 0 passes a string
 * to a static AppWidgetCenter method with the center instance, and any other code passes a
 * DiscoverFragment to a static DiscoverScrollListener method. Both objects are cast when run, so
 * they must match the code.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverScrollListener;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppWidgetCenter.runWithString((AppWidgetCenter) target, (String) argument);
                return;
            default:
                DiscoverScrollListener.runWithFragment(
                        (DiscoverScrollListener) target,
                        (DiscoverFragment) argument);
        }
    }
}
