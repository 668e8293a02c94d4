package unnamed;

import wiki.zyue.timeline.client.data.repo.SettingsRepositoryImpl;

/** A bound reference to one of the app's functions; kind picks which (1: SettingsRepositoryImpl.currentSettings). */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements ValueProvider {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return ((SettingsRepositoryImpl) getBoundReceiver()).currentSettings();
    }
}
