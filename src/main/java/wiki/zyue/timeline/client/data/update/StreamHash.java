package wiki.zyue.timeline.client.data.update;

import java.security.MessageDigest;

/** A running hash of a download, fed as the bytes arrive. */
public final class StreamHash {
    public final MessageDigest digest;

    public StreamHash(MessageDigest digest) {
        this.digest = digest;
    }

    public final void update(byte[] bytes, int offset, int length) {
        digest.update(bytes, offset, length);
    }

    /** The lower-case hex digest; the hash starts over afterwards. */
    public final String hex() {
        return hex(digest.digest());
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
