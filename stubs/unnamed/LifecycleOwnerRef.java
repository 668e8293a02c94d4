// Stands in for androidx LifecycleOwner under its obfuscated name: f is getLifecycle.
package unnamed;

public interface LifecycleOwnerRef {
    JobHolder f();
}
