// Stands in for the builder block of the JSON element descriptor: one element per kind of JSON element.
package unnamed;

public final class ElementsBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ElementsBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        BuiltDescriptor builder = (BuiltDescriptor) obj;
        // Kind 10 describes JsonElement: its five subtypes, each by its own serializer's descriptor.
        builder.addElement("JsonPrimitive", JsonPrimitiveSerializer.descriptor);
        builder.addElement("JsonNull", JsonNullSerializer.descriptor);
        builder.addElement("JsonLiteral", JsonLiteralSerializer.descriptor);
        builder.addElement("JsonObject", UpdateValuesSerializer.descriptor);
        builder.addElement("JsonArray", JsonGroupSerializer.descriptor);
        return kotlin.Unit.INSTANCE;
    }
}
