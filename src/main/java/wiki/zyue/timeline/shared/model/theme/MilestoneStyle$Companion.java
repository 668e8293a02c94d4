/*
 * Returns the MilestoneStyle serializer held in MilestoneStyleSerializers.LAZY_SERIALIZER, cast to
 * KSerializer on each call.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;

import unnamed.MilestoneStyleSerializers;

public final class MilestoneStyle$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MilestoneStyleSerializers.LAZY_SERIALIZER.getValue();
    }
}
