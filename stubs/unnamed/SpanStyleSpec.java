// Stands in for Compose text's SpanStyle: merge lays other over this one (null leaves it unchanged).
package unnamed;

public interface SpanStyleSpec {
    SpanStyleSpec merge(SpanStyleSpec other);
}
