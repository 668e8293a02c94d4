// Stands in for a library scope that its callers only name, with the two members FunctionDispatcher case 10 sets.
package unnamed;

public class TransitionScope {
    public boolean enabled = true;
    public final java.util.List entries = new java.util.ArrayList();
}
