// Stands in for Compose UI's GraphicsLayer as item animations hold it: the layer whose alpha (progress) a fade drives.
package unnamed;

public interface Renderer {
    void setProgress(float progress);
}
