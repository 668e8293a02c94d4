// Stands in for ktor-http's AsciiCharTree.Node: one character, the entries that end at it and the nodes below it.
package unnamed;

import java.util.List;

public final class RegexNode {
    public final char ch;
    public final List exact;
    public final List children;

    public RegexNode(char ch, List exact, List children) {
        this.ch = ch;
        this.exact = exact;
        this.children = children;
    }
}
