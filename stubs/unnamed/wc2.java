// Stands in for a Compose material3 badge value holder (built by BadgeDefaults).
package unnamed;

public final class wc2 {
    public final int a;

    public wc2(int a) {
        this.a = a;
    }
}
