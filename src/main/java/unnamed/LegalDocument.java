/*
 * Two legal documents, each with a display title and a path that begins with a slash.
 */
package unnamed;

public enum LegalDocument {
    TERMS("\u7528\u6237\u534f\u8bae", "/terms"),
    PRIVACY("\u9690\u79c1\u653f\u7b56", "/privacy");

    public final String title;

    public final String path;

    LegalDocument(String str, String str2) {
        this.title = str;
        this.path = str2;
    }
}
