/*
 * Holds one timeline moment in final fields, with a serializer. The fields are an id, an optional
 * phaseId, a FuzzyDate time, title, body, an optional locationName, an isMilestone flag and a
 * media list. The descriptor fixes eight element indices: id, time, title and body are required,
 * and the other four default to null, null, false and EmptyList.INSTANCE. serialize omits an
 * optional element that holds its default unless the encoder asks for defaults. deserialize
 * records each element it reads as a bit in a mask, which the constructor uses both to reject
 * missing required elements and to fill absent optional ones with those same defaults. As a
 * result, an omitted element reads back unchanged.
 */
package wiki.zyue.timeline.shared.api.share;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

@WithSerializer
public final class SharedMomentInfo {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: only slot 7, the media element, holds a Lazy, and the other
     * seven slots are null.
     */
    public static final Lazy[]    serializers;
    /**
     * A raw List whose serializer comes from serializers[7]; an absent element yields
     * EmptyList.INSTANCE rather than null.
     */
    public final        List      media;
    public final        String    body;
    public final        String    id;
    public final        boolean     isMilestone;
    public final        String   locationName;
    public final        String    phaseId;
    public final        FuzzyDate time;
    public final        String   title;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The element order set here fixes indices 0..7 for every encode and decode call, and mask
         * bits 1 << index, up to 128 for media.
         */
        private static final SerialDescriptor                                   descriptor;

