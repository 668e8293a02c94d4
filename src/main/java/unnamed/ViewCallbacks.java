/*
 * Callbacks that receive a NodeDrawScope to bind; onReady does nothing by default.
 */
package unnamed;

public interface ViewCallbacks extends BaseCallbacks {
   void bind(NodeDrawScope view);

   default void onReady() {
   }
}
