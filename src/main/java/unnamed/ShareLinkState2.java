/*
 * UI state value holding a moment list, an online flag and a fallback sort order, with
 * field-by-field equality and a matching hash and text form.
 */
package unnamed;

import java.util.List;

public final class ShareLinkState2 {
   public final List moments;
   public final boolean online;
   public final SortOrder fallbackOrder;

   public ShareLinkState2(List moments, boolean online, SortOrder fallbackOrder) {
      this.moments = moments;
      this.online = online;
      this.fallbackOrder = fallbackOrder;
   }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ShareLinkUiState(moments=");
    builder.append(this.moments);
    builder.append(", online=");
    builder.append(this.online);
    builder.append(", fallbackOrder=");
    builder.append(this.fallbackOrder);
    builder.append(')');
    return builder.toString();
  }

  public int hashCode() {
    // The moments hash, or 0 for null, is scaled by 31, and Utils.mixBoolean folds in the online
    // flag.
    int hash = Utils.mixBoolean((this.moments == null ? 0 : this.moments.hashCode()) * 31, 31, this.online);
    // The fallback order's hash, or 0 for null, is added last without another multiply.
    return (this.fallbackOrder == null ? 0 : this.fallbackOrder.hashCode()) + hash;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShareLinkState2)) {
      return false;
    } else {
      ShareLinkState2 that = (ShareLinkState2) other;
      if (!Objects2.areEqual(this.moments, that.moments)) {
        return false;
      } else if (this.online != that.online) {
        return false;
      } else {
        // fallbackOrder is compared by reference with ==.
        return this.fallbackOrder == that.fallbackOrder;
      }
    }
  }
}
