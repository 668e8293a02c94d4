// Stands in for androidx LifecycleOwner under its obfuscated name: f is getLifecycle.
package unnamed;

public interface fy1 {
    JobHolder f();
}
