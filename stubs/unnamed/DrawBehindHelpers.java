// Stands in for library top-level helpers the app's build merged under the short name DrawBehindHelpers: v is Compose's drawBehind
// modifier, N its spring spec.
package unnamed;

public final class DrawBehindHelpers {
    private DrawBehindHelpers() {
    }

    /** Modifier.drawBehind(onDraw): onDraw draws under the content. */
    public static Modifier v(ChainableModifier modifier, SingleArgLambda onDraw) {
        return ModifierRecord.then(modifier, "drawBehind", onDraw);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 0 takes the default damping 1, bit 2 no threshold. */
    public static SpringSpecRef N(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static final class Spring implements SpringSpecRef {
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
            Object properties, ComposerBase composer, int changed) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed);
    }
}
