// Stands in for the movable-content cache of navigation3's entry decorator: content kept per entry key.
package unnamed;

public interface ContentCache extends java.util.Map {
}
