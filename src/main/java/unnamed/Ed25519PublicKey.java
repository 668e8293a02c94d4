/*
 * PublicKey that wraps a given encoded byte array and reports the Ed25519 algorithm with the X.509
 * format.
 */
package unnamed;

import java.security.PublicKey;
import java.util.Arrays;

public final class Ed25519PublicKey implements PublicKey {
    public final byte[] encoded;

    public Ed25519PublicKey(byte[] encoded) {
        this.encoded = encoded;
    }

    @Override
    public String getAlgorithm() {
        return "Ed25519";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        byte[] key = this.encoded;
        // Returns a copy, so changes to the result do not reach the stored array.
        return Arrays.copyOf(key, key.length);
    }
}
