package unnamed;

/**
 * A Column's measure policy under the name b30; ColumnMeasurePolicy is it.
 */
public interface b30 extends ColumnMeasureHelper {
}
