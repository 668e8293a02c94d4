/*
 * Value object pairing a non-null id and number, compared field by field and hashed as
 * id.hashCode() * 31 + number.hashCode().
 */
package unnamed;

public final class Sent implements Message {
    public final String id;
    public final String number;

    public Sent(String id, String number) {
        // Both getClass calls throw NullPointerException on a null argument, so the fields never
        // hold null and hashCode cannot fail.
        id.getClass();
        number.getClass();
        this.id = id;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sent)) {
            return false;
        }
        Sent sent = (Sent) obj;
        if (!Objects2.areEqual(this.id, sent.id)) {
            return false;
        }
        return Objects2.areEqual(this.number, sent.number);
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Utils.concat("Sent(id=", this.id, ", number=", this.number, ")");
    }
}
