package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Items and the bindings made for them so far, by item; an item without a binding still needs one.
 */
public class PhaseSource {
    public final List items = new ArrayList();
    public final Map bindings = new LinkedHashMap();
}
