// Stands in for the HTTP client's rule of which headers carry credentials, whose values a printed header list hides.
package unnamed;

public final class SensitiveHeaders {
    private SensitiveHeaders() {
    }

    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Proxy-Authorization")
                || name.equalsIgnoreCase("Cookie") || name.equalsIgnoreCase("Set-Cookie");
    }
}
