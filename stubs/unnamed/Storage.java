// Stands in for the image loader (coil's ImageLoader), which its Java callers hold and pass on; load is its
// suspending execute of a request (the third argument its continuation).
package unnamed;

public interface Storage {
    Object load(Object request, int type, Continuation continuation);
}
