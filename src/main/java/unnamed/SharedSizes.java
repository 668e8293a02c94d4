/*
 * Holds two shared constants: an eagerly started SharingStarted policy and a ModeFunction built
 * with mode 18.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharedSizes {
    public static final SharingStarted SMALL_SIZE = SharingStarted.Companion.getEagerly();
    public static final ModeFunction LARGE_SIZE = new ModeFunction(18);
}
