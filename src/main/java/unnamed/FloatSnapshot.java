/*
 * Snapshot record holding one float. create copies the value under a new id, and assign takes the
 * value of another record, which must also be a FloatSnapshot.
 */
package unnamed;

public final class FloatSnapshot extends Snapshot {
   public float value;

   public FloatSnapshot(float value, long id) {
      super(id);
      this.value = value;
   }

   @Override
   public final void assign(Snapshot other) {
      other.getClass();
      this.value = ((FloatSnapshot)other).value;
   }

   @Override
   public final Snapshot create(long id) {
      return new FloatSnapshot(this.value, id);
   }
}
