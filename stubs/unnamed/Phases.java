// Stands in for the HTTP client's render phase (ktor HttpRequestPipeline.Render) and response transform phase (HttpResponsePipeline.Transform).
package unnamed;

public final class Phases {
    public static final Phase requestPhase = new Phase("Render");
    public static final Phase responsePhase = new Phase("Transform");

    private Phases() {
    }
}
