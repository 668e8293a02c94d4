package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The client's default body steps. Kind 1 renders a request body the engine can't send as it is: a
 * stream is read into bytes. Kind 2 hands a response body asked for as an InputStream over its bytes.
 */
public final class InterceptorLambda extends SuspendLambda2 implements ComposeLambda {
    public final int kind;

    public InterceptorLambda(int arity, kotlin.coroutines.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public final Object invoke(Object call, Object subject, Object continuation) {
        Pipeline.Call pipelineCall = (Pipeline.Call) call;
        if (kind == 1) {
            if (subject instanceof InputStream) {
                try (InputStream in = (InputStream) subject) {
                    pipelineCall.proceedWith(in.readAllBytes());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return Unit.INSTANCE;
        }
        if (subject instanceof Pair && ((Pair) subject).second instanceof byte[]) {
            Pair container = (Pair) subject;
            if (ClassReferences.classOf(InputStream.class).equals(((TypeInfo) container.first).type)) {
                pipelineCall.proceedWith(new Pair(container.first, new ByteArrayInputStream((byte[]) container.second)));
            }
        }
        return Unit.INSTANCE;
    }
}
