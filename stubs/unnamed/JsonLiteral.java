// Stands in for kotlinx.serialization's JsonLiteral: a string, number or boolean with its text.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonLiteral extends JsonPrimitive {
    public final boolean isString;
    public final String content;
    public final SerialDescriptor inlineDescriptor;

    public JsonLiteral(Object body, boolean isString, SerialDescriptor inlineDescriptor) {
        // This stub does not check that a non-null inlineDescriptor is inline; kotlinx's
        // JsonLiteral requires that and throws IllegalArgumentException otherwise.
        this.isString = isString;
        this.content = body.toString();
        this.inlineDescriptor = inlineDescriptor;
    }

    public JsonLiteral(Object body, boolean isString) {
        this(body, isString, null);
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteral && ((JsonLiteral) other).isString == isString && ((JsonLiteral) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isString) * 31 + content.hashCode();
    }
}
