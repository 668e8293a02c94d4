/*
 * Returns the FontId serializer held in FontIdSerializers.LAZY_SERIALIZER, cast to KSerializer on
 * each call.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;

import unnamed.FontIdSerializers;

public final class FontId$Companion {
    public final KSerializer serializer() {
        return (KSerializer) FontIdSerializers.LAZY_SERIALIZER.getValue();
    }
}
