/*
 * Provides a function reference to the two-argument get method of the held UpdateStorage. Equality
 * and hashing are both passed on to that reference.
 */
package unnamed;

public final class PartResponseGetterRef implements FunctionReferenceProvider {
    public final UpdateStorage callback;

    public PartResponseGetterRef(UpdateStorage callback) {
        this.callback = callback;
    }

    @Override
    public ActionBase getReference() {
        // A new reference is built on each call. Arity 2 matches the get(String, List) signature
        // named here.
        return new FunctionReferenceImpl(2, 0, UpdateStorage.class, callback, "get", "get(Ljava/lang/String;Ljava/util/List;)Lwiki/zyue/timeline/client/data/update/PartResponse;");
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PartResponseGetterRef) {
            return getReference().equals(((FunctionReferenceProvider) other).getReference());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getReference().hashCode();
    }

}
