package unnamed;

import android.util.Base64;

public final class Base64Decoder {
    // Throws IllegalArgumentException on text that is not Base64.
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
