// Stands in for coil's painter state transform (AsyncImagePainter.DefaultTransform).
package unnamed;

public interface zh {
    Object transform(Object state);
}
