// Stands in for a Compose toolkit flag read as a state: true gives an icon box of 16dp instead of 24dp. Nothing sets it.
package unnamed;

public final class IconSizeState {
    public static final MutableState2 state = new MutableState2(Boolean.FALSE);

    private IconSizeState() {
    }
}
