/*
 * Returns HomeLayout's serializer by reading the value held in its static serializer$delegate and
 * casting it to KSerializer.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.model.HomeLayout;

public final class HomeLayout$Companion {
   public final KSerializer serializer() {
      return (KSerializer) HomeLayout.serializer$delegate.getValue();
   }
}
