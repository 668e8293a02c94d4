/*
 * Property reference compared by owner, name, signature and receiver. Comparisons with other
 * property-like objects and the text form go through a reflected form computed lazily.
 */
package unnamed;

public abstract class PropertyReference extends PropertyBase implements KPropertyLike {

    public final boolean isLocal;

    /**
     * Bit 0 of flags becomes the boolean passed to the base, while isLocal is fixed at false.
     */
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isLocal = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) o;
            return getOwner().equals(other.getOwner()) && name.equals(other.name) && signature.equals(other.signature)
                && Objects2.areEqual(receiver, other.receiver);
        }
        else if (o instanceof KPropertyLike) {
            // Other property-like objects are compared against the reflected form rather than this
            // reference.
            return o.equals(getReflected());
        }
        return false;
    }

    /**
     * Because isLocal is false, the first call stores computeReflected's result in reflected and
     * later calls reuse it.
     */
    public final KProperty getReflected() {
        if (isLocal) return this;
        KProperty reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, so references that equals treats as equal still
        // hash alike.
        int hash = Utils.combineStringHash(getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        KProperty gp = this.getReflected();
        // The fixed text is used only when the reflected form is this object itself.
        if (gp != this) return gp.toString();

        return StringHashUtils.appendAndBuild(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
