package unnamed;

public final class n22 implements m22 {
    @Override
    public final es1 a(es1 modelBase) {
        i22 wrapper;
        // A model that is already an i22 is returned first, before any parent is checked.
        if (modelBase instanceof i22) {
            wrapper = (i22) modelBase;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            return wrapper;
        }
        // Anything that is neither i22 nor sg2 throws ClassCastException here.
        sg2 requestWrapper = (sg2) modelBase;
        h22 parent = requestWrapper.e1();
        if (parent != null) {
            i22 parentContext = parent.C;
            if (parentContext != null) {
                return parentContext;
            }
        }
        // Falls back to the request itself when no parent or parent context exists.
        return requestWrapper;
    }
}
