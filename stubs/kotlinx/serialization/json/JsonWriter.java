// Stands in for kotlinx.serialization's streaming JSON encoder: writes values and structures as JSON text.
package kotlinx.serialization.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ArraySerialDescriptor;
import unnamed.CompositeEncoder;
import unnamed.JsonEncoder;
import unnamed.JsonScalar;
import unnamed.SerializableText;
import unnamed.UnsignedDescriptors;

final class JsonWriter implements JsonEncoder, CompositeEncoder {
    private static final int TOP = 0;
    private static final int OBJ = 1;
    private static final int LIST = 2;
    private static final int MAP = 3;

    final Json json;
    final StringBuilder out;
    private final int mode;
    /** Nesting level of this structure, for pretty printing. */
    private final int depth;
    private boolean first = true;
    /** Set while a map key is written: keys are always quoted. */
    private boolean writingKey;
    /** Set by encodeInline for kotlin.ULong: the next long is written unsigned. */
    private boolean unsigned;

    JsonWriter(Json json, StringBuilder out) {
        this(json, out, TOP, 0);
    }

    private JsonWriter(Json json, StringBuilder out, int mode, int depth) {
        this.json = json;
        this.out = out;
        this.mode = mode;
        this.depth = depth;
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        Object kind = descriptor.getKind();
        if (kind == SerialKind.LIST) {
            out.append('[');
            return new JsonWriter(json, out, LIST, depth + 1);
        }
        out.append('{');
        return new JsonWriter(json, out, kind == SerialKind.MAP ? MAP : OBJ, depth + 1);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        if (!first) {
            newLine(depth - 1);
        }
        out.append(mode == LIST ? ']' : '}');
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    @Override
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    /** Writes the separator and, in an object, the element's name; in a map, even indices are keys. */
    private void element(SerialDescriptor descriptor, int index) {
        if (mode == MAP) {
            if (index % 2 == 0) {
                if (!first) {
                    out.append(',');
                }
                newLine(depth);
                writingKey = true;
            } else {
                out.append(json.configuration.prettyPrint ? ": " : ":");
                writingKey = false;
            }
            first = false;
            return;
        }
        if (!first) {
            out.append(',');
        }
        first = false;
        newLine(depth);
        if (mode == OBJ) {
            quote(descriptor.getElementName(index));
            out.append(json.configuration.prettyPrint ? ": " : ":");
        }
    }

    /** With prettyPrint, starts a new line indented to level. */
    private void newLine(int level) {
        if (json.configuration.prettyPrint) {
            out.append('\n');
            for (int i = 0; i < level; i++) {
                out.append(json.configuration.prettyPrintIndent);
            }
        }
    }

    private void quote(String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    private void literal(String s) {
        if (writingKey) {
            quote(s);
            writingKey = false;
        } else {
            out.append(s);
        }
    }

    @Override
    public Json getJson() {
        return json;
    }

    /** Writes a whole element; a map key must be a primitive and is written as a string. */
    @Override
    public void encodeJsonElement(SerializableText element) {
        if (writingKey) {
            if (!(element instanceof JsonScalar)) {
                throw new kotlinx.serialization.SerializationException("Value of type " + element.getClass().getSimpleName() + " can't be used in JSON as a key in the map");
            }
            encodeString(((JsonScalar) element).getContent());
            return;
        }
        element.appendTo(out);
    }

    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public void encodeNull() {
        literal("null");
    }

    @Override
    public void encodeBoolean(boolean value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        quote(String.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        literal(unsigned ? Long.toUnsignedString(value) : String.valueOf(value));
        unsigned = false;
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        unsigned = descriptor == UnsignedDescriptors.descriptor;
        return this;
    }

    @Override
    public void encodeFloat(float value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        writingKey = false;
        quote(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
        encodeString(descriptor.getElementName(index));
    }

    @Override
    public void encodeSerializableValue(KSerializer serializer, Object value) {
        if (value == null) {
            encodeNull();
        } else {
            serializer.serialize(this, value);
        }
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        element(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        element(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        element(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        element(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        element(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        element(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        element(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        element(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        element(descriptor, index);
        encodeString(value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        element(descriptor, index);
        return this;
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        if (value == null && mode == OBJ && !json.configuration.explicitNulls) {
            return;
        }
        element(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }
}
