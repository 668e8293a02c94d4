package unnamed;

/**
 * Exposes a label and a float scale through two getters.
 */
public interface FontScaleInfo {
    public abstract String getLabel();

    public abstract float getScale();
}
