// Stands in for several small Compose/androidx value holders merged under one name: kind 10 a Saver (save, restore), 20 an insets-animation bounds pair (lower, upper), and a saved-state registry (registerProvider).
package unnamed;

public final class EventCarrier implements HotkeyWindow {
    public final int kind;
    public final Object first;
    public final Object second;
    // As a node holder: the node bound to it and whether that node is attached.
    public CarrierNode node;
    public AttachState state;
    // As a receiver holder: the registry its receivers are kept in.
    public Object registry;
    // As a saved-state registry: the providers by key, each asked for its state when the owner saves.
    public final java.util.LinkedHashMap<String, SavedStateProvider> providers = new java.util.LinkedHashMap<>();

    public void registerProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    // As the platform autofill manager: tells Android's AutofillManager about the virtual nodes of a view.
    private static final AutofillEvents autofillEvents = new AutofillEvents();

    public AutofillEvents autofillManager() {
        return autofillEvents;
    }

    public void notifyVisibility(android.view.View view, int virtualId, boolean visible) {
        autofillEvents.send(view, virtualId, visible);
    }

    public EventCarrier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
