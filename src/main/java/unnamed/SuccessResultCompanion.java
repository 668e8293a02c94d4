/*
 * Returns the shared SuccessResultSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SuccessResultCompanion {
    public final KSerializer serializer() { return SuccessResultSerializer.INSTANCE; }
}
