// Stands in for ktor's content type matcher of a converter registration: the registered type, and "+suffix" types of the same subtype (application/problem+json for JSON).
package unnamed;

public final class ContentTypeMatcher {
    public final ContentTypeValue contentType;

    public ContentTypeMatcher(ContentTypeValue contentType) {
        this.contentType = contentType;
    }

    public boolean contains(ContentTypeValue type) {
        if (type.matches(contentType)) {
            return true;
        }
        return type.type.equalsIgnoreCase(contentType.type) && type.subtype.toLowerCase().endsWith("+" + contentType.subtype.toLowerCase());
    }
}
