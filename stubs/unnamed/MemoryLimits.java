// Stands in for the image loader's device limit: the largest texture side the GPU takes, read once through EGL.
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

public final class MemoryLimits {
    public static final kotlin.Lazy maxSize = kotlin.LazyKt.lazy(MemoryLimits::queryMaxSize);

    private MemoryLimits() {
    }

    /** The largest pbuffer width any EGL config offers; 2048 (the GLES 2 minimum) when there is no display. */
    private static Integer queryMaxSize() {
        int max = 0;
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (display != null && EGL14.eglInitialize(display, version, 0, version, 1)) {
                int[] count = new int[1];
                EGL14.eglGetConfigs(display, null, 0, 0, count, 0);
                EGLConfig[] configs = new EGLConfig[count[0]];
                EGL14.eglGetConfigs(display, configs, 0, count[0], count, 0);
                int[] value = new int[1];
                for (int i = 0; i < count[0]; i++) {
                    EGL14.eglGetConfigAttrib(display, configs[i], EGL14.EGL_MAX_PBUFFER_WIDTH, value, 0);
                    max = Math.max(max, value[0]);
                }
                EGL14.eglTerminate(display);
            }
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            max = 0;
        }
        return max > 0 ? max : 2048;
    }
}
