/*
 * Returns the serializer held lazily in PhaseLabelMode.lazyDefault, resolving it through getValue
 * on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

public final class PhaseLabelMode$Companion {
   public final KSerializer serializer() {
      return (KSerializer)PhaseLabelMode.lazyDefault.getValue();
   }
}
