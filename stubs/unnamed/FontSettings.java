// Stands in for kotlin.collections.EmptyList as the text prefetch passes it (no span styles, no placeholders); EmptyList is it.
package unnamed;

import java.util.List;

public interface FontSettings extends List<Object> {
    FontSettings EMPTY = EmptyList.INSTANCE;
}
