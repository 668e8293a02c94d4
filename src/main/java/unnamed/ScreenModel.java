package unnamed;

/**
 * A view model as a combine block holds its owner (MapBase, the ViewModel, is one).
 */
public interface ScreenModel {
}
