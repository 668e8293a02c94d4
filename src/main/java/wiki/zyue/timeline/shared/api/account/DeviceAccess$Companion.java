/*
 * Returns the serializer held in AccessState's lazily created accessPolicy value, cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;

import unnamed.AccessState;

public final class DeviceAccess$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AccessState.accessPolicy.getValue();
    }
}
