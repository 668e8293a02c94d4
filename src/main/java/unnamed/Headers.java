/*
 * Multi-valued header lookup where implementations supply entries, getValues, names and the two
 * emptiness checks. forEach passes each entry's key and value list to the action, and get returns
 * CollectionJoiner.first of the values, or null when getValues gives null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {
    Set entries();

    default void forEach(Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    List getValues(String name);

    boolean isEmpty2();

    default String get(String name) {
        List values = getValues(name);
        if (values != null) {
            return (String) CollectionJoiner.first(values);
        }
        return null;
    }

    boolean isEmpty();

    Set names();

    boolean INITIALIZED = initialize();

    // Reading the field makes sure the companion class is initialized.
    static boolean initialize() {
        int trigger = Initializer.value;
        return true;
    }
}
