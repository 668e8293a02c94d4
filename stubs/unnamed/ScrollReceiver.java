// Stands in for Compose foundation's nested scroll scope under a second name; ScrollConverter is its scroll.
package unnamed;

public interface ScrollReceiver extends ScrollConverter {
}
