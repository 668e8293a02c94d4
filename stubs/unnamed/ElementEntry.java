// Stands in for the HTTP client's content negotiation registration (ktor ConverterRegistration): a converter, the
// content type it sends and the matcher of the content types it reads.
package unnamed;

public final class ElementEntry {
    public final Object converter;
    public final ContentTypeValue contentTypeToSend;
    public final Object contentTypeMatcher;

    public ElementEntry(Object converter, ContentTypeValue contentTypeToSend, Object contentTypeMatcher) {
        this.converter = converter;
        this.contentTypeToSend = contentTypeToSend;
        this.contentTypeMatcher = contentTypeMatcher;
    }
}
