// Stands in for androidx.lifecycle's viewModelScope accessor under the app's name.
package unnamed;

public final class ListUtils {
    private ListUtils() {
    }

    public static ViewModelScope viewModelScope(MapBase model) {
        return ViewModelScope.of(model);
    }

    public static ViewModelScope scopeOf(MapBase model) {
        return ViewModelScope.of(model);
    }
}
