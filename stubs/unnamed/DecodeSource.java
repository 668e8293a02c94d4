// Stands in for the image loader's (coil's) ImageSource, the bytes a decoder reads (ImageSource here is Compose's Path).
package unnamed;

public interface DecodeSource {
    okio.BufferedSource source();
}
