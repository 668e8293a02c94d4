// Stands in for androidx.exifinterface's ByteOrderedDataInputStream: an input stream that counts its position.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the exifinterface class, this stub keeps no byte order and gives only read and skip.
 */
public class BaseByteInputStream extends InputStream {
    public final DataInputStream stream;
    public int position;

    public BaseByteInputStream(InputStream in) {
        this.stream = new DataInputStream(in);
    }

    public BaseByteInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        position++;
        return stream.read();
    }

    /** Skips exactly n bytes, or throws EOFException. */
    @Override
    public long skip(long n) throws IOException {
        long left = n;
        while (left > 0) {
            long skipped = stream.skip(left);
            if (skipped <= 0) {
                if (stream.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
                skipped = 1;
            }
            left -= skipped;
            position += (int) skipped;
        }
        return n;
    }
}
