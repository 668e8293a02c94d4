package unnamed;

/** Timeline.sq:selectMediaPaths, the files of one media this device still holds for its upload. */
public final class MediaPaths {
    public final String originalPath;
    public final String seg64Path;
    public final String seg128Path;
    public final String posterPath;

    public MediaPaths(String originalPath, String seg64Path, String seg128Path, String posterPath) {
        this.originalPath = originalPath;
        this.seg64Path = seg64Path;
        this.seg128Path = seg128Path;
        this.posterPath = posterPath;
    }
}
