// Stands in for Compose text input's OffsetMapping: maps offsets between a field's text and the text it shows.
package unnamed;

public interface OffsetMapping {
    int toTransformed(int offset);

    int toOriginal(int offset);

    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };
}
