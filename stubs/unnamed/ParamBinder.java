// Stands in for SQLDelight's AndroidStatement: a statement that takes 0-based parameters and runs.
package unnamed;

public interface ParamBinder extends AutoCloseable {
    /** Runs a query and hands its CursorReader to mapper; returns what mapper returns. */
    Object bindCallback(Function1 mapper);

    void bindDouble(int index, Double value);

    void bindLong(int index, Long value);

    void bindString(int index, String value);

    @Override
    void close();

    long executeUpdate();
}
