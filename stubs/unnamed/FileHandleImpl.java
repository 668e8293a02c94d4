// Stands in for okio's JVM file handle: one random-access file that several sources read, with their open count.
package unnamed;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public class FileHandleImpl {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closed;

    public FileHandleImpl(RandomAccessFile file) {
        this.file = file;
    }
}
