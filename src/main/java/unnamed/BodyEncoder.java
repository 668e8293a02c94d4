package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The request block of ApiClient's POST: the body is the JSON encoding of the value, sent as
 * application/json.
 */
public final class BodyEncoder implements Function1<AttributeHolder, Unit> {
    public final KSerializer serializer;
    public final Object body;
    public final int kind;

    public BodyEncoder(KSerializer serializer, Object body, int kind) {
        this.serializer = serializer;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AttributeHolder request) {
        request.scope.set("Content-Type", "application/json");
        request.value = SharedFlowHolder.sharedFlow.encode(serializer, body);
        return Unit.INSTANCE;
    }
}
