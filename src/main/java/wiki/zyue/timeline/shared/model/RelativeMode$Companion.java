/*
 * Returns the serializer that CountMode.serializer$delegate yields through getValue on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.CountMode;

public final class RelativeMode$Companion {
   public final KSerializer serializer() {
      return (KSerializer)CountMode.serializer$delegate.getValue();
   }
}
