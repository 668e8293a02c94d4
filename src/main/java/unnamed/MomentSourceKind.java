/*
 * Enum with the constants APP and OPEN_API, in that order, which fixes their ordinals. It carries
 * a companion object and a shared lazy serializer reference, and is tagged @SerializableClassTag.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.MomentSource$Kind$Companion;

@SerializableClassTag
public enum MomentSourceKind {
    APP,
    OPEN_API;

    public static final MomentSource$Kind$Companion Companion = new MomentSource$Kind$Companion();
    public static final LazySerializerRef serializer;

    static {
        SerializerLambda factory = new SerializerLambda(21);
        // The serializer is built once, during static initialization, from SerializerLambda(21)
        // with kotlin.LazyThreadSafetyMode.PUBLICATION.
        serializer = RuntimeShortcuts.H(kotlin.LazyThreadSafetyMode.PUBLICATION, factory);
    }

    MomentSourceKind() {
    }
}
