/*
 * Walks a map and reports each key-value pair to a listener, in the map's own iteration order.
 */
package unnamed;

import java.util.Map;

public final class WidgetMapUtils {
    public interface WidgetListener {
        void onWidgetUpdate(Object key, Object value);
    }

    // Calls the listener once per entry.
    public static void forEach(Map<?, ?> map, WidgetListener listener) {
        for (var entry : map.entrySet()) listener.onWidgetUpdate(entry.getKey(), entry.getValue());
    }
}
