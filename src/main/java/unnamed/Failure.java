/*
 * Serializable holder for a Throwable; two holders are equal when their causes compare equal under
 * a null-safe check.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {


    public final Throwable cause;


    public Failure(Throwable cause) {
        this.cause = cause;
    }


    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that instanceof Failure) {
            Failure thatFailure = (Failure) that;
            return Objects2.equal(this.cause, thatFailure.cause);
        }
        return false;
    }


    @Override // java.lang.Object
    public int hashCode() {
        return this.cause.hashCode();
    }


    @Override // java.lang.Object
    public String toString() {
        return "Failure(" + String.valueOf(this.cause) + ")";
    }
}
