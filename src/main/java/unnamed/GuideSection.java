package unnamed;

import java.util.List;

/**
 * One guide flow: its id (F1...), title, the action that starts it and its steps (FlowStep2).
 */
public final class GuideSection {
    public final String id;
    public final String title;
    public final kotlin.jvm.functions.Function1 go;
    public final List steps;

    public GuideSection(String id, String title, kotlin.jvm.functions.Function1 go, List steps) {
        this.id = id;
        this.title = title;
        this.go = go;
        this.steps = steps;
    }
}
