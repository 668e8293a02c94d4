package unnamed;

/**
 * The app's environment. The API server address comes from the system property
 * {@code timeline.api.url}; without it the app talks to its own server.
 */
public final class AppConfig {
    public static final String API_URL_PROPERTY = "timeline.api.url";

    public final String apiBaseUrl = System.getProperty(API_URL_PROPERTY, "https://api.example");
}
