/*
 * Holds an entry's title, its text and an int type; none of them can change.
 */
package unnamed;

public final class TextEntry {
    public final String title;
    public final String text;
    public final int type;

    public TextEntry(String title, String text, int type) {
        this.title = title;
        this.text = text;
        this.type = type;
    }
}
