// Stands in for Compose UI's UriHandler (the value of LocalUriHandler): opens a web address.
package unnamed;

public interface UriOpener {
    void openUri(String uri);
}
