// Stands in for Compose animation's KeyframesSpec: its config holds the duration.
package unnamed;

public abstract class KeyframeSpec {
    public Config config;

    /** KeyframesSpecConfig: the keyframes' total duration in milliseconds. */
    public static class Config {
        public int duration;
    }
}
