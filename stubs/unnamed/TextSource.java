// Stands in for a source of text its callers read whole.
package unnamed;

public interface TextSource {
    String readText();
}
