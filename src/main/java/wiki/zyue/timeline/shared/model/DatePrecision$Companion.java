/*
 * Returns the lazy serializer stored on DateUnit, cast to KSerializer on each call.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;

import unnamed.DateUnit;

public final class DatePrecision$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DateUnit.serializer.getValue();
    }
}
