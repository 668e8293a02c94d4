package unnamed;

/**
 * The measure scope as a layout modifier's measure step receives it.
 */
public interface MeasureContext extends MeasureScope, MeasuringScope {
}
