// Stands in for Compose's SaveableStateHolderImpl: each key's content composed in a group of its own, so an entry keeps its remembered state while it is shown.
package unnamed;

public final class SaveableEntries implements EntryState {
    @Override
    public void provide(Object key, Object content, UiComposer composer, int changed) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        ClickElement.compose(content, composer);
        composer.end(false);
    }
}
