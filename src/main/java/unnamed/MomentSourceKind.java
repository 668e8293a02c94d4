package unnamed;

import wiki.zyue.timeline.shared.model.MomentSource$Kind$Companion;

@wj3
public enum MomentSourceKind {
    APP,
    OPEN_API;

    public static final MomentSource$Kind$Companion Companion = new MomentSource$Kind$Companion();
    public static final mt1 serializer;

    static {
        SerializerLambda factory = new SerializerLambda(21);
        // The serializer is built once, during static initialization, from SerializerLambda(21)
        // with dx1.PUBLICATION.
        serializer = i41.H(dx1.PUBLICATION, factory);
    }

    MomentSourceKind() {
    }
}
