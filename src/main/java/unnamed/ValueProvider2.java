/*
 * Declares keyed property creation, value matching, and lookup of values by key or as a map.
 */
package unnamed;

import java.util.Map;

public interface ValueProvider2 {

    i10 createProperty(String key, NoArgLambda provider);

    boolean matches(Object value);

    Map getValues();

    Object lookup(String key);
}
