/*
 * Resolves ClientErrorKind constants from their names by scanning ClientErrorKind.ENTRIES, and
 * hands out the serializer held in ClientErrorKind.serializerDelegate.
 */
package wiki.zyue.timeline.shared.model.analytics;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;
import unnamed.EnumEntryList;
import unnamed.IndexedListIterator;
import unnamed.Objects2;

public final class ClientErrorKind$Companion {
    // Falls back to CRASH when no constant carries the given name
    public static ClientErrorKind findByName(String name) {
        Object obj;
        EnumEntryList entries = ClientErrorKind.ENTRIES;
        // Scanning starts at index 0 and stops at the first constant whose name() matches, so
        // ENTRIES order decides which constant wins.
        IndexedListIterator iterator = new IndexedListIterator(0, entries);
        while (true) {
            if (!iterator.hasNext()) {
                // Null marks that the scan ran past the last entry without a match; the return
                // below turns that into CRASH.
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Objects2.areEqual(((ClientErrorKind) obj).name(), name)) {
                break;
            }
        }
        ClientErrorKind clientErrorKind = (ClientErrorKind) obj;
        return clientErrorKind == null ? ClientErrorKind.CRASH : clientErrorKind;
    }

    public final KSerializer serializer() {
        return (KSerializer) ClientErrorKind.serializerDelegate.getValue();
    }
}
