package unnamed;

import java.util.Arrays;

/**
 * The app's navigator: a back stack of routes, the last one showing, and the tab the main screen
 * shows. Both are state, so a change recomposes the screens that read them.
 */
public final class DrawParams implements BackNavigator {
    public final MediaList stack;
    public final MutableState2 pageMode = new MutableState2(PageMode.HOME);

    public DrawParams(Object start) {
        this.stack = new MediaList(Arrays.asList(start));
    }

    public final Object current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Goes back to route when it is in the stack already, else opens it on top. */
    public final void navigate(Object route) {
        int index = stack.lastIndexOf(route);
        if (index < 0) {
            stack.add(route);
            return;
        }
        while (stack.size() > index + 1) {
            stack.remove(stack.size() - 1);
        }
    }

    /** Shows route in place of the current page. */
    public final void replace(Object route) {
        if (stack.isEmpty()) {
            stack.add(route);
        } else {
            stack.set(stack.size() - 1, route);
        }
    }

    /** Drops the whole stack for the given routes, the last one showing. */
    public final void resetTo(Object... routes) {
        stack.clear();
        stack.addAll(Arrays.asList(routes));
    }

    @Override
    public final void navigateBack() {
        popBackStack();
    }

    /**
     * Leaves the pages above route, and route itself when inclusive; the first page is never
     * dropped. Returns false when route is not in the stack.
     */
    public final boolean popBackStack(Object route, boolean inclusive) {
        int index = stack.lastIndexOf(route);
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? Math.max(index, 1) : index + 1;
        while (stack.size() > keep) {
            stack.remove(stack.size() - 1);
        }
        return true;
    }

    /** Leaves the current page; the first page is never dropped. Returns whether one was left. */
    public final boolean popBackStack() {
        if (stack.size() <= 1) {
            return false;
        }
        stack.remove(stack.size() - 1);
        return true;
    }
}
