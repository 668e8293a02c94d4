// Stands in for Compose text's TextStyle under its own name; SpanStyle is it.
package unnamed;

public interface TextStyle {
}
