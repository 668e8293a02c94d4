/*
 * Returns the serializer held lazily in ReminderTargetType.serializer$delegate, resolved through
 * getValue on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.ReminderTargetType;

public final class ReminderTarget$Companion {
   public final KSerializer serializer() {
      return (KSerializer)ReminderTargetType.serializer$delegate.getValue();
   }
}
