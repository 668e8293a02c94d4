// Stands in for the HTTP client's request-method type under its decompiled name; HttpMethod implements it.
package unnamed;

public interface HttpMethodDefaults {
    // GET, the method a request builder starts with.
    HttpMethod b = HttpMethod.Get;
    HttpMethod e = HttpMethod.Patch;
    // ktor's HttpMethod.DefaultMethods.
    java.util.List<HttpMethod> k = java.util.List.of(HttpMethod.Get, HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch, HttpMethod.Delete, HttpMethod.Head, HttpMethod.Options);
}
