// Stands in for kotlinx.serialization's JsonObject under the app's name UpdateValues: named elements in input order.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class UpdateValues extends JsonNode implements Map {
    public final Map content;
    /** The same map as content, under the name the sync code reads. */
    public final Map values;

    public UpdateValues(Map content) {
        this.content = content;
        this.values = content;
    }

    /** kotlinx's JsonObject.serializer(). */
    public static kotlinx.serialization.KSerializer serializer() {
        return UpdateValuesSerializer.INSTANCE;
    }

    @Override
    public void appendTo(StringBuilder sb) {
        sb.append('{');
        boolean first = true;
        for (Object o : content.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (!first) {
                sb.append(',');
            }
            first = false;
            quote(sb, (String) e.getKey());
            sb.append(':');
            ((SerializableText) e.getValue()).appendTo(sb);
        }
        sb.append('}');
    }

    @Override public int size() { return content.size(); }
    @Override public boolean isEmpty() { return content.isEmpty(); }
    @Override public boolean containsKey(Object key) { return content.containsKey(key); }
    @Override public boolean containsValue(Object value) { return content.containsValue(value); }
    @Override public Object get(Object key) { return content.get(key); }
    @Override public Object put(Object key, Object value) { throw new UnsupportedOperationException(); }
    @Override public Object remove(Object key) { throw new UnsupportedOperationException(); }
    @Override public void putAll(Map m) { throw new UnsupportedOperationException(); }
    @Override public void clear() { throw new UnsupportedOperationException(); }
    @Override public Set keySet() { return content.keySet(); }
    @Override public java.util.Collection values() { return content.values(); }
    @Override public Set entrySet() { return content.entrySet(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateValues ? content.equals(((UpdateValues) other).content) : other instanceof Map && content.equals(other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
