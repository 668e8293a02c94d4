/*
 * Holds one share link with its URL, a state value and two counters, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer declares five required elements in a fixed
 * order and always writes them in that order. When reading, it accepts the elements in any order
 * and records each one that arrives as a bit in a mask. Deserialization ends in the six-argument
 * constructor, which refuses the object unless all five bits are set. The state element's
 * serializer lives in slot 2 of the shared lazy serializers array, so encoding, decoding and
 * childSerializers all look it up there.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.ShareLink;

@WithSerializer
public final class ShareLinkView {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton that Companion.serializer() returns.
     */
    public static KSerializer<ShareLinkView> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created element serializers; only the state slot needs one.
    public static final LazyValue[] serializers;
    public final ShareLink link;
    public final String url;
    public final ShareLinkState state;
    public final int hiddenCount;
    public final int visibleCount;

    static {
        // The provider is wrapped in a lazy value, so the state serializer is built on the first
        // getValue() call rather than while the class is being initialized.
        SerializerProvider4 provider = new SerializerProvider4(7);
        // Slot positions match element indices, so only index 2 holds a value. Calling getValue()
        // on any other slot would throw a NullPointerException, because the other four serializers
        // are reached directly through their INSTANCE fields.
        serializers = new LazyValue[]{null, null, StateFactory.lazy(LazyMode.PUBLICATION, provider), null, null};
    }

    /**
     * Direct constructor for code that builds a view itself; it does no bitmask check.
     */
    public ShareLinkView(ShareLink link, String url, ShareLinkState state, int hiddenCount, int visibleCount) {
        this.link = link;
        this.url = url;
        this.state = state;
        this.hiddenCount = hiddenCount;
        this.visibleCount = visibleCount;
    }

    // Used by the serializer; all five fields are required.
    public ShareLinkView(int seen, ShareLink link, String url, ShareLinkState state, int hiddenCount, int visibleCount) {
        // seen carries one bit per decoded element, from bit 0 for link to bit 4 for visibleCount,
        // and 0x1f masks exactly those five. For example, if url never appeared, seen is 1+4+8+16
        // = 29, which is not 31, so construction is refused.
        if (31 != (seen & 0x1f)) {
            StateFactory.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns instead of throwing, throw null raises a
            // NullPointerException, so no partly filled instance is ever produced.
            throw null;
        }
        this.link = link;
        this.url = url;
        this.state = state;
        this.hiddenCount = hiddenCount;
        this.visibleCount = visibleCount;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order. state is compared by identity, while link and
        // url go through CollectionUtils2.areEqual.
        if (this == other) return true;
        if (!(other instanceof ShareLinkView)) return false;
        if (!CollectionUtils2.areEqual(this.link, ((ShareLinkView) other).link)) return false;
        if (!CollectionUtils2.areEqual(this.url, ((ShareLinkView) other).url)) return false;
        if (this.state != ((ShareLinkView) other).state) return false;
        if (this.hiddenCount != ((ShareLinkView) other).hiddenCount) return false;
        return this.visibleCount == ((ShareLinkView) other).visibleCount;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the same field order as equals, with 31 as the multiplier at each
        // step. link and state are dereferenced directly, so both must be non-null here.
        int result = this.link.hashCode();
        result = Utils.combineHash(result * 31, 31, this.url);
        result = (this.state.hashCode() + result) * 31;
        result = Utils.combineIntHash(this.hiddenCount, result, 31);
        return Integer.hashCode(this.visibleCount) + result;
    }

    @Override
    public final String toString() {
        return Utils.appendAndClose(new StringBuilder("ShareLinkView(link=").append(this.link).append(", url=").append(this.url).append(", state=")
                .append(this.state).append(", hiddenCount=").append(this.hiddenCount).append(", visibleCount="), this.visibleCount, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and 5 is the element count. The
            // order of the addElement calls fixes the indices: link 0, url 1, state 2, hiddenCount
            // 3, visibleCount 4. The switch cases, the bit values and the childSerializers array
            // all depend on these indices.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.ShareLinkView", INSTANCE, 5);
            recordDescriptor.addElement("link", false);
            recordDescriptor.addElement("url", false);
            recordDescriptor.addElement("state", false);
            recordDescriptor.addElement("hiddenCount", false);
            recordDescriptor.addElement("visibleCount", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareLinkView) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CollectionUtils2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must line up with the descriptor indices. Slot 2 forces the lazy state
            // serializer to be built, and both counters share the single IntSerializer instance.
            LazyValue[] serializers = ShareLinkView.serializers;
            Object[] objects = new KSerializer[5];
            objects[0] = ShareLink.$serializer.INSTANCE;
            objects[1] = StringSerializer.INSTANCE;
            objects[2] = serializers[2].getValue();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            objects[3] = intSerializer;
            objects[4] = intSerializer;
            return (KSerializer[]) objects;
        }

        @Override
        public final ShareLinkView deserialize(Decoder decoder) {
            // Elements may arrive in any order. Each one is decoded into a local and its bit is
            // ORed into index, so a repeated element overwrites the local and leaves the mask
            // unchanged.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareLinkView.serializers;
            boolean getLoop = true;
            int index = 0;
            ShareLink shareLink1 = null;
            String url1 = null;
            ShareLinkState state1 = null;
            int hiddenCount1 = 0;
            int visibleCount1 = 0;
            while (getLoop) {
                // -1 signals that the structure has no more elements. Any other index outside 0 to
                // 4 is reported as unknown.
                int decodeIndex = composite.decodeElementIndex(descriptor);
                switch (decodeIndex) {
                    case 0:
                        // The value decoded so far, null the first time, is passed in as the
                        // previous value, and the result is cast back to ShareLink.
                        shareLink1 = (ShareLink) composite.decodeNullableSerializableElement(descriptor, 0, ShareLink.$serializer.INSTANCE, shareLink1);
                        index |= 1;
                        break;

                    case 1:
                        url1 = composite.decodeStringElement(descriptor, 1);
                        index |= 2;
                        break;

                    case 2:
                        state1 = (ShareLinkState) composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), state1);
                        index |= 4;
                        break;

                    case 3:
                        hiddenCount1 = composite.decodeIntElement(descriptor, 3);
                        index |= 8;
                        break;

                    case 4:
                        visibleCount1 = composite.decodeIntElement(descriptor, 4);
                        index |= 16;
                        break;

                    case -1:
                        getLoop = false;
                        break;

                    default:
                        // The return null is reached only if the reporting call returns without
                        // throwing.
                        ErrorReporter.throwUnknownIndex(decodeIndex);
                        return null;
                }
            }
            // The structure is closed before the instance is built, and the constructor then
            // checks the collected bitmask.
            composite.endStructure(descriptor);
            return new ShareLinkView(index, shareLink1, url1, state1, hiddenCount1, visibleCount1);
        }

        public final void serialize(Encoder encoder, ShareLinkView value) {
            // Writes every element unconditionally and in index order, so output that deserialize
            // reads back sets all five bits.
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareLinkView.serializers;
            output.encodeNullableSerializableElement(descriptor, 0, ShareLink.$serializer.INSTANCE, value.link);
            output.encodeStringElement(descriptor, 1, value.url);
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value.state);
            output.encodeIntElement(3, value.hiddenCount, descriptor);
            output.encodeIntElement(4, value.visibleCount, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public static KSerializer<ShareLinkView> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
