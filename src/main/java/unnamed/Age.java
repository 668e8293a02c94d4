/*
 * Immutable value holding an age as separate years, months and days counts. equals and hashCode
 * use all three fields, so two Ages match only when every count is equal.
 */
package unnamed;

public final class Age {

   public final int years;
   public final int months;
   public final int days;

   public Age(int years, int months, int days) {
      this.years = years;
      this.months = months;
      this.days = days;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Age)) return false;
      Age other = (Age)o;
      if (this.years != other.years) return false;
      if (this.months != other.months) return false;
      return this.days == other.days;
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.years) * 31;
      // The months hash is folded into the running years hash by Utils.combineHash, and the days
      // hash is then added on top.
      int combined = Utils.combineHash(this.months, hash, 31);
      return Integer.hashCode(this.days) + combined;
   }

   @Override
   public final String toString() {
      return Utils.appendAndGet(Utils.newBuilder(this.years, this.months, "Age(years=", ", months=", ", days="), this.days, ")");
   }
}
