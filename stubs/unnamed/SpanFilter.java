// Stands in for the span predicate Compose's AnnotatedString slicing takes: true keeps the span.
package unnamed;

public interface SpanFilter extends kotlin.jvm.functions.Function1 {
}
