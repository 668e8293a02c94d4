// Stands in for a library type that its callers only name: an event with a status (C0) and an orientation (j).
package unnamed;

public interface jo0 {
    String C0();

    tl2 j();
}
