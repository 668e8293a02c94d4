// Stands in for Navigation3's NavEntryDecorator: decorate wraps an entry's content, called as (entry, composer, changed).
package unnamed;

public final class NavItemSpec {
    public final Invokable3 decorate;

    public NavItemSpec(Invokable3 decorate) {
        this.decorate = decorate;
    }
}
