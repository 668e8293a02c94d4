/*
 * Resumes a suspended loadTimeline call on the owning repository, keeping its state fields between
 * suspensions.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

public final class ModelRefreshContinuation extends BaseContinuation {

  public final TimelineRepository3 owner;
  public ListItem2 source;
  public EntityType sink;
  public Object value;
  public int labels;

  public ModelRefreshContinuation(TimelineRepository3 owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // the sign bit marks a resumed call
    this.labels |= Integer.MIN_VALUE;
    // A null first argument makes loadTimeline take its inputs from this continuation.
    return owner.loadTimeline(null, this);
  }
}
