// Stands in for a library page request as its readers take it apart: how many, from where, the offset and the limit.
package unnamed;

public class Metrics {
    public int count;
    public Source source;
    public int offset;
    public int limit;

    /** Where the request comes from. */
    public static class Source {
        public Enum kind;
    }
}
