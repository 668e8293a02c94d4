/*
 * Value holding a verbatim string; it equals another instance exactly when the strings are equal,
 * and its hash is taken from that string.
 */
package unnamed;

public final class VerbatimAnnotation implements Lifecycled {
    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerbatimAnnotation) {
            return this.verbatim.equals(((VerbatimAnnotation) obj).verbatim);
        }
        return false;
    }

    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    /**
     * The printed label is VerbatimTtsAnnotation, not the class name.
     */
    public final String toString() {
        return StringBuilderKt.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
