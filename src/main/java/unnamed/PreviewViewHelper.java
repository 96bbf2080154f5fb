package unnamed;

import android.view.ViewGroup;

public final class PreviewViewHelper {
    // Disables every descendant view, so a preview takes no touches.
    public static void prepare(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            var child = group.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) prepare((ViewGroup) child);
        }
    }
}
