package unnamed;

/** A state with a progress fraction from 0 to 1 (IndicatorModifier shows its shadow while it is above 0). */
public interface Style {
    float fraction();
}
