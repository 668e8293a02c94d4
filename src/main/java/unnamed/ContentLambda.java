/*
 * Composable body for a MediaItem2 scope that either calls ComposeUtils2.ThemeSurface or calls
 * composer.U() instead. ThemeSurface gets the captured boolean and a remembered subcomposition
 * that wraps the captured long and FloatProperty in a ContentWrapper3. The scope itself is cast
 * but not used.
 */
package unnamed;

public final class ContentLambda implements Function3 {
    public final FloatProperty $shellInteractionSource;
    public final long $volumeBarRadius;
    public final boolean $volumeBarSize;

    public ContentLambda(boolean volumeBarSize, long volumeBarRadius, FloatProperty floatProperty) {
        this.$volumeBarSize = volumeBarSize;
        this.$volumeBarRadius = volumeBarRadius;
        this.$shellInteractionSource = floatProperty;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        MediaItem2 mediaItem2 = (MediaItem2) scope;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The second argument is false only when bits 0 and 4 of changed read exactly 16, e.g. 16
        // gives false while 0 or 17 gives true.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            ComposeUtils2.ThemeSurface(this.$volumeBarSize, null, CommonCodecUtils.mapUnitToFormatter(EffectKind.DefaultEffects, composer), null, TimelineUtils2.rememberSubcomposition(-2064098104, new ContentWrapper3(this.$volumeBarRadius, this.$shellInteractionSource), composer), composer, 24576);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
