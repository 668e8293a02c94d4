/*
 * Home layout setting, either LIST or GRID, marked for serialization. Its serializer is created
 * lazily through a provider in PUBLICATION mode.
 */
package wiki.zyue.timeline.shared.model;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValueProvider;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public enum HomeLayout {
    LIST,
    GRID;

    public static final HomeLayout$Companion Companion = new HomeLayout$Companion();
    public static final Lazy serializer$delegate;

    private HomeLayout() {
    }

    static {
        LazyValueProvider providerHelp = new LazyValueProvider(23);
        serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, providerHelp);
    }

}
