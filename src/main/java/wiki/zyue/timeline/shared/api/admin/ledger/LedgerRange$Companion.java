/*
 * Returns LedgerRange's serializer, read through getValue() from the static holder
 * LedgerRange.serializer.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import kotlinx.serialization.KSerializer;

import unnamed.LedgerRange;

public final class LedgerRange$Companion {
    public final KSerializer serializer() {
        return (KSerializer) LedgerRange.serializer.getValue();
    }
}
