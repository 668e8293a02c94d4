// Stands in for ktor-http's AsciiCharTree: a character tree over a list of entries, from its root node.
package unnamed;

public final class RegexTree {
    public final RegexNode root;

    public RegexTree(RegexNode root) {
        this.root = root;
    }
}
