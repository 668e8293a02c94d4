/*
 * Menu-item click handler whose classId picks one of two actions on the two stored objects: case 0
 * passes a populator's action mode to a text menu host's view, and any other value builds a
 * PendingIntent for a text classification's intent. Both paths return true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public MenuActionListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                TextActionMenuItem textMenuHost = (TextActionMenuItem) obj2;
                TextSelectionMenuPopulator textSelectionMenuPopulator = (TextSelectionMenuPopulator) obj;
                textMenuHost.view.onActionSelected(textSelectionMenuPopulator.actionMode);
                return true;
            default:
                Context context = (Context) obj2;
                TextClassification textClassification = (TextClassification) obj;
                String text = textClassification.getText();
                // The request code is the classified text's hashCode, or 0 when getText returns
                // null, so different texts usually get different request codes.
                StateFactory.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return true;
        }
    }
}
