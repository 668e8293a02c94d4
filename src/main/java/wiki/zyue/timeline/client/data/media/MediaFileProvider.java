package wiki.zyue.timeline.client.data.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves the app's media files (filesDir/media, and its cache/ folder) read-only to the apps a view intent
 * opens them with: content://&lt;package&gt;.timeline-media/&lt;name&gt; or .../cache/&lt;name&gt;[.ext].
 */
public final class MediaFileProvider extends ContentProvider {
    /** Extensions a cached file may keep as they are; another gets one appended in its uri (see the media opener). */
    public static final Set allowedExtensions = new HashSet<>(Arrays.asList("", "", "", ""));

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The file a uri names, or null when it names none under the media folder. */
    private File resolve(Uri uri) {
        List<String> segments = uri.getPathSegments();
        File root = new File(getContext().getFilesDir(), "media");
        File file;
        if (segments.size() == 1) {
            file = new File(root, segments.get(0));
            if (!file.exists()) {
                // A cached file whose extension the opener keeps is named without its cache/ folder.
                file = new File(root, "cache/" + segments.get(0));
            }
        } else if (segments.size() == 2 && segments.get(0).equals("cache")) {
            String name = segments.get(1);
            file = new File(root, "cache/" + name);
            int dot = name.lastIndexOf('.');
            if (!file.exists() && dot > 0) {
                // The opener appended an extension the cached file does not have.
                file = new File(root, "cache/" + name.substring(0, dot));
            }
        } else {
            return null;
        }
        try {
            return file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = resolve(uri);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
