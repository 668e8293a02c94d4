// Stands in for coil's AsyncImagePainter.State.Success under its short name: a loaded image's painter (SuccessResult is the one implementation; the stand-in loads nothing, so none is made).
package unnamed;

public interface hn {
    Painter getPainter();
}
