/*
 * Logs a message at error level; null is logged as the text null.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String message) {
        Log.e("ErrorLogger", String.valueOf(message));
    }
}
