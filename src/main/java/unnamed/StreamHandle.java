/*
 * Wraps a FileOutputStream so it can be used in try-with-resources; closing the handle closes the
 * stream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamHandle implements AutoCloseable {
    public final FileOutputStream stream;
    public StreamHandle(FileOutputStream stream) { super(); this.stream = stream; }
    @Override
    public final void close() throws IOException { stream.close(); } }
