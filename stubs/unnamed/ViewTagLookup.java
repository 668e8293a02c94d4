// Stands in for a library lookup of an owner kept as a view tag (the ViewTree*Owner pattern): the tag's key.
package unnamed;

public interface ViewTagLookup {
    int tagKey();
}
