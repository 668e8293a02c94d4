/*
 * Value holder pairing a listener registry with a lifecycle owner.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends CallbackBase {
  public final ListenerRegistry callback;
  public final LifecycleOwner owner;

  public OnBackPressedCallbackInfo(ListenerRegistry listenerRegistry, LifecycleOwner lifecycleOwner) {
    this.callback = listenerRegistry;
    this.owner = lifecycleOwner;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnBackPressedCallbackInfo)) {
      return false;
    }
    OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
    // The callback must be the same instance, while the owners are compared with Objects2.equal.
    // Identity-equal callbacks share one hashCode, so equal objects hash alike.
    return this.callback == onBackPressedCallbackInfo.callback && Objects2.equal(this.owner, onBackPressedCallbackInfo.owner);
  }

  @Override
  public final int hashCode() {
    // The callback's hash times 31, plus the owner's hash, or 0 for a null owner. For example, a
    // callback hash of 2 with a null owner gives 62. A null callback throws here.
    int hashCode = this.callback.hashCode() * 31;
    LifecycleOwner lifecycleOwner = this.owner;
    return hashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
  }

  @Override
  public final String toString() {
    return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
  }
}
