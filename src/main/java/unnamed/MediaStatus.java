/*
 * The upload states of a media: the uploader marks a row UPLOADING while sending, UPLOADED on
 * success, PENDING when cancelled or offline, and FAILED with a backoff otherwise.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UploadState$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.UploadState".
 */
@WithSerializer
public enum MediaStatus {
    PENDING,
    UPLOADING,
    UPLOADED,
    FAILED;

    public static final UploadState$Companion Companion = new UploadState$Companion();
    public static final LazyHolder lazy = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.UploadState", values()));
}
