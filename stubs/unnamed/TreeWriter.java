// Stands in for kotlinx.serialization's JSON tree encoder under the app's name TreeWriter: writes a value as a JSON element tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

/**
 * Writes a class's elements by name into content and hands the finished element to nodeConsumer. The
 * element being written is named by tag; with no tag the value is the whole result. Subclasses keep lists
 * (ListWriter), maps (MapTokenWriter) and single values (ValueWriter).
 */
public class TreeWriter implements JsonEncoder, CompositeEncoder {
    public final Serializer json;
    public final Function1 nodeConsumer;
    public Object content = new LinkedHashMap();
    private String elementTag;
    /** Set by encodeInline for kotlin.ULong: the next long is unsigned. */
    private boolean unsigned;

    /**
     * Unlike kotlinx.serialization, whose tree encoder takes only the Json and the consumer, this
     * stub takes a flags argument and ignores it.
     */
    public TreeWriter(Serializer json, SuspendFunction1 nodeConsumer, int flags) {
        this.json = json;
        this.nodeConsumer = nodeConsumer;
    }

    /** The tree of value, as the format with json's options writes it. */
    public static SerializableText encode(Serializer json, KSerializer serializer, Object value) {
        SerializableText[] result = new SerializableText[1];
        new ValueWriter(json, node -> {
            result[0] = (SerializableText) node;
            return kotlin.Unit.INSTANCE;
        }).encodeSerializableValue(serializer, value);
        return result[0];
    }

    public SerializableText getValue() {
        return new UpdateValues((LinkedHashMap) content);
    }

    public void putValue(SerializableText v, String key) {
        ((LinkedHashMap) content).put(key, v);
    }

    /** The key of the element at index; list and map elements go by position. */
    private static String elementName(SerialDescriptor descriptor, int index) {
        Object kind = descriptor.getKind();
        return kind == SerialKind.LIST || kind == SerialKind.MAP ? String.valueOf(index) : descriptor.getElementName(index);
    }

    private void put(SerializableText v) {
        String tag = elementTag;
        elementTag = null;
        putValue(v, tag);
    }

    private TreeWriter at(SerialDescriptor descriptor, int index) {
        elementTag = elementName(descriptor, index);
        return this;
    }

    @Override
    public Json getJson() {
        return json;
    }

    /**
     * kotlinx.serialization also sends polymorphic kinds to the list encoder, and it honours
     * allowStructuredMapKeys and class discriminators. This stub looks only at LIST and MAP, so
     * every other kind gets a plain TreeWriter.
     */
    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        String tag = elementTag;
        elementTag = null;
        SuspendFunction1 consumer = tag == null ? nodeConsumer::invoke : node -> {
            putValue((SerializableText) node, tag);
            return kotlin.Unit.INSTANCE;
        };
        Object kind = descriptor.getKind();
        if (kind == SerialKind.LIST) {
            return new ListWriter(json, consumer);
        }
        if (kind == SerialKind.MAP) {
            return new MapTokenWriter(json, consumer, 0);
        }
        return new TreeWriter(json, consumer, 0);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        nodeConsumer.invoke(getValue());
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    @Override
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    @Override
    public void encodeJsonElement(SerializableText element) {
        put(element);
    }

    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public void encodeNull() {
        put(JsonNull.INSTANCE);
    }

    @Override
    public void encodeBoolean(boolean value) {
        put(JsonPrimitives.ofBoolean(value));
    }

    @Override
    public void encodeByte(byte value) {
        put(JsonPrimitives.ofNumber(value));
    }

    @Override
    public void encodeShort(short value) {
        put(JsonPrimitives.ofNumber(value));
    }

    @Override
    public void encodeChar(char value) {
        put(JsonPrimitives.ofString(String.valueOf(value)));
    }

    @Override
    public void encodeInt(int value) {
        put(JsonPrimitives.ofNumber(value));
    }

    @Override
    public void encodeLong(long value) {
        put(new JsonLiteral(unsigned ? Long.toUnsignedString(value) : String.valueOf(value), false));
        unsigned = false;
    }

    /**
     * kotlinx.serialization throws for NaN and infinite values unless
     * allowSpecialFloatingPointValues is set. This stub writes them without that check, here and
     * in encodeDouble.
     */
    @Override
    public void encodeFloat(float value) {
        put(JsonPrimitives.ofNumber(value));
    }

    @Override
    public void encodeDouble(double value) {
        put(JsonPrimitives.ofNumber(value));
    }

    @Override
    public void encodeString(String value) {
        put(JsonPrimitives.ofString(value));
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
        encodeString(descriptor.getElementName(index));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        // kotlinx.serialization writes every unsigned inline type (UInt, UShort, UByte, ULong) as
        // an unsigned literal. This stub checks this one descriptor only.
        unsigned = descriptor == UnsignedDescriptors.descriptor;
        return this;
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
        at(descriptor, index).encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        at(descriptor, index).encodeByte(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        at(descriptor, index).encodeShort(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        at(descriptor, index).encodeChar(value);
    }

    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        at(descriptor, index).encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        at(descriptor, index).encodeLong(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        at(descriptor, index).encodeFloat(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        at(descriptor, index).encodeDouble(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        at(descriptor, index).encodeString(value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return at(descriptor, index);
    }

    /** A null element is left out when explicitNulls is off, except in lists and maps. */
    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        if (value == null && !json.configuration.explicitNulls && getClass() == TreeWriter.class) {
            return;
        }
        at(descriptor, index).encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** Elements in index order. */
    static final class ListWriter extends TreeWriter {
        ListWriter(Serializer json, SuspendFunction1 nodeConsumer) {
            super(json, nodeConsumer, 0);
            content = new ArrayList();
        }

        @Override
        public SerializableText getValue() {
            return new JsonGroup((List) content);
        }

        @Override
        public void putValue(SerializableText v, String key) {
            ((List) content).add(v);
        }
    }

    /** One value, handed on as soon as it is written. */
    static final class ValueWriter extends TreeWriter {
        ValueWriter(Serializer json, SuspendFunction1 nodeConsumer) {
            super(json, nodeConsumer, 0);
        }

        @Override
        public SerializableText getValue() {
            return (SerializableText) content;
        }

        @Override
        public void putValue(SerializableText v, String key) {
            content = v;
            nodeConsumer.invoke(v);
        }
    }
}
