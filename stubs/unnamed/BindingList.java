// Stands in for the owner of a list of value bindings that TaskRunner kind 2 removes one from on dispose.
package unnamed;

public class BindingList {
    public final java.util.ArrayList bindings = new java.util.ArrayList();
}
