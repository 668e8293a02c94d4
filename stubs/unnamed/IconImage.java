// Stands in for Compose UI's ImageVector under the name IconImage; the app's built icons (TextStyle2) are it.
package unnamed;

public interface IconImage {
}
