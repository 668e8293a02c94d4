package unnamed;

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;

public final class RepositoryContinuation extends ParentedNode {
  public Object result;
  public int suspendState;
  public boolean started;
  public String query;
  public int stateIndex;
  public int offset;
  public int limit;
  public final SessionRepositoryImpl repository;

  public RepositoryContinuation(SessionRepositoryImpl repository, ContinuationRef completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit and keeps the lower state bits, then re-enters signOut(force) (setPrivate in the
    // first commit's naming, as DelayedRepository shows) with this same object.
    this.suspendState |= Integer.MIN_VALUE;
    return this.repository.signOut(false, this);
  }
}
