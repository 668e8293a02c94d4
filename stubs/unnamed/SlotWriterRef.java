// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface SlotWriterRef {
    void i();
}
