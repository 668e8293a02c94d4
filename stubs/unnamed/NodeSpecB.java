// Stands in for a library spec that its callers only build (DispatchFunction4 case 21): its kind, value and flags.
package unnamed;

public final class NodeSpecB {
    public final int kind;
    public final Object value;
    public final int flags;

    public NodeSpecB(int kind, Object value, int flags) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }
}
