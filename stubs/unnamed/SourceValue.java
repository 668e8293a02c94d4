// Stands in for a library source value held by SourceHolder; no member is called.
package unnamed;

public final class SourceValue {
}
