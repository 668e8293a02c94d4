// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public abstract class Mapper {
    public long left;
    public long right;

    public abstract long map(long left, long value, long right);
}
