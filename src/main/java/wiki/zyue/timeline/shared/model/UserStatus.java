/*
 * A serializable account status with four states. Its serializer is created lazily in publication
 * mode through a provider and held beside a Companion object.
 */
package wiki.zyue.timeline.shared.model;

import unnamed.Lazy;
import unnamed.SafetyMode;
import unnamed.SerializerProvider2;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public enum UserStatus {
	ACTIVE,
	BANNED,
	DELETING,
	DELETED;
	public static final UserStatus$Companion Companion = new UserStatus$Companion();
	public static final Lazy lazySerializer;

	static {
		lazySerializer = StateFactory.lazy(SafetyMode.PUBLICATION, new SerializerProvider2(12));
	}
}
