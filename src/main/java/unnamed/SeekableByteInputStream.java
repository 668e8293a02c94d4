/*
 * Adds seek on top of mark/reset. Both constructors mark the start with an Integer.MAX_VALUE read
 * limit, so reset returns to offset 0. A backward seek resets and skips n from the start; a
 * forward seek skips only the difference. For example, from position 10, seek(4) resets and skips
 * 4, while seek(25) skips 15.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteInputStream extends BaseByteInputStream {
    public SeekableByteInputStream(final InputStream e) {
        super(e);
        // Seeking relies on reset, so a stream without mark support is rejected.
        if (!e.markSupported()) {
            Failures.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.stream.mark(Integer.MAX_VALUE);
    }
    
    public SeekableByteInputStream(final byte[] array) {
        super(array);
        this.stream.mark(Integer.MAX_VALUE);
    }
    
    public final void seek(long n) throws IOException {
        final int position = this.position;
        if (position > n) {
            this.position = 0;
            this.stream.reset();
        } else {
            n -= (long) position;
        }
        this.skip((int) n);
    }
}
