/*
 * Returns the KSerializer held lazily in SearchKindSerializerHolder.lazySerializer, cast on each
 * call.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;

import unnamed.SearchKindSerializerHolder;

public final class SearchKind$Companion {
	public final KSerializer serializer() {
		return (KSerializer) SearchKindSerializerHolder.lazySerializer.getValue();
	}
}
