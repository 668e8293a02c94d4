package unnamed;

/**
 * A signature verifier that never throws: when the underlying one fails (no Ed25519 in the
 * runtime, say), onError is told and the signature counts as not verified.
 */
public final class GuardedVerifier implements SignatureVerifier {
    public final SignatureVerifier verifier;
    public final Object onError;

    public GuardedVerifier(SignatureVerifier verifier, Object onError) {
        this.verifier = verifier;
        this.onError = onError;
    }

    @Override
    public final boolean verify(byte[] data, byte[] signature, byte[] publicKey) {
        try {
            return verifier.verify(data, signature, publicKey);
        } catch (Throwable th) {
            if (onError instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) onError).invoke(th);
            }
            return false;
        }
    }
}
