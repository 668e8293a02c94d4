// Stands in for the serialization library's module builder that SerializerSource kind 0 starts from; nothing is registered in it.
package unnamed;

public final class SerializerBuilder {
}
