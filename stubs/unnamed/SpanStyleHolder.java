// Stands in for Compose text's SpanStyle as the text-link and saver callers name it; SpanStyle is one.
package unnamed;

public interface SpanStyleHolder {
}
