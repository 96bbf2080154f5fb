/*
 * Carries a type code, a target and an argument; running it casts these to the design activity and
 * a preview binding and shows the binding's root.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;

// Type 4 shows a binding's root as the design preview.
public final class BindingRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public BindingRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Run this on the main thread, since showPreview changes views.
     */
    @Override
    public final void run() {
        ((WidgetDesignActivity) target).showPreview(((ActivityDesignPreviewLowApiBinding) argument).getRoot());
    }
}
