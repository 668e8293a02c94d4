package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hooks a failed call reaches: requestError when sending fails, receiveError when reading the
 * response fails. Installing keeps the handler in the client's attributes under the hook's key, in
 * the order installed, for the code that runs the call to hand each failure to.
 */
public final class ErrorHooks implements PluginHook {
    public static final ErrorHooks requestError = new ErrorHooks("RequestErrorHandlers");
    public static final ErrorHooks receiveError = new ErrorHooks("ReceiveErrorHandlers");
    public final AttributeKey key;

    public ErrorHooks(String name) {
        this.key = new AttributeKey(name, new TypeInfo(ClassReferences.classOf(List.class), false, null));
    }

    @Override
    public void install(HttpClient httpClient, Object handler) {
        List handlers = (List) httpClient.attributes.map.computeIfAbsent(key, k -> new ArrayList<>());
        synchronized (handlers) {
            handlers.add(handler);
        }
    }
}
