/*
 * Continuation frame for ResponseParser.serializeBody. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and re-enters serializeBody with this frame, so the state
 * machine resumes from its saved label.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetSuspendLambda extends BaseContinuation {
    public Charset charset;

    public o90 writer;
    public kf4 output;
    public final ResponseParser stateMachine;
    public int label;
    public Object input;
    public Object result;

    public CharsetSuspendLambda(ResponseParser parser, BaseContinuation completion) {
        super(completion);
        this.stateMachine = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.serializeBody(null, null, null, null, this);
    }
}
