// Stands in for the HTTP client's body type information (ktor TypeInfo) as a request builder stores it.
package unnamed;

public interface TransitionSource {
}
