// Stands in for kotlin.jvm.internal.FunctionAdapter: a SAM-converted function reference names the reference it wraps.
package unnamed;

public interface FunctionReferenceProvider {
    ActionBase getReference();
}
