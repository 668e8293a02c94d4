// Stands in for a MIME-type library's parameter: one name=value pair of a MimeType.
package unnamed;

public final class MimeParameter {
    public final String name;
    public final String value;

    public MimeParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
