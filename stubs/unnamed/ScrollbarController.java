// Stands in for a scrollbar's drag handler: the scroll metrics a thumb drag moves.
package unnamed;

public class ScrollbarController {
    public ScrollMetrics scroll;
}
