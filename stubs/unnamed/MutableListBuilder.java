// Stands in for kotlin.collections.builders.ListBuilder under a second name of the app's (ErrorList is the list).
package unnamed;

public interface MutableListBuilder extends java.util.List {
}
