// Stands in for Compose UI's per-type insets values: the current insets, and while animating the source and target with their rulers.
package unnamed;

import android.graphics.Insets;

public class InsetsValues {
    public Insets startInsets = Insets.NONE;
    public Insets endInsets = Insets.NONE;
    public final MutableState2 animating = new MutableState2(Boolean.FALSE);
    public RulerNode animationSourceRuler;
    public Insets animationSourceInsets = Insets.NONE;
    public RulerNode animationTargetRuler;
    public Insets animationTargetInsets = Insets.NONE;
}
