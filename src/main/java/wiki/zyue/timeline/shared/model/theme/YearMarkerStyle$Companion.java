/*
 * Returns the serializer held in YearMarkerStyle.lazySerializer, read through getValue and cast to
 * a raw KSerializer.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;

import unnamed.YearMarkerStyle;

public final class YearMarkerStyle$Companion {

    public final KSerializer serializer() {
        return (KSerializer) YearMarkerStyle.lazySerializer.getValue();
    }
}
