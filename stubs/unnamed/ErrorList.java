// Stands in for kotlin.collections.builders.ListBuilder under the app's name: the list buildList fills.
package unnamed;

import java.util.ArrayList;

public final class ErrorList extends ArrayList implements MutableListBuilder {
}
