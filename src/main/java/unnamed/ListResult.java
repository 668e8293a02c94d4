/*
 * Pairs an int kind with a list. The list constructor always sets kind 0. The no-argument
 * constructor sets kind 1 with an immutable one-element list holding null, so items is not empty
 * in that case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListResult {
   public final int kind;
   public final List items;

   public ListResult(int kind, List items) {
      this.kind = kind;
      this.items = items;
   }

   public ListResult(ArrayList items) {
      this.kind = 0;
      this.items = items;
   }

   public ListResult() {
      this.kind = 1;
      this.items = Collections.singletonList(null);
   }
}
