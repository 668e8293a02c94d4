package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.MomentSourceKind;

/**
 * Returns the serializer held in MomentSourceKind.serializer, via getValue.
 */
public final class MomentSource$Kind$Companion {
   public final KSerializer serializer() {
      return (KSerializer)MomentSourceKind.serializer.getValue();
   }
}
