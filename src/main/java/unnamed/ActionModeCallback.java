/*
 * Adapts a text-selection menu populator to a floating ActionMode. The populator fills the menu
 * when the mode is created and prepared, supplies the selection rectangle that positions it, and
 * is closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextSelectionMenuPopulator populator;

    public ActionModeCallback(TextSelectionMenuPopulator textSelectionMenuPopulator) {
        this.populator = textSelectionMenuPopulator;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.populator.populateMenu(menu);
        // Returning false when nothing was added keeps an empty action mode from starting.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.populator.actionMode.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // The selection bounds are floats, so each edge is rounded to the nearest pixel for the
        // int Rect.
        TextRect rect = (TextRect) this.populator.selectionSource.provideValue();
        outRect.set(Math.round(rect.left), Math.round(rect.top),
                Math.round(rect.right), Math.round(rect.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.populator.populateMenu(menu);
    }
}
