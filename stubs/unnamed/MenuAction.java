// Stands in for the click handler of a classified-text menu item: a clicked RemoteAction sends its intent.
package unnamed;

import android.app.RemoteAction;
import android.content.Context;

public final class MenuAction implements kotlin.jvm.functions.Function1 {
    public final Session2 session;
    public final TaskScope scope;
    public final Context context;
    public final int kind;

    public MenuAction(Session2 session, TaskScope scope, Context context, int kind) {
        this.session = session;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof RemoteAction) {
            StateFactory.launch(((RemoteAction) item).getActionIntent());
        }
        return kotlin.Unit.INSTANCE;
    }
}
