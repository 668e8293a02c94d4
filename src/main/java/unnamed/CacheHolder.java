/*
 * Owns a single BoundedBuffer, created once with the arguments 20 and true.
 */
package unnamed;

public final class CacheHolder {

   public final BoundedBuffer cache;

   public CacheHolder() {
      this.cache = new BoundedBuffer(20, true);
   }
}
