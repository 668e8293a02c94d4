// Stands in for Compose foundation's BoxWithConstraints: a box whose content is composed with the incoming constraints;
// the stand-in lays nothing out, so the width is the host window's (the box fills it) and the height is unbounded.
package unnamed;

public final class ConstraintsBox {
    private ConstraintsBox() {
    }

    /** The content's receiver: the constraints the box was measured with. */
    public static final class Scope extends ComposeScope {
        Scope(long constraints, Density density) {
            super(constraints, density);
        }
    }

    public static void box(Object modifier, Object contentAlignment, Object content, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startLayoutNode(-1991923146, modifier);
        int width = ((android.content.Context) c.consume(AndroidLocals.context)).getResources().getDisplayMetrics().widthPixels;
        ((Invokable3) content).e(new Scope(Constraints.pack(0, width, 0, Constraints.Infinity),
                (Density) c.k(CompositionErrors.LocalDensity)), composer, changed & 0x70);
        c.endLayoutNode();
    }
}
