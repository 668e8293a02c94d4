// Stands in for Navigation3's NavEntryDecorator: decorate wraps an entry's content, called as (entry, composer, changed).
package unnamed;

public final class NavItemSpec {
    public final d61 decorate;

    public NavItemSpec(d61 decorate) {
        this.decorate = decorate;
    }
}
