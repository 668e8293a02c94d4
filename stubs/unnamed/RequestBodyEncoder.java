// Stands in for ktor's content negotiation request transform (ResponseBodyDecoder is the receive side): a body of an ignored type (or none) is sent as it is.
package unnamed;

import java.util.List;
import java.util.Set;

public class RequestBodyEncoder extends SuspendLambda2 implements FiveArgLambda {
    public final PluginBuilder plugin;
    public final List registrations;
    public final Set ignoredTypes;

    public RequestBodyEncoder(PluginBuilder plugin, kotlin.coroutines.Continuation completion, List registrations, Set ignoredTypes) {
        super(5, completion);
        this.plugin = plugin;
        this.registrations = registrations;
        this.ignoredTypes = ignoredTypes;
    }

    /** Whether body is one of the ignored types, so no converter touches it. */
    public final boolean isIgnored(Object body) {
        if (body == null) {
            return true;
        }
        for (Object type : ignoredTypes) {
            if (((Class<?>) type).isInstance(body)) {
                return true;
            }
        }
        return false;
    }

    /** (env, request, body, typeInfo, continuation): the new content, or null to send the body unchanged. */
    @Override
    public Object j(Object env, Object request, Object body, Object typeInfo, Object continuation) {
        // The app encodes its JSON bodies itself (they reach here as text), so only the ignored
        // types and an empty body come through; there is no other content to make.
        return null;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
