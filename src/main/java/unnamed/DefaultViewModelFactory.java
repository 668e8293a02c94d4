package unnamed;

/** The factory used when an owner names none: it knows no view model classes. */
public final class DefaultViewModelFactory {
    public static final ViewModelFactory instance = new ViewModelFactory();

    private DefaultViewModelFactory() {
    }
}
