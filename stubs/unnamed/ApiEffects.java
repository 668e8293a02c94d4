// Stands in for the effects a library selects on API 34 and later (PlatformEffects); callers only hold the value.
package unnamed;

public enum ApiEffects implements EffectsProvider {
    Primary
}
