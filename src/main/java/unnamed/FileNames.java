/*
 * Makes a random, practically unique PNG file name from a UUID.
 */
package unnamed;

import java.util.UUID;

public final class FileNames {
    public static String newName() {
        return UUID.randomUUID() + ".png";
    }
}
