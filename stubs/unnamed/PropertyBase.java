// Stands in for kotlin's PropertyReference1Impl: a named property reference whose get reads the property.
package unnamed;

public abstract class PropertyBase implements PropertyGetter {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    /** The reflected form, computed on first use. */
    public KProperty reflected;

    public PropertyBase(String name, String signature) {
        this(null, null, name, signature, false);
    }

    public PropertyBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** With no reflection library present, the reflected form of a reference is the reference itself. */
    public KProperty computeReflected() {
        return (KProperty) this;
    }

    public Class getOwner() {
        return owner != null ? owner : getClass();
    }
}
