/*
 * Chooses its EffectsProvider once at construction: ApiEffects.Primary on API 34 and above,
 * NodeKeys.legacy on older devices.
 */
package unnamed;

import android.os.Build;

public final class PlatformEffects implements EffectsSupport {
    public final EffectsProvider effects;

    public PlatformEffects() {
        super();
        this.effects = Build.VERSION.SDK_INT >= 34 ? ApiEffects.Primary : NodeKeys.legacy;
        Objects2.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
