/*
 * A closable, flushable byte sink whose h method takes a source and a byte count.
 */
package unnamed;

import java.io.Flushable;

public interface ByteSinkBase extends AutoCloseable, Flushable {
    @Override
    void flush();

    void h(tt src, long byteCount);
}
