/*
 * Abstract element base whose subclasses append their text to a StringBuilder; it is serialized
 * through JsonElementSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = JsonElementSerializer.class)
public abstract class SerializableText {
    public static final SerializerProvider3 Companion = new SerializerProvider3();

    public abstract void appendTo(StringBuilder sb);
}
