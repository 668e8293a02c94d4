// Stands in for library top-level helpers the app's build merged under the short name hg2: v is Compose's drawBehind
// modifier, N its spring spec.
package unnamed;

public final class hg2 {
    private hg2() {
    }

    /** Modifier.drawBehind(onDraw): onDraw draws under the content. */
    public static Modifier v(ChainableModifier modifier, y51 onDraw) {
        return ModifierRecord.then(modifier, "drawBehind", onDraw);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 0 takes the default damping 1, bit 2 no threshold. */
    public static ev3 N(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static final class Spring implements ev3 {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }

    /** Material 3's AlertDialog under its short name (Dialogs.alertDialog). */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, y61 composer, int changed) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed);
    }
}
