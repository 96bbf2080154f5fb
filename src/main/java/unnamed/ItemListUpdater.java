package unnamed;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

// Replaces an adapter's items on the main thread and holds the redraw back.
public final class ItemListUpdater {
    public final ArrayAdapter<Object> target;

    public ItemListUpdater(ArrayAdapter<Object> target) {
        this.target = target;
    }

    public void update(ArrayList<?> list) {
        MainThread.handler.post(new ViewerRunnable(this, list, 2));
    }

    // The adapter is not notified here; the callback decides when.
    public static void submitList(ArrayAdapter<Object> adapter, List<?> list, Runnable callback) {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(list);
        callback.run();
    }
}
