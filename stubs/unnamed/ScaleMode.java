// Stands in for the image loader's (coil's) Scale: how an image is fitted into the requested size.
package unnamed;

public enum ScaleMode {
    FIT
}
