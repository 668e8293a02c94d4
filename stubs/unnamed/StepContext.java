// Stands in for ktor's ContentType as FlowDelegateStep names it (MediaKind is the fuller name).
package unnamed;

public interface StepContext extends MediaKind {
}
