/*
 * Value object holding one FailureReason, with equality, hashing and the text form all based on
 * that reason.
 */
package unnamed;

public final class Failed {
  public final FailureReason reason;

  public Failed(FailureReason reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      // Reasons are compared by reference with ==, not with equals.
      return other instanceof Failed && this.reason == ((Failed)other).reason;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Failed(reason=" + this.reason + ")";
  }
}
