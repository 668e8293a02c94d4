// Stands in for an entry of a Compose UI snapshot that is redone when marked dirty.
package unnamed;

public class Entry2 {
    public boolean dirty;
}
