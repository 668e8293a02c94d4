// Stands in for the HTTP client's message builder (ktor HttpMessageBuilder): something that carries headers.
package unnamed;

public interface ScopedBuilder {
    ScopeMap getScope();
}
