// Stands in for kotlinx.serialization's GeneratedSerializer as ShortGeneratedSerializer.
package unnamed;

public interface ShortGeneratedSerializer<T> extends GeneratedSerializer<T> {
}
