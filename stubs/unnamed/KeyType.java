// Stands in for the type an HTTP client attribute key carries (ktor TypeInfo); TypeInfo implements it.
package unnamed;

public interface KeyType {
}
