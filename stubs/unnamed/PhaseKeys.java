// Stands in for ktor's TransformResponseBodyHook: a handler run on each response body on its way to the caller.
package unnamed;

public final class PhaseKeys implements PluginHook {
    public static final PhaseKeys receivePhase = new PhaseKeys();

    private PhaseKeys() {
    }

    /** The handler gets (env, response, body, typeInfo, continuation); a non-null result replaces the body. */
    @Override
    public void install(HttpClient httpClient, Object handler) {
        kotlin.jvm.functions.Function5 transform = (kotlin.jvm.functions.Function5) handler;
        httpClient.responsePipeline.intercept(Phases.responsePhase, (call, subject, continuation) -> {
            Pipeline.Call pipelineCall = (Pipeline.Call) call;
            Object content = transform.invoke(new Object(), pipelineCall.context, subject, null, continuation);
            if (content != null) {
                pipelineCall.proceedWith(content);
            }
            return Unit.INSTANCE;
        });
    }
}
