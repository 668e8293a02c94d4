// Stands in for a Compose interface whose one member hands out an optional draw block.
package unnamed;

public interface SubtypeProvider {
    DrawBlock getSubtype();
}
