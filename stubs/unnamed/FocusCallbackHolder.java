// Stands in for Compose's onFocusEvent element: the callback each focus change is handed to.
package unnamed;

public class FocusCallbackHolder {
    public Lambda1 callback;
}
