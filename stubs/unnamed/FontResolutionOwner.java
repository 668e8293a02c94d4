// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public class FontResolutionOwner {
    /** The font resolution state; null until it is set. */
    public ReadOnlyState A;
}
