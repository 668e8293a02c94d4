// Stands in for a library's one-step cursor under its short name: a() advances and says whether the walk goes on.
package unnamed;

public interface StepCursor {
    boolean a();
}
