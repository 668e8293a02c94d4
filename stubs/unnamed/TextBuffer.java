// Stands in for ktor-http's CharArrayBuilder: a char sequence built up in chunks.
package unnamed;

public interface TextBuffer extends CharSequence {
}
