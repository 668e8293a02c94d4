/*
 * Passes every read to the wrapped source and records any Exception it throws before rethrowing it
 * unchanged.
 */
package unnamed;

public final class ExceptionTrackingSource extends DelegatingSource {
    /**
     * Holds only the most recent failure; a later successful read does not clear it.
     */
    public Exception lastException;

    public ExceptionTrackingSource(Source source) {
        super(source);
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        try {
            return super.read(byteCount, buffer);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
