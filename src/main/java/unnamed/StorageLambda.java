package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** kind 4: the update signature verifier of target (an UpdateStorage), built on first use. */
public final class StorageLambda implements ValueProvider {
    // DER prefix of an X.509 SubjectPublicKeyInfo for a raw 32-byte Ed25519 key.
    private static final byte[] ED25519_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    public final int kind;
    public final Object target;

    public StorageLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 4:
                return (SignatureVerifier) StorageLambda::verifyEd25519;
            default:
                throw new IllegalStateException("StorageLambda kind " + kind);
        }
    }

    /** Ed25519 over data with a raw 32-byte public key; a key or signature of the wrong form gives false. */
    static boolean verifyEd25519(byte[] data, byte[] signature, byte[] publicKey) {
        if (publicKey.length != 32 || signature.length != 64) {
            return false;
        }
        try {
            byte[] encoded = new byte[ED25519_PREFIX.length + 32];
            System.arraycopy(ED25519_PREFIX, 0, encoded, 0, ED25519_PREFIX.length);
            System.arraycopy(publicKey, 0, encoded, ED25519_PREFIX.length, 32);
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (java.security.InvalidKeyException | java.security.SignatureException | java.security.spec.InvalidKeySpecException e) {
            return false;
        } catch (java.security.NoSuchAlgorithmException e) {
            // No Ed25519 in this runtime: GuardedVerifier reports it.
            throw new IllegalStateException(e);
        }
    }
}
