/*
 * Returns the lazily held DarkModeSerializerHolder serializer, cast to KSerializer on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.DarkModeSerializerHolder;

public final class DarkMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DarkModeSerializerHolder.serializer.getValue();
    }
}
