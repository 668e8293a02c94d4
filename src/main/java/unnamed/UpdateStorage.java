/*
 * Stores and inspects app-update files under an "updates" folder in the app's private files
 * directory, with one subfolder per version. A PackageDownloader is built with a response getter
 * tied to this object and the shared stream hasher. downloadBytes uses the downloader's connection
 * to read a URL fully into memory under a byte cap. The rest work on the version folder: they
 * build partial-download files, measure sizes, compute a SHA-256 hash, and read package name,
 * version code and signature hashes from a downloaded APK or from the installed app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import wiki.zyue.timeline.client.data.update.ApkPartFile;

public final class UpdateStorage {
    public final JsonFormat scope;
    public final PackageDownloader downloader;
    public final Icon2 downloadState;
    public final Context context;
    /**
     * One hasher for the whole class; each instance passes its messageDigestStream method to its
     * downloader.
     */
    public static final MessageDigestHolder streamHasher;

    public UpdateStorage(Context context, DispatchFunction3 ioDispatcher) {
        this.context = context;
        this.scope = StateFactory.create(JsonFormat.DEFAULT, new IntLambda(21));
        this.downloader = new PackageDownloader(new PartResponseGetterRef(this), ioDispatcher, streamHasher::messageDigestStream);
        this.downloadState = new Icon2(new StorageLambda(4, this));
    }

    /**
     * The version folder, <filesDir>/updates/<version>; it is only named here, not created.
     */
    public final File getUpdateFile(String version) {
        return new File(new File(this.context.getFilesDir(), "updates"), version);
    }

    public final byte[] downloadBytes(int maxBytes, String url) throws IOException {
        PackageDownloader downloader = this.downloader;
        downloader.getClass();
        ResourceHandle connection = downloader.openConnection2(url, EmptyList.EMPTY);
        HttpURLConnection conn = (HttpURLConnection) connection.resource;
        byte[] result;
        try {
            // A non-200 response fails before the redirect check and before any body is read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            downloader.checkRedirect(connection);
            ArrayList chunks = new ArrayList();
            byte[] buffer = new byte[8192];
            int offset = 0;
            int totalBytes = 0;
            while (true) {
                // The input stream is opened on first use and cached on the connection, so later
                // reads reuse it.
                InputStream input = (InputStream) connection.key;
                if (input == null) {
                    input = conn.getInputStream();
                    connection.key = input;
                }
                int bytesRead = input.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                totalBytes += bytesRead;
                // The cap is checked after each read, before the chunk is kept. With maxBytes
                // 10000, the second full 8192-byte read makes 16384 and throws.
                if (totalBytes > maxBytes) {
                    throw new IOException("超过 " + maxBytes + " 字节");
                }
                // The read buffer is reused, so each chunk is copied out at its exact length.
                byte[] chunk = Arrays.copyOf(buffer, bytesRead);
                chunks.add(chunk);
            }
            result = new byte[totalBytes];
            Iterator chunkIterator = chunks.iterator();
            chunkIterator.getClass();
            while (chunkIterator.hasNext()) {
                Object next = chunkIterator.next();
                next.getClass();
                byte[] chunkArray = (byte[]) next;
                // Each chunk is placed at the running offset, which then advances by the chunk's
                // length, so the result is the chunks joined in order.
                ArrayUtil.copyInto(chunkArray, result, offset, 0, 0, 12);
                offset += chunkArray.length;
            }
        } catch (Throwable throwable) {
            // On any failure the connection is closed with the error attached, and the error is
            // then rethrown unchanged.
            try {
                throw throwable;
            } finally {
                ChannelFactory.closeResource(connection, throwable);
            }
        }
        ChannelFactory.closeResource(connection, null);
        return result;
    }

    public final ApkPartFile createPartialDownload(String version, String fileName) {
        // The partial data goes in <name>.part and its JSON sidecar in <name>.part.json, both in
        // the version folder.
        return new ApkPartFile(this, new File(getUpdateFile(version), fileName + ".part"), new File(getUpdateFile(version), fileName + ".part.json"));
    }

    public final PackageSummary readPackageInfo(String version, String fileName) {
        version.getClass();
        fileName.getClass();
        File apkFile = new File(getUpdateFile(version), fileName);
        // Returns null when the APK is missing or not a regular file, when the package manager
        // throws, or when it returns no info.
        if (!apkFile.isFile()) {
            apkFile = null;
        }
        if (apkFile == null) {
            return null;
        }
        String apkPath = apkFile.getAbsolutePath();
        if (apkPath == null) {
            return null;
        }
        PackageManager pm = this.context.getPackageManager();
        Object packageInfoResult;
        try {
            pm.getClass();
            // API 33 and above take the PackageInfoFlags form of the call; older levels take the
            // int flags.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfoResult = pm.getPackageArchiveInfo(apkPath, PackageManager.PackageInfoFlags.of(MessageDigestHolder.packageInfoFlags()));
            } else {
                packageInfoResult = pm.getPackageArchiveInfo(apkPath, MessageDigestHolder.packageInfoFlags());
            }
        } catch (Throwable throwable) {
            packageInfoResult = new Failure(throwable);
        }
        PackageInfo packageInfo = (PackageInfo) (packageInfoResult instanceof Failure ? null : packageInfoResult);
        if (packageInfo == null) {
            return null;
        }
        // The long version code is used on API 28 and above; older levels widen the int
        // versionCode.
        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
        String packageName = packageInfo.packageName;
        packageName = Objects.requireNonNull(packageName);
        return new PackageSummary(packageName, versionCode, MessageDigestHolder.signatureHashes(packageInfo));
    }

    /**
     * Never fails on a lookup error; it falls back to an empty signature set, while the package
     * name always comes from the context.
     */
    public final InstalledPackage getInstalledPackageInfo() {
        PackageManager pm = this.context.getPackageManager();
        Object packageInfoResult;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfoResult = pm.getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of((long) MessageDigestHolder.packageInfoFlags()));
            } else {
                packageInfoResult = pm.getPackageInfo(this.context.getPackageName(), MessageDigestHolder.packageInfoFlags());
            }
        } catch (Throwable throwable) {
            packageInfoResult = new Failure(throwable);
        }
        PackageInfo packageInfo = (PackageInfo) (packageInfoResult instanceof Failure ? null : packageInfoResult);
        String packageName = Objects.requireNonNull(this.context.getPackageName());
        Set signatureSet = packageInfo == null ? null : MessageDigestHolder.signatureHashes(packageInfo);
        if (signatureSet == null) {
            signatureSet = EmptySet.INSTANCE;
        }
        return new InstalledPackage(packageName, signatureSet);
    }

    public final long getDirectorySize(String version) {
        version.getClass();
        long totalSize = 0L;
        // Only the version folder itself is listed, not its subfolders. A missing folder gives
        // null from listFiles, and so a size of 0.
        File[] files = getUpdateFile(version).listFiles(new RegularFileFilter());
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }
        return totalSize;
    }

    public final long getPartialSize(String version, String fileName) {
        fileName.getClass();
        File partFile = new File(getUpdateFile(version), fileName + ".part");
        // A missing part file reports 0 bytes.
        if (partFile.isFile()) {
            return partFile.length();
        }
        return 0L;
    }

    public final Pair computeFileHash(String version, String fileName) {
        try {
            version.getClass();
            fileName.getClass();
            File file = new File(getUpdateFile(version), fileName);
            // Returns null when the file is not a regular file.
            if (!file.isFile()) {
                return null;
            }
            // The length is read before hashing and returned beside the hash.
            Long fileLength = file.length();
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.getClass();
            FileInputStream fis = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = fis.read(buffer);
                    if (bytesRead < 0) {
                        break;
                    }
                    md.update(buffer, 0, bytesRead);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // On a read failure the stream is closed with suppression and the error
                    // rethrown; on success it is closed just below.
                    ResultWrapper.closeSuppressed(fis, throwable);
                }
            }
            fis.close();
            byte[] digest = md.digest();
            digest.getClass();
            // The digest is turned into a hex string, which goes into the Pair after the length.
            String hexHash = ArrayUtil.toHexString(digest, new IntLambda(22), 30);
            return new Pair(fileLength, hexHash);
        } catch (Throwable throwable) {
            // Any exception, checked ones included such as IOException or
            // NoSuchAlgorithmException, leaves this method unwrapped and undeclared.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is never checked and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }

    static {
        streamHasher = new MessageDigestHolder();
    }
}
