package unnamed;

/** How laying out a share image ended: {@link DoneResult} with its file, or {@link Cancelled}. */
public interface LayoutState {
}
