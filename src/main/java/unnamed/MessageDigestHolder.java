package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.Set;

import wiki.zyue.timeline.client.data.update.StreamHash;

/** SHA-256 for the updater: of package signing certificates, and a running hash of a download. */
public final class MessageDigestHolder {

    /** The PackageManager flags that make PackageInfo carry the signing certificates. */
    public static int packageInfoFlags() {
        return Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
    }

    /** Lower-case hex SHA-256 of each signing certificate of the package; empty when it has none. */
    public static Set signatureHashes(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28 && info.signingInfo != null) {
            signatures = info.signingInfo.hasMultipleSigners() ? info.signingInfo.getApkContentsSigners() : info.signingInfo.getSigningCertificateHistory();
        } else {
            signatures = info.signatures;
        }
        LinkedHashSet hashes = new LinkedHashSet();
        if (signatures != null) {
            for (Signature signature : signatures) {
                hashes.add(StreamHash.hex(sha256().digest(signature.toByteArray())));
            }
        }
        return hashes;
    }

    public final StreamHash messageDigestStream() {
        return new StreamHash(sha256());
    }

    static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
