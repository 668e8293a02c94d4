/*
 * Represents a body in one of three kinds, chosen by the constructor used, and exposes its length,
 * content type and a readable Channel. Kind 0 carries a ready Channel and kind 1 an InputStream,
 * and both parse their length from a Content-Length header. Kind 2 wraps another PlatformHolder
 * body and forwards length, content type and default mode to it. source() turns each kind into a
 * Channel. For kind 2 it first gets the inner body's channel, then runs a CountingCopy over it in
 * the stored CoroutineContext.
 */
package unnamed;

import java.io.InputStream;

public final class BodyWrapper extends PlatformHolder {
    /**
     * The Channel for kind 0, the InputStream for kind 1, or the TickListener for kind 2.
     */
    public final Object payload;
    /**
     * For kinds 0 and 1 this is a parsed Long, or null when the header is absent; for kind 2 it is
     * the wrapped body.
     */
    public final Object contentLength;
    public final Object contentType;

    /**
     * Kinds 0 and 1 return the length parsed at construction, which can be null; kind 2 asks the
     * wrapped body.
     */
    @Override
    public final Long getValue() {
        switch (this.kind) {
            case 0:
                return (Long) this.contentLength;
            case 1:
                return (Long) this.contentLength;
            default:
                return ((PlatformHolder) this.contentLength).getValue();
        }
    }

    /**
     * For kind 2 the stored value is a CoroutineContext, not a MediaKind, so the answer comes from
     * the wrapped body instead.
     */
    @Override
    public final MediaKind getFallback() {
        switch (this.kind) {
            case 0:
                return (MediaKind) this.contentType;
            case 1:
                return (MediaKind) this.contentType;
            default:
                return ((PlatformHolder) this.contentLength).getFallback();
        }
    }

    /**
     * Only kind 2 replaces the inherited default mode, by forwarding to the wrapped body.
     */
    @Override
    public HeaderSource getDefaultMode() {
        switch (this.kind) {
            case 2:
                return ((PlatformHolder) this.contentLength).getDefaultMode();
            default:
                return super.getDefaultMode();
        }
    }

    /**
     * Each call builds a new channel; for kind 1, each call wraps the same InputStream again.
     */
    public final Channel source() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return (Channel) obj;
            case 1: {
                // Kind 1 wraps the InputStream in a channel read as its bytes arrive. The getClass
                // call only rejects nulls.
                InputStream inputStream = (InputStream) obj;
                inputStream.getClass();
                InputStreamSource streamSource = new InputStreamSource(inputStream);
                return new ChannelWrapper(okio.Okio.buffer(streamSource));
            }
            default: {
                PlatformHolder wrapped = (PlatformHolder) this.contentLength;
                Object typeDescriptor = this.contentType;
                kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                Channel channel;
                // The inner body becomes a channel according to its concrete type: TextBrush bytes
                // are written into a fresh Buffer, EmptyBody gives an empty Buffer, and a nested
                // BodyWrapper recurses through its own source().
                if (wrapped instanceof TextBrush) {
                    channel = new ChannelWrapper(new okio.Buffer().write(((TextBrush) wrapped).bytes));
                } else if (wrapped instanceof EmptyBody) {
                    channel = new ChannelWrapper(new okio.Buffer());
                } else if (wrapped instanceof BodyWrapper) {
                    channel = ((BodyWrapper) wrapped).source();
                } else if (wrapped instanceof AbstractStep) {
                    // Step bodies are produced by running a ScopedCollector in the stored
                    // CoroutineContext.
                    channel = (Channel) TimelineHelpers.runBlockingOn(scope, (CoroutineContext) typeDescriptor, true, new ScopedCollector(wrapped, null, 0)).value;
                } else {
                    ErrorReporter.unreachable();
                    channel = null;
                }
                CoroutineContext typeDescriptor2 = (CoroutineContext) typeDescriptor;
                Long lValue = wrapped.getValue();
                TickListener tickListener = (TickListener) this.payload;
                channel.getClass();
                // The copy runs blocking on GlobalScope in the stored context, and it receives the
                // TickListener and the inner length, which may be null.
                return (Channel) TimelineHelpers.runBlockingOn(scope, typeDescriptor2, true, new CountingCopy(channel, tickListener, lValue, null)).value;
            }
        }
    }
    /**
     * Set only by the constructors, to 0, 1 or 2; in the switches every value other than 0 and 1
     * takes the wrapped-body path.
     */
    public final int kind;

    /**
     * Kind 0 reads the header through response.target, which must be an AttributeHolder.
     */
    public BodyWrapper(ResponseHolder response, MediaKind contentType, Object payload) {
        super();
        this.kind = 0;
        this.payload = payload;
        // For example, a header "1024" gives Long 1024 and a missing header gives null; a
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        String str = ((AttributeHolder) response.target).scope.get("Content-Length");
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        // A null type falls back to ContentTypeValue.any.
        this.contentType = contentType == null ? ContentTypeValue.any : contentType;
    }

    public BodyWrapper(AttributeHolder attributeHolder, MediaKind contentType, Object payload) {
        super();
        this.kind = 1;
        this.payload = payload;
        String str = attributeHolder.scope.get("Content-Length");
        this.contentLength = str != null ? Long.valueOf(Long.parseLong(str)) : null;
        this.contentType = contentType == null ? ContentTypeValue.any : contentType;
    }

    /**
     * Kind 2 needs a non-null body, which getClass enforces; no header is read here.
     */
    public BodyWrapper(PlatformHolder platformHolder, CoroutineContext typeDescriptor, TickListener tickListener) {
        super();
        this.kind = 2;
        platformHolder.getClass();
        // In kind 2, contentLength holds the wrapped body, contentType the CoroutineContext and
        // payload the TickListener.
        this.contentLength = platformHolder;
        this.contentType = typeDescriptor;
        this.payload = tickListener;
    }
}
