// Stands in for a lifecycle owner as a composable reads it.
package unnamed;

public interface LifecycleSource {
    JobHolder lifecycle();
}
