package unnamed;

/**
 * A search screen's model: the query as typed, which its results follow.
 */
public class SearchViewModel extends EventHub {
    public final MutableStateFlow queryFlow = MutableStateFlow.of("");
}
