// Stands in for androidx's ContentCaptureSessionCompat: a content capture session with the view it reports for.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
