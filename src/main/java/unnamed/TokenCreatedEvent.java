/*
 * A singleton tracking key with the key code "P29". Every instance compares equal and shares one
 * fixed hash, so extra instances behave like INSTANCE in hashed collections.
 */
package unnamed;

public final class TokenCreatedEvent implements TrackingKey {

    public static final TokenCreatedEvent INSTANCE = new TokenCreatedEvent();

    @Override
    public int hashCode() {
        // A constant, consistent with equals treating all instances alike.
        return -1243795902;
    }

    @Override
    public String getKey() {
        return "P29";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCreatedEvent)) {
            return false;
        }
        // The class has no fields, so any TokenCreatedEvent matches.
        return true;
    }

    @Override
    public String toString() {
        return "TokenCreated";
    }
}
