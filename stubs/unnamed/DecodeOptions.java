// Stands in for the image decoder's options under the name the decoder gives them; ImageOptions is them in full.
package unnamed;

public interface DecodeOptions {
}
