// Stands in for Compose foundation's Modifier.indication: shows the indication for the source's interactions; recorded only.
package unnamed;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier indication(ChainableModifier modifier, InteractionSource interactionSource, Object indication) {
        return ModifierRecord.then(modifier, "indication", interactionSource, indication);
    }
}
