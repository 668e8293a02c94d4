// Stands in for a merged library base class that its subclasses tell apart by a number, over one wrapped value.
package unnamed;

public abstract class XmlWrapperBase {
    public final int kind;
    public final Object value;

    public XmlWrapperBase(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
