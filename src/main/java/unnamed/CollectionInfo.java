/*
 * Immutable pair of row and column counts that is compared, hashed and printed field by field.
 */
package unnamed;

public final class CollectionInfo {

   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CollectionInfo)) return false;

      CollectionInfo c = (CollectionInfo)o;
      int otherRowCount = c.rowCount;
      if (this.rowCount != otherRowCount) return false;
      return this.columnCount == c.columnCount;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so rowCount 2 and columnCount 3 hash to 2 * 31 +
      // 3 = 65.
      int hash = Integer.hashCode(this.rowCount) * 31;
      return Integer.hashCode(this.columnCount) + hash;
   }

   @Override
   public final String toString() {
      return Utils.concat(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
   }
}
