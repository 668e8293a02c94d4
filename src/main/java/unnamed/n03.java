package unnamed;

import java.io.Flushable;

public interface n03 extends AutoCloseable, Flushable {
    /**
     * Redeclared without IOException, so callers need not catch it.
     */
    @Override
    void flush();

    void h(tt src, long byteCount);
}
