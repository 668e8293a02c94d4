// Stands in for Compose's floating text toolbar for classified text (TimelineComposable case 16); the stand-in runtime draws no toolbar, so showing one leaves nothing behind.
package unnamed;

import android.content.Context;

public final class TextMenus {
    private TextMenus() {
    }

    public static void showMenu(SinkHolder holder, Context context, boolean enabled, String text, Millis selection, Object config, Object onItem) {
    }
}
