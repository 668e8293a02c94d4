// Stands in for Compose UI's PopupLayout: the popup window placed by its position provider.
package unnamed;

public interface PopupLayout {
    void setPositionProvider(PositionProvider provider);

    /** Re-places the popup after its parameters changed. */
    void update();
}
