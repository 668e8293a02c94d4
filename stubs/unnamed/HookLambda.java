// Stands in for a handler a ReporterConfig holds: its kind and what it captured (TextRuleFunction 6 makes kind 3).
package unnamed;

public final class HookLambda {
    public final int kind;
    public final Object capture;

    public HookLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }
}
