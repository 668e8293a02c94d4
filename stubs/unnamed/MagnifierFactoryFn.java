// Stands in for Compose foundation's PlatformMagnifierFactory: makes the platform magnifier shown over a view.
package unnamed;

import android.view.View;

public interface MagnifierFactoryFn {
    MagnifierControl create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled,
            DensityRef density, float initialZoom);
}
