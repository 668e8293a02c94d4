// Stands in for Compose material's progress indicator semantics: the progress, read each time semantics are built.
package unnamed;

public final class ProgressHolder {
    public interface Progress {
        float value();
    }

    public final Progress progress;

    public ProgressHolder(Progress progress) {
        this.progress = progress;
    }
}
