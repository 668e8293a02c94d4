// Stands in for the HTTP client's attribute key (ktor AttributeKey) under its decompiled name.
package unnamed;

public final class sn {
    public final String name;

    public sn(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
