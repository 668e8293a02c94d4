package unnamed;

/**
 * The density the background text prefetch measures with: Compose's Density under a second name.
 */
public interface ScreenDensity extends Density {
}
