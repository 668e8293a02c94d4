/*
 * Holds the arguments of one of five composable calls and makes that call when invoked with a
 * composer. Each constructor fixes caseId between 0 and 4 and fills the shared primary, secondary,
 * enabled and count slots, whose runtime types therefore depend on caseId. invoke3 switches on
 * caseId and casts the slots back to that constructor's types; cases 0, 2, 3 and 4 forward them to
 * one composable, while case 1 draws its own content.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

public final class ComposeLambda3 implements TwoArgFunction {
    /**
     * Set only by the constructors, so a slot must never be read under another case's types; the
     * default branch of invoke3 serves case 4.
     */
    public final int caseId;
    public final Object primary;
    public final int count;
    public final boolean enabled;
    public final Object secondary;

    public ComposeLambda3(ChainableModifier ChainableModifier, ValueProvider valueProvider, boolean enabled, int count) {
        this.caseId = 0;
        this.primary = ChainableModifier;
        this.secondary = valueProvider;
        this.enabled = enabled;
        this.count = count;
    }

    public ComposeLambda3(VerificationState codeRequestState, int count, boolean enabled, ValueProvider valueProvider) {
        this.caseId = 1;
        this.primary = codeRequestState;
        this.count = count;
        this.enabled = enabled;
        this.secondary = valueProvider;
    }

    public ComposeLambda3(boolean enabled, Float f, ChainableModifier ChainableModifier, int count) {
        this.caseId = 2;
        this.enabled = enabled;
        this.secondary = f;
        this.primary = ChainableModifier;
        this.count = count;
    }

    public ComposeLambda3(Timeline primary, boolean enabled, SuspendFunction1 secondary, int count) {
        this.caseId = 3;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.count = count;
    }

    public ComposeLambda3(boolean enabled, HandleKind primary, Session2 secondary, int count) {
        this.caseId = 4;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.count = count;
    }

    @Override
	public final Object invoke3(Object composerValue, Object changedValue) {
		int i = this.caseId;
		UnitResult unitResult = UnitResult.INSTANCE;
		int count = this.count;
		Object secondaryValue = this.secondary;
		Object primaryValue = this.primary;
		boolean z = this.enabled;
		switch (i) {
			case 0:
				// Bit 0 of count is set before it goes to updateChangedFlags, as in cases 2, 3 and
				// the default branch.
				CoroutineLauncher.EnabledContent((ChainableModifier) primaryValue, (ValueProvider) secondaryValue, z, (UiComposer) composerValue, StateFactory.updateChangedFlags(count | 1));
				return unitResult;
			case 1:
				UiComposer inputPartitionReader = (UiComposer) composerValue;
				int events = (Integer) changedValue;
				// changedValue must be an Integer or the cast throws; for events = 2 the second
				// argument is false, for events = 3 it is true.
				if (inputPartitionReader.shouldExecute(events & 1, (events & 3) != 2)) {
					if (((VerificationState) primaryValue).sending) {
						// Each branch opens its own group with a distinct fixed key and closes it
						// with end(false), so the two branches never share a group.
						inputPartitionReader.startReplaceGroup(1123960809);
						EmptyInts.LoadingIndicator(inputPartitionReader, 0);
						inputPartitionReader.end(false);
					} else {
						inputPartitionReader.startReplaceGroup(1124029195);
						// With count = 30 the label is 30 followed by a fixed suffix; at 0 the
						// enabled flag picks one of two fixed labels. The action is active only
						// with countdown 0, a phone string of exactly 11 characters and no send in
						// progress.
						ComposeUtils2.ActionText(count > 0 ? Utils.concat(count, "s \u540e\u91cd\u53d1") : z ? "\u91cd\u65b0\u83b7\u53d6" : "\u83b7\u53d6\u9a8c\u8bc1\u7801", (ValueProvider) secondaryValue, null, 0L, ((VerificationState) primaryValue).countdown == 0 && ((VerificationState) primaryValue).phone.length() == 11 && !((VerificationState) primaryValue).sending, inputPartitionReader, 0, 12);
						inputPartitionReader.end(false);
					}
				} else {
					// When the check fails the group is skipped instead of drawn.
					inputPartitionReader.skipToGroupEnd();
				}
				return unitResult;
			case 2:
				ComposeUtils2.FloatIndicator(z, (Float) secondaryValue, (ChainableModifier) primaryValue, (UiComposer) composerValue, StateFactory.updateChangedFlags(count | 1));
				return unitResult;
			case 3:
				TimelineUtils.TimelineItem((Timeline) primaryValue, z, (SuspendFunction1) secondaryValue, (UiComposer) composerValue, StateFactory.updateChangedFlags(count | 1));
				return unitResult;
			default:
				PointerDragArea.DragHandle(z, (HandleKind) primaryValue, (Session2) secondaryValue, (UiComposer) composerValue, StateFactory.updateChangedFlags(count | 1));
				return unitResult;
		}
	}
}
