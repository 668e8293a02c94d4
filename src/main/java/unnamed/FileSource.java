/*
 * Streams bytes from a shared file handle into okio buffers, starting at this source's own
 * position, so several sources can read one file independently. Each read seeks and reads under
 * the handle's monitor. close takes part in the handle's open-stream count and releases the
 * underlying file only when the last stream closes after the handle itself was closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements okio.Source {
   public final FileHandleImpl file;
   /**
    * File offset of the next byte to read; it advances only by the bytes a read actually
    * delivered.
    */
   public long position;
   public boolean closed;

   public FileSource(FileHandleImpl file, long position) {
      super();
      this.file = file;
      this.position = position;
   }

   @Override
   public final void close() throws IOException {
      FileHandleImpl handle = this.file;
      // A second close returns early, so the open-stream count drops only once per source.
      if (this.closed) {
         return;
      }
      this.closed = true;
      ReentrantLock lock = handle.lock;
      lock.lock();
      try {
         // The file stays open while other streams still use it or while the handle is not closed;
         // the lock makes the decrement and the check of handle.closed a single step.
         if (--handle.openStreamCount != 0) {
            return;
         }
         if (!handle.closed) {
            return;
         }
      } finally {
         lock.unlock();
      }
      // The file is closed under the same monitor that read holds for seek and read.
      synchronized (handle) {
         handle.file.close();
      }
   }

   @Override
   public final okio.Timeout timeout() {
      return okio.Timeout.NONE;
   }

   @Override
   public final long read(okio.Buffer sink, long byteCount) {
      try {
         if (!this.closed) {
            FileHandleImpl handle = this.file;
            long start = this.position;
            // A byteCount of 0 skips the loop and returns 0 without touching the file.
            if (byteCount >= 0L) {
               long end = byteCount + start;
               long offset = start;
               long total;
               while (true) {
                  if (offset < end) {
                     okio.Segment segment = sink.writableSegment$okio(1);
                     byte[] data = segment.data;
                     int limit = segment.limit;
                     // Each chunk fills at most the free room of the tail segment, 8192 being the
                     // segment size. From position 100, with byteCount 10000 and an empty buffer,
                     // the first chunk is 8192 bytes and the next segment takes the remaining
                     // 1808.
                     int toRead = (int) Math.min(end - offset, 8192 - limit);
                     int readTotal;
                     // Seek and read happen under the handle's monitor, so another source sharing
                     // the file can't move the file pointer between them.
                     synchronized (handle) {
                        handle.file.seek(offset);
                        readTotal = 0;
                        // Short reads are retried until the chunk is full. End of file stops the
                        // loop early, and a chunk that got no bytes at all is marked -1.
                        while (readTotal < toRead) {
                           int read = handle.file.read(data, limit + readTotal, toRead - readTotal);
                           if (read != -1) {
                              readTotal += read;
                              continue;
                           }
                           if (readTotal == 0) {
                              readTotal = -1;
                           }
                           break;
                        }
                     }
                     if (readTotal != -1) {
                        segment.limit += readTotal;
                        long readCount = readTotal;
                        offset += readCount;
                        sink.setSize$okio(sink.size() + readCount);
                        continue;
                     }
                     // An empty segment is unlinked and returned to the pool, so the buffer does
                     // not keep it.
                     if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        okio.SegmentPool.recycle(segment);
                     }
                     // The result is -1 only when end of file came before any byte of this call.
                     // Otherwise the bytes already read are returned, for example 9000 of 10000
                     // requested, and position moves by 9000.
                     if (start == offset) {
                        total = -1L;
                        break;
                     }
                  }
                  total = offset - start;
                  break;
               }
               if (total != -1L) {
                  this.position += total;
               }
               return total;
            }
            ErrorReporter.illegalArgument(Utils.concat("byteCount < 0: ", byteCount));
            return 0L;
         }
         ErrorReporter.illegalState("closed");
         return 0L;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
