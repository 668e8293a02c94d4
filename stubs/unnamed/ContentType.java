// Stands in for the HTTP client's content type (ktor ContentType) under this name; see ContentTypeValue.
package unnamed;

import java.util.List;

public class ContentType extends ContentTypeValue {
    public ContentType(String type, String subtype, List params) {
        super(type, subtype, params);
    }
}
