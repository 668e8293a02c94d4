// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public class z91 {
    /** The font resolution state; null until it is set. */
    public uv3 A;
}
