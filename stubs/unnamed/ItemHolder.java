// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public class ItemHolder {
    /** The running countdown; the done action cancels it. */
    public kotlinx.coroutines.Job timer;
}
