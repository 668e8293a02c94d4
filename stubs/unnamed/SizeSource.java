// Stands in for the image loader's SizeResolver: the size a request is to load at, which may suspend until it is known.
package unnamed;

public interface SizeSource {
    Object resolve(AwaitContinuation continuation);
}
