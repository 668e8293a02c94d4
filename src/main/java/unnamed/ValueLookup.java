/*
 * Property-like suspend function that also looks up values by key.
 */
package unnamed;

public interface ValueLookup extends KPropertyLike, SuspendFunction1 {
  Object get(Object key);
}
