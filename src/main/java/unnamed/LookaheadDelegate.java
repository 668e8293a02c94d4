/*
 * Measures a layout node in the lookahead pass. Intrinsic size queries go to the session's
 * intrinsics host with the primary node's measure scope and constraints. Measurement resets child
 * usage and then runs the node's measure policy. Alignment lookups force a lookahead recompute
 * before the cached alignment value is read.
 */
package unnamed;

public final class LookaheadDelegate extends LookaheadPolicy {
	public LookaheadDelegate(ItemWrapper itemWrapper) {
		super(itemWrapper);
	}

	@Override
	public final void onDiscard() {
		// Resets the node's lookahead state, the same state object that measure and getAlignment
		// read.
		LookaheadState lookaheadState = this.scope.layoutNode.lookahead.state;
		lookaheadState.getClass();
		lookaheadState.reset();
	}

	@Override
	public final int maxIntrinsicHeight(int i) {
		IntrinsicsPolicy session = this.scope.layoutNode.getSession();
		IntrinsicsHandler host = session.getHost();
		Counter2 node = (Counter2) session.primary;
		return host.maxIntrinsicHeight(node.measureScope, node.getConstraints(), i);
	}

	@Override
	public final SizedLayoutNode measure(long j) {
		// Constraints are recorded before the policy is called with the same value j.
		updateConstraints(j);
		Listeners children = this.scope.layoutNode.getChildren();
		Object[] items = children.content;
		int count = children.size;
		// Every child is marked NotUsed before the policy runs, so each starts this pass unmarked.
		for (int index = 0; index < count; index++) {
			LookaheadState lookaheadState = ((Counter2) items[index]).lookahead.state;
			lookaheadState.getClass();
			lookaheadState.usage = UsageState.NotUsed;
		}
		Counter2 node = this.scope.layoutNode;
		setMeasuredResult(node.policy.measure(this, node.getConstraints(), j));
		return this;
	}

	@Override
	public final int minIntrinsicWidth(int i) {
		IntrinsicsPolicy session = this.scope.layoutNode.getSession();
		IntrinsicsHandler host = session.getHost();
		Counter2 node = (Counter2) session.primary;
		return host.minIntrinsicWidth(node.measureScope, node.getConstraints(), i);
	}

	@Override
	public final int maxIntrinsicWidth(int i) {
		IntrinsicsPolicy session = this.scope.layoutNode.getSession();
		IntrinsicsHandler host = session.getHost();
		Counter2 node = (Counter2) session.primary;
		return host.maxIntrinsicWidth(node.measureScope, node.getConstraints(), i);
	}

	@Override
	public final int minIntrinsicHeight(int i) {
		IntrinsicsPolicy session = this.scope.layoutNode.getSession();
		IntrinsicsHandler host = session.getHost();
		Counter2 node = (Counter2) session.primary;
		return host.minIntrinsicHeight(node.measureScope, node.getConstraints(), i);
	}

	@Override
	public final int getAlignment(ModifierHolder modifierHolder) {
		Integer num;
		LookaheadState lookaheadState = this.scope.layoutNode.lookahead.state;
		lookaheadState.getClass();
		LookaheadPass lookaheadPass = lookaheadState.pass;
		MeasurePhase measurePhase = lookaheadPass.phase;
		LookaheadFlags lookaheadFlags = lookaheadState.flags;
		// During lookahead measuring the change is recorded, and if enabled the pass is flagged
		// for remeasure and as dirty; in any other phase only markedDirty is set.
		if (measurePhase == MeasurePhase.LookaheadMeasuring) {
			lookaheadFlags.changed = true;
			if (lookaheadFlags.enabled) {
				lookaheadPass.needsRemeasure = true;
				lookaheadPass.dirty = true;
			}
		} else {
			lookaheadFlags.markedDirty = true;
		}
		LookaheadData lookaheadData = lookaheadState.currentNode().lookaheadData;
		// The current node's flag is forced to true for the recompute and then restored, with null
		// data restoring to false. currentNode is re-read each time, so the restore goes to
		// whichever node is current after recompute.
		Boolean bool = null;
		if (lookaheadData != null) {
			bool = lookaheadData.flag;
		}
		LookaheadData lookaheadData2 = lookaheadState.currentNode().lookaheadData;
		if (lookaheadData2 != null) {
			lookaheadData2.flag = true;
		}
		lookaheadState.recompute();
		LookaheadData lookaheadData3 = lookaheadState.currentNode().lookaheadData;
		if (lookaheadData3 != null) {
			lookaheadData3.flag = bool != null ? bool.booleanValue() : false;
		}
		// An alignment line with no recorded value yields Integer.MIN_VALUE, which is still
		// recorded in the cache and returned.
		Integer num2 = (Integer) lookaheadFlags.lookups.get(modifierHolder);
		if (num2 != null) {
			num = num2;
		} else {
			num = Integer.MIN_VALUE;
		}
		this.alignmentCache.record(num.intValue(), modifierHolder);
		return num.intValue();
	}
}
