// Stands in for ktor's ContentType as the type a request or response body reports; ContentTypeValue is the fullest of its names.
package unnamed;

public interface MediaKind extends o90 {
}
