package unnamed;

// 持有一个 [source] 的 ReadableSource 实现。
public final class WrappedSource implements ReadableSource {
    /**
     * Only stores source; this class itself adds no reading behaviour.
     */
    public final EmptyMarker source;

    public WrappedSource(EmptyMarker source) {
        this.source = source;
    }
}
