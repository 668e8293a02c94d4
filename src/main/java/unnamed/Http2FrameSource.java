/*
 * Reads an HTTP/2 header block that spans a frame and its CONTINUATION frames as one continuous
 * stream. The fields length, flags and streamId describe the current frame, and q updates them in
 * place. Each call returns bytes from the current frame, and q reads the next frame header from
 * source only once that frame is used up. The stream ends with -1 after a frame carrying flag 0x4
 * has been fully read, or when source itself ends.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// 把 [source] 中跨多个 CONTINUATION 帧的头块负载拼接成连续的输入：
// 当前帧读完后读取下一帧头，校验类型为 CONTINUATION 且 streamId 不变，直到 flags 含 0x4 为止。
public final class Http2FrameSource implements su3 {
    /**
     * Handed to source.v and reset to 0 each time the current frame's bytes run out, before the
     * next header is read.
     */
    public int bytesToSkip;
    public int flags;
    public int length;
    public final FrameByteSource source;
    public int streamId;

    public Http2FrameSource(FrameByteSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final IoTimeout f() {
        return this.source.f.f();
    }

    @Override
    public final long q(long byteCount, st sink) {
        sink.getClass();
        int type;
        while (true) {
            int remaining = this.length;
            FrameByteSource source = this.source;
            if (remaining != 0) {
                // Never asks for more than the frame still holds; for example, byteCount 8192 with
                // 10 bytes left reads at most 10, leaving length 0 for the next call.
                long read = source.q(Math.min(byteCount, remaining), sink);
                if (read != -1L) {
                    this.length -= (int) read;
                    return read;
                }
                // A -1 from source is passed through, with length left unchanged.
                return -1L;
            }
            source.v(this.bytesToSkip);
            this.bytesToSkip = 0;
            // Flag 0x4 on the frame just finished ends the block, and no further header is read.
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            int length = this.length = Http2Util.readLength(source);
            type = source.readByte() & 255;
            this.flags = source.readByte() & 255;
            Logger logger = Http2Logs.logger;
            if (logger.isLoggable(Level.FINE)) {
                ByteSequence preface = FrameLog.preface;
                logger.fine(FrameLog.describe(true, this.streamId, length, type, this.flags));
            }
            // The top bit of the stream identifier is reserved in HTTP/2 and is masked off.
            int streamId = this.streamId = source.g() & Integer.MAX_VALUE;
            // Type 9 is CONTINUATION, and any other type leaves the loop and is reported.
            if (type != 9) {
                break;
            }
            // A continuation frame must stay on the same stream as the frame before it.
            if (streamId != previousStreamId) {
                ErrorReporter.t("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
        ErrorReporter.t(Utils.concat(type, " != TYPE_CONTINUATION"));
        return 0L;
    }
}
