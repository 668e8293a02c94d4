// Stands in for the coroutine body that hands a clicked link to its handler.
package unnamed;

public final class LaunchBlock implements kotlin.jvm.functions.Function2 {
    public final LinkHandler handler;
    public final AnnotatedText2 text;
    public final int kind;

    public LaunchBlock(LinkHandler handler, AnnotatedText2 text, Object completion, int kind) {
        this.handler = handler;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        handler.onLink(text);
        return kotlin.Unit.INSTANCE;
    }
}
