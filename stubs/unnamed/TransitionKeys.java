// Stands in for the HTTP client's key of a request body's type (ktor BodyTypeAttributeKey).
package unnamed;

public final class TransitionKeys {
    public static final sn SOURCE_KEY = new sn("BodyTypeAttributeKey");
}
