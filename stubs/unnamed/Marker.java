// Stand-in for a Kotlin marker interface the app's classes implement; it declares nothing.
package unnamed;

public interface Marker {
}
