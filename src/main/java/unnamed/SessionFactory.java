/*
 * Builds a Session from an Android Context and a SessionConfig.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory
{
    Session create(final Context context, final SessionConfig config);
}
