/*
 * Returns the serializer held lazily in MilestoneKind.serializer$delegate, resolved through
 * getValue on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.MilestoneKind;

public final class ReminderKind$Companion {
   public final KSerializer serializer() {
      return (KSerializer)MilestoneKind.serializer$delegate.getValue();
   }
}