        static {
            RecordDescriptor serialDescriptor =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedMomentInfo", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            // phaseId at index 1 is optional yet sits between required elements, which is why the
            // required mask is 29 (bits 1, 4, 8 and 16) rather than a contiguous low range.
            serialDescriptor.addElement("phaseId", true);
            serialDescriptor.addElement("time", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("body", false);
            serialDescriptor.addElement("locationName", true);
            serialDescriptor.addElement("isMilestone", true);
            serialDescriptor.addElement("media", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SharedMomentInfo) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[]  serializers  = SharedMomentInfo.serializers;
            // Order mirrors the descriptor: the two optional strings are wrapped with
            // makeNullable, and the media entry comes from lazy slot 7.
            return new KSerializer[]{StringSerializer.INSTANCE,
                                     ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                                     FuzzyDate.$serializer.INSTANCE,
                                     StringSerializer.INSTANCE,
                                     StringSerializer.INSTANCE,
                                     ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                                     BooleanSerializer.INSTANCE,
                                     (KSerializer) serializers[7].getValue()};
        }

        @Override
        public final SharedMomentInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SharedMomentInfo.serializers;
            // Each local keeps the latest value of one element, and the serializable and nullable
            // decodes receive it back as the previous value; z2 starts as false, the isMilestone
            // default.
            List list = null;
            String str = null;
            String str2 = null;
            FuzzyDate fuzzyDate = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // i is the seen-mask: element n sets bit 1 << n, so a moment carrying only the four
            // required elements gives 1+4+8+16 = 29.
            int i = 0;
            boolean z2 = false;
            boolean z = true;

            while (z) {
                int  idx  = beginStructure.decodeElementIndex(serialDescriptor);

                switch (idx) {
                    // An index of -1 stops the loop; any element not seen by then keeps its bit
                    // clear.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i      |= 1;
                        break;
                    case 1:
                        String  idStr      = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                                                                                 1,
                                                                                                 StringSerializer.INSTANCE,
                                                                                                 str);
                        i    |= 2;
                        str = idStr;
                        break;
                    case 2:
                        fuzzyDate  = (FuzzyDate) beginStructure.decodeSerializableElement(serialDescriptor,
                                                                                                    2,
                                                                                                    FuzzyDate.$serializer.INSTANCE,
                                                                                                    fuzzyDate);
                        i        |= 4;
                        break;
                    case 3:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i     |= 8;
                        break;
                    case 4:
                        str4 = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i      |= 16;
                        break;
                    case 5:
                        String  serializableElement      = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                                                                                  5,
                                                                                                  StringSerializer.INSTANCE,
                                                                                                  str5);
                        i      |= 32;
                        str5 = serializableElement;
                        break;
                    case 6:
                        z2 = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor,
                                                                                                7,
                                                                                                (KSerializer) lazyArr[7].getValue(),
                                                                                                list);
                        i     |= 128;
                        break;
                    default:
                        // An index beyond 7 is reported, and null is returned instead of an
                        // instance.
                        ErrorReporter.reportUnknown(idx);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // str2 holds id (element 0) and str holds phaseId (element 1), matching the
            // constructor's id-then-phaseId parameters after the mask.
            return new SharedMomentInfo(i,
                                        str2,
                                        str,
                                        fuzzyDate,
                                        str3,
                                        str4,
                                        str5,
                                        z2,
                                        list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharedMomentInfo momentInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SharedMomentInfo.serializers;
            String id = momentInfo.id;
            List media = momentInfo.media;
            boolean isMilestone = momentInfo.isMilestone;
            String locationName = momentInfo.locationName;
            String phaseId = momentInfo.phaseId;
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            // optional fields are written only when they differ from the default or defaults are to be encoded
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || phaseId != null) {
                // A null phaseId skipped here leaves bit 2 clear on decode, and the constructor
                // restores null.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phaseId);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 2, FuzzyDate.$serializer.INSTANCE, momentInfo.time);
            beginStructure.encodeStringElement(serialDescriptor, 3, momentInfo.title);
            beginStructure.encodeStringElement(serialDescriptor, 4, momentInfo.body);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || locationName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, locationName);
            }
            // A false isMilestone omitted here leaves bit 64 clear, and the constructor's default
            // turns it back into false.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || isMilestone) {
                beginStructure.encodeBooleanElement(serialDescriptor, 6, isMilestone);
            }
            // media is omitted only when Objects2.equal reports it equal to EmptyList.INSTANCE,
            // which is the value the constructor supplies when bit 128 is clear.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(media, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyArr[7].getValue(), media);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.emptySerializers;
        }
    }

    static {
        // serializer of the media list, created lazily
        SerializerProvider4 function0                       = new SerializerProvider4(22);
        // Slot 7 lines up with element 7 (media); the other slots stay null because their elements
        // use serializers referenced directly.
        serializers = new Lazy[]{null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, function0)};
    }

    /**
     * Takes the seen-mask from deserialize, then id, phaseId, time, title, body, locationName,
     * isMilestone and media in descriptor order.
     */
    public SharedMomentInfo(int i, String str, String str2, FuzzyDate fuzzyDate, String str3, String str4, String str5,
                            boolean z, List list) {
        // id, time, title and body are required
        if (29!=(i & 29)) {
            // Example: a moment without body gives mask 1+4+8 = 13, and 13 & 29 = 13, which is not
            // 29, so this call is made; a missing phaseId (bit 2) never leads here.
            StateFactory.throwMissingField(i, 29, $serializer.INSTANCE.getDescriptor());

            // Reached only if throwMissingField returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.id = str;

        // Each optional field ignores its argument when its bit is clear: mask 29 gives phaseId
        // null, locationName null, isMilestone false and media EmptyList.INSTANCE.
        if ((i & 2)==0) {
            this.phaseId = null;
        } else

            this.phaseId = str2;

        this.time = fuzzyDate;

        this.title = str3;

        this.body = str4;

        if ((i & 32)==0) {
            this.locationName = null;
        } else

            this.locationName = str5;

        if ((i & 64)==0) {
            this.isMilestone = false;
        } else

            this.isMilestone = z;

        if ((i & 128)==0) {
            this.media = EmptyList.INSTANCE;
        } else

            this.media = list;
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this==obj) return true;
        if (!(obj instanceof SharedMomentInfo)) return false;
        SharedMomentInfo sharedMomentInfo = (SharedMomentInfo) obj;
        if (!Objects2.equal(this.id, sharedMomentInfo.id)) return false;
        if (!Objects2.equal(this.phaseId, sharedMomentInfo.phaseId)) return false;
        if (!Objects2.equal(this.time, sharedMomentInfo.time)) return false;
        if (!Objects2.equal(this.title, sharedMomentInfo.title)) return false;
        if (!Objects2.equal(this.body, sharedMomentInfo.body)) return false;
        if (!Objects2.equal(this.locationName, sharedMomentInfo.locationName)) return false;
        // isMilestone is a primitive compared with !=, while every other field goes through
        // Objects2.equal.
        if (this.isMilestone!=sharedMomentInfo.isMilestone) return false;
        if (!Objects2.equal(this.media, sharedMomentInfo.media)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, with multiplier 31; phaseId and
        // locationName add 0 when null, while id, time and media are dereferenced directly.
        int       i          = this.id.hashCode()*31;
        int       i2         = (i + ((this.phaseId!=null) ? this.phaseId.hashCode() : 0))*31;
        int       i3         = Utils.combineHashObject(Utils.combineHashObject((this.time.hashCode() + i2)*31, 31, this.title), 31, this.body);
        int       i4         = Utils.combineHashBoolean((i3 + ((this.locationName!=null) ? this.locationName.hashCode() : 0))*31, 31, this.isMilestone);
        return this.media.hashCode() + i4;
    }


    @Override
    public final String toString() {
        return "SharedMomentInfo(id=" + this.id + ", phaseId=" + this.phaseId + ", time=" + this.time + ", title=" + this.title + ", body=" + this.body + ", locationName=" + this.locationName + ", isMilestone=" + this.isMilestone + ", media=" + this.media + ")";
    }
}
