// Stands in for Compose foundation's TextContextMenuItems: the standard text menu items.
package unnamed;

public enum MenuCategory {
    Cut,
    Copy,
    Paste,
    SelectAll,
    Autofill
}
