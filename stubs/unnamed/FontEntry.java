// Stands in for androidx.core's FontsContractCompat.FontInfo: where a fetched font lives and how the fetch went (0 ok).
package unnamed;

import android.net.Uri;

public class FontEntry {
    public final Uri uri;
    public final int statusCode;

    public FontEntry(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
