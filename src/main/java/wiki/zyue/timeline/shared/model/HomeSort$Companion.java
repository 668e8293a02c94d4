/*
 * Returns HomeSort's serializer from its static serializer$delegate holder, cast to KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.HomeSort;

public final class HomeSort$Companion {
   public final KSerializer serializer() {
      return (KSerializer) HomeSort.serializer$delegate.getValue();
   }
}
