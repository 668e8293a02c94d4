/*
 * Value object for a web share holding a result, code, address and owner name, any of which may be
 * null. It provides field-wise equality, a matching hash and a text form.
 */
package unnamed;

public final class ShareWebState {
   public final ShareResult result;
   public final String code;
   public final String address;
   public final String ownerName;

   public ShareWebState(ShareResult result, String code, String address, String ownerName) {
      this.result = result;
      this.code = code;
      this.address = address;
      this.ownerName = ownerName;
   }

   public String toString() {
      // TextBuilders.completeWith appends the address, the owner label and name, and the closing
      // bracket, then returns the text.
      return TextBuilders.completeWith(new StringBuilder("ShareWebUiState(result=").append(this.result).append(", code=")
            .append(this.code).append(", address="), this.address, ", ownerName=", this.ownerName, ")");
   }

   public int hashCode() {
      ShareResult result = this.result;
      // Each field's hash, or 0 when null, is added and scaled by 31. Utils.mixString folds in the
      // address, and the owner name is added last without scaling.
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      String code = this.code;
      int withAddress = Utils.mixString((hash + (code == null ? 0 : code.hashCode())) * 31, 31, this.address);
      String ownerName = this.ownerName;
      return withAddress + (ownerName != null ? ownerName.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareWebState)) {
         return false;
      } else {
         ShareWebState that = (ShareWebState)other;
         // Each field is compared with Objects2.areEqual in declaration order, stopping at the
         // first mismatch.
         if (!Objects2.areEqual(this.result, that.result)) {
            return false;
         } else if (!Objects2.areEqual(this.code, that.code)) {
            return false;
         } else if (!Objects2.areEqual(this.address, that.address)) {
            return false;
         } else {
            return Objects2.areEqual(this.ownerName, that.ownerName);
         }
      }
   }
}
