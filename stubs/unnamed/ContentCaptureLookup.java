// Stands in for androidx's ViewCompatShims.getContentCaptureSession: the view's content capture session (API 29+), or null.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureLookup {
    private ContentCaptureLookup() {
    }

    public static ContentCaptureSession sessionFor(View view) {
        return view.getContentCaptureSession();
    }
}
