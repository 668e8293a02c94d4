// Stands in for the theme's scrim curve: its alpha at a fraction (0 to 1) across the scrim.
package unnamed;

public interface ScrimSpec {
    float alphaAt(float fraction);
}
