// Stands in for Compose's SaverScope as a list saver is handed it: the registry's check of whether an item can be saved,
// or null when it takes anything.
package unnamed;

public class ListSaver implements ResolveContext {
    public final ItemValidator validator;

    public ListSaver(ItemValidator validator) {
        this.validator = validator;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return validator == null || validator.matches(value);
    }
}
