// Stands in for kotlinx.serialization's JSON tree decoder: reads values and structures from a JSON element tree.
package kotlinx.serialization.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import unnamed.BaseEncoder;
import unnamed.CompositeDecoder;
import unnamed.JsonDecoder;
import unnamed.JsonGroup;
import unnamed.JsonNull;
import unnamed.JsonScalar;
import unnamed.MapEntriesEncoder;
import unnamed.SerializableText;
import unnamed.Serializer;
import unnamed.UpdateValues;

/** Decodes one element; structures open the list decoder here, BaseEncoder for objects and MapEntriesEncoder for maps. */
public class JsonTreeDecoder implements JsonDecoder, CompositeDecoder {
    public final Serializer json;
    public final SerializableText value;

    public JsonTreeDecoder(Serializer json, SerializableText value) {
        this.json = json;
        this.value = value;
    }

    @Override
    public Json getJson() {
        return json;
    }

    @Override
    public SerializableText decodeJsonElement() {
        return value;
    }

    // ---- one value ----

    private String content(String expected) {
        if (value instanceof JsonScalar && value != JsonNull.INSTANCE) {
            return ((JsonScalar) value).getContent();
        }
        throw new JsonDecodingException("Expected " + expected + ", but had " + describe(value));
    }

    private static String describe(SerializableText n) {
        if (n instanceof UpdateValues) {
            return "a JSON object";
        }
        if (n instanceof JsonGroup) {
            return "a JSON array";
        }
        return "'" + n + "'";
    }

    private <T> T parse(String expected, java.util.function.Function<String, T> f) {
        String c = content(expected);
        try {
            return f.apply(c);
        } catch (RuntimeException e) {
            throw new JsonDecodingException("Failed to parse type '" + expected + "' for input '" + c + "'");
        }
    }

    @Override
    public boolean decodeNotNullMark() {
        return value != JsonNull.INSTANCE;
    }

    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public boolean decodeBoolean() {
        String c = content("boolean");
        if (c.equals("true")) {
            return true;
        }
        if (c.equals("false")) {
            return false;
        }
        throw new JsonDecodingException("Failed to parse type 'boolean' for input '" + c + "'");
    }

    @Override
    public byte decodeByte() {
        return parse("byte", Byte::parseByte);
    }

    @Override
    public short decodeShort() {
        return parse("short", Short::parseShort);
    }

    @Override
    public char decodeChar() {
        String c = content("char");
        if (c.length() != 1) {
            throw new JsonDecodingException("Failed to parse type 'char' for input '" + c + "'");
        }
        return c.charAt(0);
    }

    @Override
    public int decodeInt() {
        return parse("int", Integer::parseInt);
    }

    @Override
    public long decodeLong() {
        return parse("long", Long::parseLong);
    }

    @Override
    public float decodeFloat() {
        // NaN and Infinity parse here, and in decodeDouble, whatever
        // allowSpecialFloatingPointValues says; kotlinx rejects values that are not finite unless
        // that option is on.
        return parse("float", Float::parseFloat);
    }

    @Override
    public double decodeDouble() {
        return parse("double", Double::parseDouble);
    }

    @Override
    public String decodeString() {
        String c = content("string");
        if (!((JsonScalar) value).isString() && !json.configuration.isLenient) {
            throw new JsonDecodingException("Expected string literal with quotes, but had " + describe(value));
        }
        return c;
    }

    /** The index of the constant named by the input; a name the enum does not have is an error. */
    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        String name = content("enum");
        int index = descriptor.getElementIndex(name);
        if (index == UNKNOWN_NAME) {
            throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // Any JSON array opens a list decoder, whatever the descriptor's kind; kotlinx chooses by
        // kind and throws when a class gets an array or a list gets an object.
        if (value instanceof JsonGroup) {
            return new ListDecoder(json, (JsonGroup) value);
        }
        if (value instanceof UpdateValues) {
            if (descriptor.getKind() == SerialKind.MAP) {
                return new MapEntriesEncoder(json, (UpdateValues) value, descriptor);
            }
            return new BaseEncoder(json, (UpdateValues) value, descriptor, null, 0);
        }
        throw new JsonDecodingException("Expected a JSON object or array for " + descriptor.getSerialName() + ", but had " + describe(value));
    }

    // ---- structure elements: subclasses say which element stands at an index ----

    protected SerializableText child(SerialDescriptor descriptor, int index) {
        throw new IllegalStateException("Not a structure");
    }

    private JsonTreeDecoder at(SerialDescriptor descriptor, int index) {
        return new JsonTreeDecoder(json, child(descriptor, index));
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return DECODE_DONE;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeByte();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeShort();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeChar();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeLong();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeFloat();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeDouble();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index).decodeString();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index);
    }

    /** A JSON null gives null whichever of the two element calls the serializer uses. */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        JsonTreeDecoder d = at(descriptor, index);
        SerialDescriptor target = serializer.getDescriptor();
        // A JSON null gives null even when the target serializer is not nullable; kotlinx's tree
        // decoder throws a JsonDecodingException there.
        if (d.value == JsonNull.INSTANCE && !target.isNullable() && !target.getSerialName().startsWith("kotlinx.serialization.json.")) {
            return null;
        }
        return serializer.deserialize(d);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    static final class ListDecoder extends JsonTreeDecoder {
        private final JsonGroup list;
        private int position;

        ListDecoder(Serializer json, JsonGroup list) {
            super(json, list);
            this.list = list;
        }

        @Override
        protected SerializableText child(SerialDescriptor descriptor, int index) {
            return (SerializableText) list.content.get(index);
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return position < list.content.size() ? position++ : DECODE_DONE;
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            return list.content.size();
        }
    }
}
