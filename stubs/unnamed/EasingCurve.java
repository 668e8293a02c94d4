// Stands in for Compose animation's Easing under the app's name: a fraction of time to a fraction of the way.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
