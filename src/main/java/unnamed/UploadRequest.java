/*
 * A request-builder block that sets up an HTTP request for a presigned upload. It takes the method
 * from the upload, copies the upload's headers, attaches a body and stores an UploadProgress
 * attribute. The body is the byte array when one is present; otherwise it is a ContentSource that
 * describes the type, length and charset. invoke receives the builder as an AttributeHolder and
 * returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import wiki.zyue.timeline.shared.api.media.PresignedUpload;

public final class UploadRequest implements SuspendFunction1 {

    public final PresignedUpload upload;

    public final byte[] content;

    public final String contentType;

    public final Long contentLength;

    public final ContentCharset charset;

    public final UploadMetadata metadata;

    public final double timeoutSeconds;

    public final UploadQueue visibility;

    public final String path;

    public final MutableDouble options;

    public UploadRequest(PresignedUpload upload, byte[] content, String contentType, Long contentLength, ContentCharset charset, UploadMetadata metadata, double timeoutSeconds, UploadQueue visibility, String path, MutableDouble options) {
        this.upload = upload;
        this.content = content;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.charset = charset;
        this.metadata = metadata;
        this.timeoutSeconds = timeoutSeconds;
        this.visibility = visibility;
        this.path = path;
        this.options = options;
    }

    @Override
    public final Object invoke(Object argument) {

        AttributeHolder request = (AttributeHolder) argument;
        // The method is parsed from the upload's method string before any header is copied.
        request.config = DelayHelper.parseHttpMethod(this.upload.method);

        Map headers = this.upload.headers;

        Iterator entries = headers.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Content-Length from the presigned headers is skipped, matched ignoring case.
            boolean isContentLength = DataProcessor.equalsIgnoreCase(key, "Content-Length", true);
            if (!isContentLength) {
                // Content-Type is parsed and set through setContentType rather than added as a raw
                // header; every other header is added unchanged through PagerMath.header.
                boolean isContentType = DataProcessor.equalsIgnoreCase(key, "Content-Type", true);
                if (isContentType) {
                    ContentCharset defaultCharset = ContentCharset.DEFAULT;
                    UiHelpers.setContentType(request, ContentTypeParser.parse(value));
                } else {
                    PagerMath.header(request, key, value);
                }
            }
        }
        TypeRef bodyType = null;
        Object formData = this.content;
        if (formData != null) {
            if (formData instanceof PlatformHolder) {
                request.value = formData;
                request.setTransition(null);
            } else {
                request.value = formData;
                Class bodyClass = byte[].class;
                ClassRef bodyInfo = ClassReferences.classOf(bodyClass);

                try {
                    bodyType = ClassReferences.typeOf(bodyClass);
                } catch (Throwable ignored) {
                    // The body type stays unknown when it cannot be resolved
                }
                // bodyType is null when typeOf throws; the transition is set either way.
                request.setTransition(new TypeInfo(bodyInfo, false, bodyType));
            }
        } else {
            // contentLength must be non-null when content is null, because it is unboxed to long
            // here.
            long length = this.contentLength;
            ContentCharset contentCharset = this.charset;
            // Without bytes, the body is a ContentSource built from contentType, contentLength and
            // charset, and no type information is recorded.
            request.value = new ContentSource(this.contentType, length, contentCharset);
            request.setTransition(null);
        }

        // metadata must be non-null; its timestamp, the timeout, queue, path and options together
        // make up the UploadProgress.
        long timestamp = metadata.timestamp;

        double timeout = timeoutSeconds;

        UploadQueue queue = visibility;
        MutableDouble fileSize = options;
        UploadProgress progress = new UploadProgress(timestamp, timeout, queue, path, fileSize);

        AttributeKey key = UploadAttributes.PROGRESS;

        // The progress record is stored under UploadAttributes.PROGRESS so that code reading the
        // request's attributes can find it by that key.
        request.attributes.put(key, progress);
        return Unit.INSTANCE;
    }
}
