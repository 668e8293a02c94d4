/*
 * Value holder for a diagnostics entry's title, detail and icon, with equality, hashing and string
 * form over all three.
 */
package unnamed;

public final class DiagnosticsPart {

    public final String title;
    public final java.lang.String detail;
    public final TextStyle2 icon;

    public DiagnosticsPart(String title, String detail, TextStyle2 icon) {
        this.title = title;
        this.detail = detail;
        this.icon = icon;
        // getClass throws NullPointerException at once for a null icon, so a missing icon fails at
        // construction and not later.
        icon.getClass();
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o instanceof DiagnosticsPart) {
                DiagnosticsPart diagnosticsPart = (DiagnosticsPart) o;
                // title and detail are compared with String.equals, so a null title throws here;
                // icon goes through Objects2.areEqual.
                if (this.title.equals(diagnosticsPart.title) && this.detail.equals(diagnosticsPart.detail) && Objects2.areEqual(this.icon, diagnosticsPart.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.icon.hashCode() + Utils.combineHash(this.title.hashCode() * 31, 31, this.detail);
    }

    @Override
    public final java.lang.String toString() {
        return ResourceUtils.builderOf("DiagnosticsPart(title=", this.title, ", detail=", this.detail, ", icon=").append(this.icon).append(")").toString();
    }
}
