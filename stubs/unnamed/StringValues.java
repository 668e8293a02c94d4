// Stands in for Ktor's StringValues under the app's name: names mapped to lists of values.
package unnamed;

import java.util.List;
import java.util.Set;

public interface StringValues {
    Set entries();

    void forEach(Function2 body);

    List getAll(String name);

    boolean getCaseInsensitiveName();

    String get(String name);

    boolean isEmpty();

    Set names();
}
