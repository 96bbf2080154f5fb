/*
 * Holds a menu item's name and its icon number; neither can change.
 */
package unnamed;

public final class MenuItemInfo {
    public final String name;
    public final int icon;

    public MenuItemInfo(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
