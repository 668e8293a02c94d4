// Stands in for Compose foundation's click listener of a text classifier's RemoteAction menu item: sends its intent.
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        StateFactory.send(action.getActionIntent());
        return true;
    }
}
