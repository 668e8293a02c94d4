// Stands in for Compose foundation's magnifier semantics key: where the magnifier is, as a function giving its position in the root.
package unnamed;

public final class MagnifierSemantics {
    public static final TranslationKey POSITION_KEY = new TranslationKey("MagnifierPositionInRoot");

    private MagnifierSemantics() {
    }
}
