package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** A form's picked date: the end when "end" was being picked, else the start; then the picker closes. */
public final class kc4 implements y51 {
    public final String picking;
    public final zd2 endState;
    public final zd2 startState;
    public final zd2 pickingState;
    public final int variant;

    public kc4(String picking, zd2 endState, zd2 startState, zd2 pickingState, int variant) {
        this.picking = picking;
        this.endState = endState;
        this.startState = startState;
        this.pickingState = pickingState;
        this.variant = variant;
    }

    @Override
    public Object i(Object date) {
        if ("end".equals(picking)) {
            endState.setValue((FuzzyDate) date);
        } else {
            startState.setValue((FuzzyDate) date);
        }
        pickingState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
