/*
 * Exposes AdminLoginStep's serializer by reading the value held in AdminLoginStep's static
 * serializer field and casting it to KSerializer.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.api.admin.auth.AdminLoginStep;

public final class AdminLoginStep$Companion {

    public final KSerializer serializer() {
        return (KSerializer) AdminLoginStep.serializer.getValue();
    }
}
