/*
 * Contract for keyed elements that can be looked up, folded over and chained.
 */
package unnamed;

public interface Combinable {
  CombinableElement resolve(CombinableKey key);
  Object execute(TwoArgFunction operation, Object initial);
  Combinable then(Combinable other);
  Combinable plus(CombinableKey key);
}
