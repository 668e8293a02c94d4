/*
 * Holds the two files of a partly downloaded APK, the data file and its JSON metadata, and writes
 * that metadata with the encoder held by the shared UpdateStorage.
 */
package wiki.zyue.timeline.client.data.update;

import java.io.File;

import unnamed.FileWriting;
import unnamed.UpdateStorage;

/**
 * APK 下载到一半的部分文件
 */
public final class ApkPartFile {

    public final UpdateStorage json;
    public final File partFile;
    public final File metaFile;

    public ApkPartFile(UpdateStorage json, File partFile, File metaFile) {
        this.json = json;
        this.partFile = partFile;
        this.metaFile = metaFile;
    }

    public final long fileSize() {
        File file = this.partFile;
        // A missing part file, or a path that is not a regular file, reads as size 0.
        return file.isFile() ? file.length() : 0L;
    }

    public final void writeMeta(ApkPartMeta meta) {
        UpdateStorage json = this.json;
        // Any failure, including an encoding error, is caught and ignored, so the caller gets no
        // sign that the metadata was not saved.
        try {
            File parent = this.partFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File file = this.metaFile;
            String text = json.scope.encodeToString(ApkPartMeta.Companion.serializer(), meta);
            FileWriting.writeText(file, text);
        } catch (Throwable th) {
        }
    }
}
