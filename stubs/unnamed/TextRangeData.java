// Stands in for Compose text's TextRangeLayoutModifier parent data: the constraints a child over a text range is measured with and where it is placed.
package unnamed;

public interface TextRangeData {
    long constraints();

    /** Answers the child's packed position (a PackedIntPair2) once the text is laid out. */
    ValueProvider placement();
}
