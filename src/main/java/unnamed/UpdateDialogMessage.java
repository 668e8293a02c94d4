/*
 * The message carries an UpdateDialogAction and a forced flag under the event name update_dialog.
 * asMap turns them into two entries: action LATER with forced false becomes action mapped to the
 * string LATER and forced mapped to false.
 */
package unnamed;

import java.util.Map;

/**
 * Analytics event "update_dialog": the choice made in the update dialog and whether the update was
 * forced.
 */
public final class UpdateDialogMessage extends NamedMapSource {
    public final UpdateDialogAction action;
    public final boolean forced;

    public UpdateDialogMessage(UpdateDialogAction action, boolean forced) {
        super("update_dialog");
        this.action = action;
        this.forced = forced;
    }

    @Override
    public final Map asMap() {
        return MapUtil.toMap(new Pair[]{new Pair("action", new StringValue(this.action.name())), new Pair("forced", new BooleanValue(this.forced))});
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UpdateDialogMessage && this.action == ((UpdateDialogMessage) obj).action && this.forced == ((UpdateDialogMessage) obj).forced;
    }

    @Override
    public final int hashCode() {
        // The hash is the action's hash times 31, plus 1231 when forced is true or 1237 when it is
        // false, so messages that are equal hash alike.
        return this.action.hashCode() * 31 + Boolean.hashCode(this.forced);
    }

    @Override
    public final String toString() {
        return "UpdateDialog(action=" + this.action + ", forced=" + this.forced + ")";
    }
}
