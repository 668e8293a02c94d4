/*
 * A session identified only by the id it takes from BaseNode.newId at construction, so two
 * sessions are equal exactly when their ids match. register stores each factory in entries under a
 * key built from its definition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SyncSession {

    public final String sessionId = BaseNode.newId().toString();

    public final LinkedHashSet uniqueItems = new LinkedHashSet();

    public final LinkedHashMap entries = new LinkedHashMap();

    public final LinkedHashSet keys = new LinkedHashSet();

    public final ArrayList list = new ArrayList();

    public final void register(ReflectiveFactory factory) {
        Definition source = factory.source;
        kotlin.reflect.KClass classType = (kotlin.reflect.KClass) source.primaryType;

        // The key is the class name, ':', an empty segment, ':', then the qualifier, so class A
        // with qualifier q gives "A::q" and a null qualifier appends "null". A repeated key
        // replaces the earlier factory but keeps that entry's original insertion position.
        StringBuilder builder = new StringBuilder();
        String className = ClassNameCache.getClassName(classType);
        builder.append(className);
        builder.append(':');
        builder.append("");
        builder.append(':');
        builder.append(source.qualifier);
        String key = builder.toString();

        this.entries.put(key, factory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSession)) {
            return false;
        }
        SyncSession otherSession = (SyncSession) other;
        return this.sessionId.equals(otherSession.sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }
}
