/*
 * An immutable value for one system exit: kind, timestamp, error type and summary, with equals,
 * hashCode and toString over all four fields.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

public final class SystemExitEvent {
  public final ClientErrorKind kind;
  public final long timestamp;
  public final String errorType;
  public final String summary;

  public SystemExitEvent(final long timestamp, final ClientErrorKind kind, final String errorType, final String summary) {
    // errorType must be non-null; getClass throws NullPointerException otherwise.
    errorType.getClass();
    this.kind = kind;
    this.timestamp = timestamp;
    this.errorType = errorType;
    this.summary = summary;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this != obj) {
      if (obj instanceof SystemExitEvent m) {
        // kind is compared by reference and timestamp numerically, errorType goes through
        // Objects2.equal, and summary through its own equals.
        return this.kind == m.kind
            && this.timestamp == m.timestamp
            && Objects2.equal(this.errorType, m.errorType)
            && this.summary.equals(m.summary);
      }

      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing starts from kind times 31, folds in timestamp and then errorType through combineHash
    // with 31, and adds summary's hash last.
    int c = kind.hashCode() * 31;
    c = Utils.combineHash(c, 31, timestamp);
    c = Utils.combineHash(c, 31, errorType);
    return c + summary.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SystemExit(kind=");
    builder.append(kind);
    builder.append(", at=");
    builder.append(timestamp);
    TextBuilders.appendParts(builder, ", errorType=", errorType, ", summary=", summary);
    return builder.append(")").toString();
  }
}
