// Stands in for kotlin.io's File.writeText (FilesKt) under the app's name: UTF-8, replacing the file.
package unnamed;

import java.io.File;

public final class FileWriting {
    private FileWriting() {
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
