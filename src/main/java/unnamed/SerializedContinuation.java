/*
 * Resumption object for ShareRepository.fetchDecoded. It stores the resumed result, sets the sign
 * bit of suspendState while keeping its lower bits, and calls fetchDecoded again with two null
 * arguments and itself as the continuation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.repo.ShareRepository;

public final class SerializedContinuation extends ParentedNode {
  public CacheEntry cache;
  public KSerializer serializer;
  public PendingRequest request;
  public Object value;
  public int suspendState;
  public final ShareRepository repository;

  public SerializedContinuation(ShareRepository repository, ParentedNode completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.suspendState |= Integer.MIN_VALUE;
    return this.repository.fetchDecoded(null, null, this);
  }
}
