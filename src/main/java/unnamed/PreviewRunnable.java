/*
 * Carries a target and an argument for a later run. run does not read type: it always casts target
 * to the design activity and shows argument, cast to a View, as its preview.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

// Type 1 shows a view as the design preview.
public final class PreviewRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public PreviewRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ((WidgetDesignActivity) target).showPreview((View) argument);
    }
}
