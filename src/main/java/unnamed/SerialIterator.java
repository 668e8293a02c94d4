/*
 * A read-only iterator over a JSON stream. Each next call decodes one element with a fresh
 * StreamingDecoder in OBJ mode, and iteration ends when the peeked token code is 10.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public final class SerialIterator implements Iterator, MappedMarker {
    public final JsonFormat reader;
    public final JsonReader buffer;
    public final KSerializer serializer;

    /**
     * The parameter names are crossed: the JsonFormat goes to reader, the JsonReader to buffer and
     * the KSerializer to serializer.
     */
    public SerialIterator(JsonFormat serializer, JsonReader serialDescriptor, KSerializer json) {
        this.reader = serializer;
        this.buffer = serialDescriptor;
        this.serializer = json;
    }

    @Override
    public final boolean hasNext() {
        return this.buffer.peekNextToken() != 10;
    }

    @Override
    public final Object next() {
        KSerializer kSerializer = this.serializer;
        return (new StreamingDecoder(this.reader, WriteMode.OBJ, this.buffer, kSerializer.getDescriptor())).decode(kSerializer);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
