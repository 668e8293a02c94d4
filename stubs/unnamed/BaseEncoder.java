// Stands in for kotlinx.serialization's JSON object tree decoder under the app's name BaseEncoder: reads a class's elements by name.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonTreeDecoder;

public class BaseEncoder extends JsonTreeDecoder {
    public final UpdateValues node;
    /** The key that names a value's type, which is never an unknown key; null means the configured one. */
    public final String discriminator;
    private int position;

    public BaseEncoder(Serializer json, UpdateValues node, SerialDescriptor descriptor, String discriminator, int flags) {
        super(json, node);
        this.node = node;
        this.discriminator = discriminator != null ? discriminator : json.configuration.classDiscriminator;
    }

    /** The key of the element at index. */
    public String elementName(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }

    /** The element stored under key. */
    public SerializableText elementForKey(String key) {
        return (SerializableText) node.get(key);
    }

    @Override
    protected final SerializableText child(SerialDescriptor descriptor, int index) {
        return elementForKey(elementName(descriptor, index));
    }

    /** The next element the input holds; with coerceInputValues, an optional element whose value can't be read keeps its default. */
    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        while (position < descriptor.getElementsCount()) {
            int index = position++;
            String name = elementName(descriptor, index);
            if (!node.containsKey(name)) {
                continue;
            }
            if (json.configuration.coerceInputValues && descriptor.isElementOptional(index) && coerce(descriptor, index, elementForKey(name))) {
                continue;
            }
            return index;
        }
        return DECODE_DONE;
    }

    private static boolean coerce(SerialDescriptor descriptor, int index, SerializableText value) {
        SerialDescriptor element = descriptor.getElementDescriptor(index);
        if (value == JsonNull.INSTANCE) {
            return !element.isNullable();
        }
        if (element.getKind() == SerialKind.ENUM && value instanceof JsonScalar && ((JsonScalar) value).isString()) {
            return element.getElementIndex(((JsonScalar) value).getContent()) == UNKNOWN_NAME;
        }
        return false;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        if (json.configuration.ignoreUnknownKeys) {
            return;
        }
        for (Object key : node.keySet()) {
            if (descriptor.getElementIndex((String) key) == UNKNOWN_NAME && !key.equals(discriminator)) {
                throw new JsonDecodingException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName()
                        + ".\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
            }
        }
    }
}
