// Stands in for the serialization library's default format instance that SerializerSource kind 0 builds from a builder.
package unnamed;

public final class ReflectiveSerializer {
    public final SerializerBuilder builder;

    public ReflectiveSerializer(SerializerBuilder builder) {
        this.builder = builder;
    }
}
