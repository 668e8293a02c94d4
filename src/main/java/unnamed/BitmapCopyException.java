package unnamed;

/** Thrown when the share image cannot get a software copy of a hardware bitmap. */
public final class BitmapCopyException extends RuntimeException {
    public BitmapCopyException(String message) {
        super(message);
    }
}
