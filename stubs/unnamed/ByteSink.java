// Stands in for the Compose runtime's Applier as the three-int move op (Rule3Op) sees it: write(from, to, count)
// moves count nodes from one index to another.
package unnamed;

public interface ByteSink {
    void write(int from, int to, int count);
}
