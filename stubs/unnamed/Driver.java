// Stands in for SQLDelight's SqlDriver: the connection the generated query classes run on.
package unnamed;

public interface Driver extends AutoCloseable {
    @Override
    void close();
}
