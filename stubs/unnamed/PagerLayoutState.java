// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface PagerLayoutState {
    /** The page at index, searched forward or backward from this one; null when there is none. */
    PagerLayoutState findPage(int index, boolean forward);
}
