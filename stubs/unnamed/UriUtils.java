// Stands in for the image loader's (coil's) Uri helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UriUtils {
    private UriUtils() {
    }

    /** The path's non-empty parts between slashes, in order. */
    public static List pathSegments(ImageUri uri) {
        List segments = new ArrayList();
        if (uri.path != null) {
            for (String part : uri.path.split("/")) {
                if (!part.isEmpty()) {
                    segments.add(part);
                }
            }
        }
        return segments;
    }
}
