/*
 * verify reports whether the signature over the data checks out against the public key, all given
 * as bytes.
 */
package unnamed;

public interface SignatureVerifier {

    boolean verify(byte[] data, byte[] signature, byte[] publicKey);
}
