// Stands in for the image loader's (coil's) Options: what a request is decoded with (context, size, scale, precision, and extras by key).
package unnamed;

public interface ImageOptions extends DecodeOptions {
    android.content.Context getContext();

    Object getSize();

    Object getScale();

    Precision getPrecision();

    java.util.Map getExtras();
}
