// Stands in for kotlinx.serialization's UnknownFieldException: a decoder handed an element index the serializer does not know.
package kotlinx.serialization;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
