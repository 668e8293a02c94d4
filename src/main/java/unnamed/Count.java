/*
 * Immutable holder for a long count with value-based equality and hashing, and a string form such
 * as Count(value=5).
 */
package unnamed;

public final class Count implements CountValue {
    public final long value;

      public Count(long j) {
            this.value = j;
      }

      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            // The class is final, so the instanceof test matches exact Counts only; Count(5)
            // equals only another Count holding 5.
            if (!(obj instanceof Count)) {
                  return false;
            }
            return this.value == ((Count) obj).value;
      }

      public final int hashCode() {
            return Long.hashCode(this.value);
      }

      public final String toString() {
            return Utils.concat("Count(value=", this.value, ")");
      }
}
