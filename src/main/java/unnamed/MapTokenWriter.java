/*
 * Builds a map from a flat stream of alternating key and value elements. expectingValue is the
 * turn flag, and tag holds the pending key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapTokenWriter extends TreeWriter {
    public String tag;
    public boolean expectingValue;

    public MapTokenWriter(Serializer serializer, SuspendFunction1 kProps, int i) {
        super(serializer, kProps, i);
        // The first element written is a key.
        this.expectingValue = true;
    }

    @Override
    public final SerializableText getValue() {
        return new UpdateValues((LinkedHashMap) content);
    }

    @Override
    public final void putValue(SerializableText v, String key) {
        if (expectingValue) {
            // Keys must be JsonScalar. Map or group keys throw with that kind's descriptor, and
            // any other kind reaches throwNoWhenBranch.
            if (v instanceof JsonScalar) {
                tag = ((JsonScalar) v).getContent();
                expectingValue = false;
            } else if (v instanceof UpdateValues) {
                throw AppComposeUtils.invalidKeyKind(UpdateValuesSerializer.descriptor);
            } else if (v instanceof JsonGroup) {
                throw AppComposeUtils.invalidKeyKind(JsonGroupSerializer.descriptor);
            } else {
                ErrorReporter.throwNoWhenBranch();
            }
        } else {
            Map map = (LinkedHashMap) content;
            String currentTag = tag;
            if (currentTag == null) {
                Objects2.throwUninitialized("tag");
                throw null;
            }
            // A repeated key replaces the earlier value but keeps its first position in the
            // LinkedHashMap.
            map.put(currentTag, v);
            expectingValue = true;
        }
    }
}
