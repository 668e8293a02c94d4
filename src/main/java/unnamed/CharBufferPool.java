/*
 * A pool whose getValue returns a fresh 2048-char array on every call. release does nothing, and
 * setValue only rejects null without keeping the array.
 */
package unnamed;

public final class CharBufferPool implements ResourcePool {
    @Override
    public final void release() {
    }

    @Override
    public final Object getValue() {
        return new char[2048];
    }

    @Override
    public final void setValue(Object obj) {
        obj.getClass();
    }
}
