// Stands in for a drag's running scroll total: how much of it the scroll chain has taken so far.
package unnamed;

public class ScrollProgress {
    public float consumed;
}
