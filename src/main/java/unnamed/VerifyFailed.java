/*
 * Verification result for a hash mismatch that can be retried.
 */
package unnamed;

public final class VerifyFailed implements VerifyResult {
   @Override
   public final boolean equals(Object obj) {
      return this == obj || obj instanceof VerifyFailed;
   }

   @Override
   public final int hashCode() {
      // Built only from constants, so every instance shares one hash. That matches equals, which
      // treats all instances as equal.
      return Boolean.hashCode(true) + VerificationFailure.HASH_MISMATCH.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "VerifyFailed(reason=" + VerificationFailure.HASH_MISMATCH + ", retryable=true)";
   }
}
