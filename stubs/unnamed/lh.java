// Stands in for Compose text's AnnotatedString under its obfuscated name: g is the plain text.
package unnamed;

public final class lh {
    public final String g;

    public lh(String g) {
        this.g = g;
    }
}
