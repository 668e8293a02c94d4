// Stands in for the image loader (coil's ImageLoader), which its Java callers only hold and pass on.
package unnamed;

public interface Storage {
}
