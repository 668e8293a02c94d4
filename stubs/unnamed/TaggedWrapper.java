// Stand-in for Kotlin's Ref.ObjectRef as the callers build it: a tag and a value that can be replaced.
package unnamed;

public final class TaggedWrapper {
    public final int tag;
    public Object value;

    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public TaggedWrapper(Object value) {
        this(0, value);
    }

    /** As a view's keyboard controller (the value is the view): shows the soft keyboard for it. */
    public void requestInputFocus() {
        android.view.View view = (android.view.View) value;
        ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }

    /** As a view's keyboard controller: hides the soft keyboard from the view's window. */
    public void hideKeyboard() {
        android.view.View view = (android.view.View) value;
        ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
