/*
 * Returns the ThemeState serializer held lazily in SerializerHolders.themeStateSerializer, cast to
 * KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import kotlinx.serialization.KSerializer;

import unnamed.SerializerHolders;

public final class ThemeState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolders.themeStateSerializer.getValue();
    }
}
