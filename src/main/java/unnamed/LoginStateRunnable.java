/*
 * Runs one of two deferred calls that each take a target and an argument. Code 0 passes a list to
 * a static AppWidgetCenter method with the center, and any other code passes a string to a static
 * MihoyoLoginActivity method with the activity. Each cast must match its code.
 */
package unnamed;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;

import java.util.List;

public final class LoginStateRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public LoginStateRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppWidgetCenter.runWithList((AppWidgetCenter) target, (List) argument);
                return;
            default:
                MihoyoLoginActivity.runWithString((MihoyoLoginActivity) target, (String) argument);
        }
    }
}
