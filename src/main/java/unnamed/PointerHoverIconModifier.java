/*
 * Pointer-hover node that pushes the chosen pointer icon to the host through PointerIconService.
 * It does so only when a pointer icon holder is available from the modifier local.
 */
package unnamed;

public final class PointerHoverIconModifier extends PointerSelectionNode {
    public PointerHoverIconModifier(PointerIconType pointerIconType, TouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIconType, touchBoundsExpansion);
    }

    @Override
    public Object getNodeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public void onSelectionChanged(PointerIconBase selectionChange) {
        // Without a holder nothing happens. The holder is then cast to the Android holder, so any
        // other holder type throws ClassCastException.
        PointerIconHolder modifierLocal = (PointerIconHolder) PaintFactory.currentValueOf(this, CompositionErrors.pointerIconKey);
        if (modifierLocal != null) {
            AndroidPointerIconHolder androidPointerIconHolder = (AndroidPointerIconHolder) modifierLocal;
            if (selectionChange == null) {
                // A null icon falls back to the shared default icon instead of clearing the host's
                // icon.
                selectionChange = TimelineUiUtils.cacheSmall;
            }
            PointerIconService.INSTANCE.setPointerIcon(androidPointerIconHolder.host, selectionChange);
        }
    }

    @Override
    public boolean matchesPointerId(int i) {
        // Only ids 3 and 4 are rejected, and every other id matches.
        return i != 3 && i != 4;
    }
}
