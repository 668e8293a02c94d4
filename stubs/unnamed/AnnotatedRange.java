// Stands in for Compose text's AnnotatedString.Range: an item over [start, end).
package unnamed;

public class AnnotatedRange {
    public Object item;
    public int start;
    public int end;

    public AnnotatedRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
