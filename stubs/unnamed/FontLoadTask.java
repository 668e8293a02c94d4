// Stands in for EmojiCompat's font request metadata loader: the font it fetches and the callback told of the result.
package unnamed;

import android.content.Context;

public abstract class FontLoadTask {
    public final Object lock = new Object();
    public Context context;
    public LoaderCallback callback;

    /** Asks the font provider for the emoji font. */
    public abstract FontEntry fetchFontInfo();

    /** Lets go of the loader's thread and callback once the load ended. */
    public abstract void finish();
}
