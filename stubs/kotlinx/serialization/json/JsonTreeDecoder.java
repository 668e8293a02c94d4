// Stands in for kotlinx.serialization's JSON tree decoder: reads values and structures from a parsed JSON tree.
package kotlinx.serialization.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import unnamed.CompositeDecoder;
import unnamed.JsonDecoder;
import unnamed.JsonGroup;
import unnamed.JsonLiteral;
import unnamed.JsonNull;
import unnamed.SerializableText;
import unnamed.UpdateValues;

class JsonTreeDecoder implements JsonDecoder, CompositeDecoder {
    final Json json;
    final Object node;

    JsonTreeDecoder(Json json, Object node) {
        this.json = json;
        this.node = node;
    }

    @Override
    public Json getJson() {
        return json;
    }

    /** The current value as a JSON element tree. */
    @Override
    public SerializableText decodeJsonElement() {
        return element(node);
    }

    private static SerializableText element(Object n) {
        if (n == JsonReader.NULL) {
            return JsonNull.INSTANCE;
        }
        if (n instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) n;
            LinkedHashMap content = new LinkedHashMap();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                content.put(e.getKey(), element(e.getValue()));
            }
            return new UpdateValues(content);
        }
        if (n instanceof List) {
            ArrayList content = new ArrayList();
            for (Object item : (List) n) {
                content.add(element(item));
            }
            return new JsonGroup(content);
        }
        if (n instanceof JsonReader.Literal) {
            return new JsonLiteral(((JsonReader.Literal) n).content, false);
        }
        return new JsonLiteral(n, true);
    }

    // ---- one value ----

    private String content(String expected) {
        if (node instanceof String) {
            return (String) node;
        }
        if (node instanceof JsonReader.Literal) {
            return ((JsonReader.Literal) node).content;
        }
        throw new JsonDecodingException("Expected " + expected + ", but had " + describe(node));
    }

    private static String describe(Object n) {
        if (n == JsonReader.NULL) {
            return "null";
        }
        if (n instanceof Map) {
            return "a JSON object";
        }
        if (n instanceof List) {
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
        return node != JsonReader.NULL;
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
        return parse("float", Float::parseFloat);
    }

    @Override
    public double decodeDouble() {
        return parse("double", Double::parseDouble);
    }

    @Override
    public String decodeString() {
        if (!(node instanceof String) && !json.configuration.isLenient) {
            throw new JsonDecodingException("Expected string literal with quotes, but had " + describe(node));
        }
        return content("string");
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
        if (node instanceof List) {
            return new ListDecoder(json, (List) node);
        }
        if (node instanceof Map) {
            if (descriptor.getKind() == SerialKind.MAP) {
                return new MapDecoder(json, (Map) node);
            }
            return new ObjectDecoder(json, (Map) node, descriptor);
        }
        throw new JsonDecodingException("Expected a JSON object or array for " + descriptor.getSerialName() + ", but had " + describe(node));
    }

    // ---- structure elements: subclasses say which node stands at an index ----

    Object child(SerialDescriptor descriptor, int index) {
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
        if (d.node == JsonReader.NULL && !target.isNullable() && !target.getSerialName().startsWith("kotlinx.serialization.json.")) {
            return null;
        }
        return serializer.deserialize(d);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    static final class ObjectDecoder extends JsonTreeDecoder {
        private final Map<String, Object> map;
        private final SerialDescriptor descriptor;
        private int position;

        ObjectDecoder(Json json, Map<String, Object> map, SerialDescriptor descriptor) {
            super(json, map);
            this.map = map;
            this.descriptor = descriptor;
        }

        @Override
        Object child(SerialDescriptor descriptor, int index) {
            return map.get(descriptor.getElementName(index));
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            while (position < descriptor.getElementsCount()) {
                int index = position++;
                String name = descriptor.getElementName(index);
                if (!map.containsKey(name)) {
                    continue;
                }
                if (json.configuration.coerceInputValues && descriptor.isElementOptional(index) && coerce(descriptor, index, map.get(name))) {
                    continue;
                }
                return index;
            }
            return DECODE_DONE;
        }

        /** True when the input can't go into the element and the element's default is used instead. */
        private static boolean coerce(SerialDescriptor descriptor, int index, Object value) {
            SerialDescriptor element = descriptor.getElementDescriptor(index);
            if (value == JsonReader.NULL) {
                return !element.isNullable();
            }
            if (element.getKind() == SerialKind.ENUM && value instanceof String) {
                return element.getElementIndex((String) value) == UNKNOWN_NAME;
            }
            return false;
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
            if (json.configuration.ignoreUnknownKeys) {
                return;
            }
            for (String key : map.keySet()) {
                if (descriptor.getElementIndex(key) == UNKNOWN_NAME && !key.equals(json.configuration.classDiscriminator)) {
                    throw new JsonDecodingException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName()
                            + ".\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
                }
            }
        }
    }

    static final class ListDecoder extends JsonTreeDecoder {
        private final List<Object> list;
        private int position;

        ListDecoder(Json json, List<Object> list) {
            super(json, list);
            this.list = list;
        }

        @Override
        Object child(SerialDescriptor descriptor, int index) {
            return list.get(index);
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return position < list.size() ? position++ : DECODE_DONE;
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            return list.size();
        }
    }

    /** Keys at even indices, values at odd ones. */
    static final class MapDecoder extends JsonTreeDecoder {
        private final List<Object> entries = new ArrayList<>();
        private int position;

        MapDecoder(Json json, Map<String, Object> map) {
            super(json, map);
            for (Map.Entry<String, Object> e : map.entrySet()) {
                entries.add(e.getKey());
                entries.add(e.getValue());
            }
        }

        @Override
        Object child(SerialDescriptor descriptor, int index) {
            return entries.get(index);
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return position < entries.size() ? position++ : DECODE_DONE;
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            return entries.size() / 2;
        }
    }
}
