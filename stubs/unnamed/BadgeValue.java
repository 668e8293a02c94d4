// Stands in for a Compose material3 badge value holder (built by BadgeDefaults).
package unnamed;

public final class BadgeValue {
    public final int a;

    public BadgeValue(int a) {
        this.a = a;
    }
}
