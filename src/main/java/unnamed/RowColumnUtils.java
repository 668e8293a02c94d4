package unnamed;

/**
 * Reads a row or column child's parent data: its weight, 0 when it has none.
 */
public final class RowColumnUtils {
    private RowColumnUtils() {
    }

    public static RowColumnData getParentData(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof RowColumnData ? (RowColumnData) data : null;
    }

    public static float getWeight(RowColumnData data) {
        return data != null ? data.weight : 0.0f;
    }
}
