/*
 * Holds one immutable share-link record of 19 values and converts it to and from a structured
 * format through kotlinx.serialization. The nested $serializer gives each of the 19 elements an
 * index. It writes a record by always encoding the five required elements and encoding each
 * optional one only when it differs from its default. It reads a record by collecting elements as
 * the decoder yields them and setting bit 1 << index in a presence mask. That mask goes to the
 * mask constructor, which fills defaults for absent optional elements and throws when a required
 * one is missing.
 */
package wiki.zyue.timeline.shared.model;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.ResourceUtils;
import unnamed.CompositeElementEncoder;
import unnamed.ShareScope;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.Utils;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.EmptySets;
import unnamed.SerializerProvider4;
import unnamed.WithSerializer;
import unnamed.SortOrder;
import unnamed.BooleanSerializer;
import unnamed.StringSerializer;

/**
 * The annotation ties the class to the nested $serializer; the descriptor, childSerializers,
 * deserialize and serialize must all agree on the element indices 0 to 18.
 */
@WithSerializer
public final class ShareLink {

    /**
     * Static entry point whose serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Serializers indexed by element position, 19 slots, one per descriptor element. Only
     * positions 3 and 4 (the two sets) and 7 (momentOrder) hold lazy providers. Every other slot
     * is null because childSerializers, deserialize and serialize use fixed serializer instances
     * for those positions, so indexing any other slot and calling getValue would throw.
     */
    public static final LazySerializer[] lazySerializers = new LazySerializer[]{null, null, null, StateFactory.lazyProvider(ShareScope.PUBLICATION, new SerializerProvider4(1)), StateFactory.lazyProvider(ShareScope.PUBLICATION, new SerializerProvider4(2)), null, null, StateFactory.lazyProvider(ShareScope.PUBLICATION, new SerializerProvider4(3)), null, null, null, null, null, null, null, null, null, null, null};

    /**
     * Element 15, required: it has no default, the mask check demands it on decoding, and
     * serialize always writes it.
     */
    public final long createdAt;

    /**
     * Element 16, required like createdAt, with the same handling.
     */
    public final long updatedAt;

    /**
     * deletedAt, like every nullable Long and String field here, is null when its element is
     * absent on decoding, and serialize writes it only when it is non-null or defaults are
     * requested.
     */
    public final Long deletedAt;

    public final String disabledBy;

    public final Long disabledAt;

    public final String disabledReason;

    /**
     * Element 3; it becomes EmptySets.EMPTY when absent on decoding, and serialize skips it when
     * it equals that value.
     */
    public final Set excludedMomentIds;

    public final String accessCode;

    /**
     * Element 0, required; the primary constructor stores it without the getClass null check
     * applied to timelineId.
     */
    public final String id;

    /**
     * Element 4, with the same empty-set default and skip rule as excludedMomentIds.
     */
    public final Set includedPrivateMomentIds;

    public final Long expiresAt;

    public final Long revokedAt;

    /**
     * Element 7; it defaults to SortOrder.ASCENDING when absent and is not written at that value.
     */
    public final SortOrder momentOrder;

    public final String timelineId;

    public final String token;

    /**
     * Element 5; it defaults to true, so serialize writes it only when false.
     */
    public final boolean showPhotos;

    /**
     * Element 6; it defaults to true, so serialize writes it only when false.
     */
    public final boolean showRelativeTime;

    /**
     * Element 11; it defaults to 0 when absent and is written only when nonzero.
     */
    public final int viewCount;

    public final Long serverVersion;

    /**
     * Builds a new ShareLink from shareLink and can replace at most four values: excludedMomentIds
     * (bit 8), momentOrder (bit 128), revokedAt (bit 1024) and viewCount (bit 2048). A set bit in
     * i2 keeps the existing value and a clear bit takes the argument. For example, i2 = 8 | 128 |
     * 1024 lets only i through, so the copy differs from the original in viewCount alone. All
     * other fields are always taken from shareLink.
     */
    public static ShareLink copy(ShareLink shareLink, Set set, SortOrder sortOrder, Long l, int i, int i2) {
        String str = shareLink.id;
        String str2 = shareLink.timelineId;
        String str3 = shareLink.token;
        Set set2 = (i2 & 8) != 0 ? shareLink.excludedMomentIds : set;
        Set set3 = shareLink.includedPrivateMomentIds;
        boolean z = shareLink.showPhotos;
        boolean z2 = shareLink.showRelativeTime;
        SortOrder sortOrder2 = (i2 & 128) != 0 ? shareLink.momentOrder : sortOrder;
        String str4 = shareLink.accessCode;
        Long l2 = shareLink.expiresAt;
        Long l3 = (i2 & 1024) != 0 ? shareLink.revokedAt : l;
        int i3 = (i2 & 2048) != 0 ? shareLink.viewCount : i;
        return new ShareLink(str, str2, str3, set2, set3, z, z2, sortOrder2, str4, l2, l3, i3, shareLink.disabledAt, shareLink.disabledReason, shareLink.disabledBy, shareLink.createdAt, shareLink.updatedAt, shareLink.serverVersion, shareLink.deletedAt);
    }

    /**
     * Compares all 19 fields. Strings, sets and boxed values go through Objects2.areEqual, while
     * booleans, ints, longs and the SortOrder enum use ==. Null or any non-ShareLink argument
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLink)) {
            return false;
        }
        ShareLink shareLink = (ShareLink) obj;
        if (!Objects2.areEqual(this.id, shareLink.id) || !Objects2.areEqual(this.timelineId, shareLink.timelineId) || !Objects2.areEqual(this.token, shareLink.token) || !Objects2.areEqual(this.excludedMomentIds, shareLink.excludedMomentIds) || !Objects2.areEqual(this.includedPrivateMomentIds, shareLink.includedPrivateMomentIds) || this.showPhotos != shareLink.showPhotos || this.showRelativeTime != shareLink.showRelativeTime || this.momentOrder != shareLink.momentOrder || !Objects2.areEqual(this.accessCode, shareLink.accessCode) || !Objects2.areEqual(this.expiresAt, shareLink.expiresAt) || !Objects2.areEqual(this.revokedAt, shareLink.revokedAt) || this.viewCount != shareLink.viewCount || !Objects2.areEqual(this.disabledAt, shareLink.disabledAt) || !Objects2.areEqual(this.disabledReason, shareLink.disabledReason) || !Objects2.areEqual(this.disabledBy, shareLink.disabledBy) || this.createdAt != shareLink.createdAt || this.updatedAt != shareLink.updatedAt || !Objects2.areEqual(this.serverVersion, shareLink.serverVersion) || !Objects2.areEqual(this.deletedAt, shareLink.deletedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 19 fields that equals compares, in constructor order, into an accumulator
     * multiplied by 31 at each step, so equal links get equal hashes. Nullable fields handled
     * inline add 0 when null.
     */
    @Override
    public final int hashCode() {
        int iC = Utils.combineHashObject(Utils.combineHashObject(this.id.hashCode() * 31, 31, this.timelineId), 31, this.token);
        int iHashCode = (this.excludedMomentIds.hashCode() + iC) * 31;
        int iE = Utils.combineHashBoolean(Utils.combineHashBoolean((this.includedPrivateMomentIds.hashCode() + iHashCode) * 31, 31, this.showPhotos), 31, this.showRelativeTime);
        int iHashCode2 = (this.momentOrder.hashCode() + iE) * 31;
        String str = this.accessCode;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.expiresAt;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.revokedAt;
        int iHashCode5 = (iHashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        int iA = Utils.hashInt(this.viewCount, iHashCode5, 31);
        Long l3 = this.disabledAt;
        int iHashCode6 = (iA + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str2 = this.disabledReason;
        int iHashCode7 = (iHashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.disabledBy;
        int iB = Utils.hashLong(Utils.hashLong((iHashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.createdAt), 31, this.updatedAt);
        Long l4 = this.serverVersion;
        int iHashCode8 = (iB + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.deletedAt;
        return iHashCode8 + (l5 != null ? l5.hashCode() : 0);
    }

    /**
     * Renders every field as name=value in constructor parameter order inside ShareLink(...). The
     * two helper calls near the end supply the disabledBy, createdAt and updatedAt parts and the
     * serverVersion label.
     */
    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.timelineId;
        String str3 = this.token;
        Set set = this.excludedMomentIds;
        Set<String> set2 = this.includedPrivateMomentIds;
        boolean z = this.showPhotos;
        boolean z2 = this.showRelativeTime;
        SortOrder sortOrder = this.momentOrder;
        String str4 = this.accessCode;
        Long l = this.expiresAt;
        Long l2 = this.revokedAt;
        int i = this.viewCount;
        Long l3 = this.disabledAt;
        String str5 = this.disabledReason;
        String str6 = this.disabledBy;
        long j = this.createdAt;
        long j2 = this.updatedAt;
        Long l4 = this.serverVersion;
        Long l5 = this.deletedAt;
        // Starts the text with the class label and the id, timelineId and token parts in one call.
        StringBuilder sbO = ResourceUtils.newBuilder("ShareLink(id=", str, ", timelineId=", str2, ", token=");
        sbO.append(str3);
        sbO.append(", excludedMomentIds=");
        sbO.append(set);
        sbO.append(", includedPrivateMomentIds=");
        sbO.append(set2);
        sbO.append(", showPhotos=");
        sbO.append(z);
        sbO.append(", showRelativeTime=");
        sbO.append(z2);
        sbO.append(", momentOrder=");
        sbO.append(sortOrder);
        sbO.append(", accessCode=");
        sbO.append(str4);
        sbO.append(", expiresAt=");
        sbO.append(l);
        sbO.append(", revokedAt=");
        sbO.append(l2);
        sbO.append(", viewCount=");
        sbO.append(i);
        sbO.append(", disabledAt=");
        sbO.append(l3);
        sbO.append(", disabledReason=");
        sbO.append(str5);
        sbO.append(", disabledBy=");
        ResourceUtils.appendStringLabelLong(sbO, j, str6, ", createdAt=");
        Utils.appendLabelLongLabel(sbO, ", updatedAt=", j2, ", serverVersion=");
        sbO.append(l4);
        sbO.append(", deletedAt=");
        sbO.append(l5);
        sbO.append(")");
        return sbO.toString();
    }

    /**
     * Stores each argument as given. timelineId, both sets and sortOrder are null-checked through
     * getClass, which throws NullPointerException on null, before any field is assigned.
     */
    public ShareLink(String str, String str2, String str3, Set set, Set set2, boolean z, boolean z2, SortOrder sortOrder, String str4, Long l, Long l2, int i, Long l3, String str5, String str6, long j, long j2, Long l4, Long l5) {
        str2.getClass();
        set.getClass();
        set2.getClass();
        sortOrder.getClass();
        this.id = str;
        this.timelineId = str2;
        this.token = str3;
        this.excludedMomentIds = set;
        this.includedPrivateMomentIds = set2;
        this.showPhotos = z;
        this.showRelativeTime = z2;
        this.momentOrder = sortOrder;
        this.accessCode = str4;
        this.expiresAt = l;
        this.revokedAt = l2;
        this.viewCount = i;
        this.disabledAt = l3;
        this.disabledReason = str5;
        this.disabledBy = str6;
        this.createdAt = j;
        this.updatedAt = j2;
        this.serverVersion = l4;
        this.deletedAt = l5;
    }

    /**
     * Convenience constructor where bit 1 << n of i2 picks a default for parameter position n
     * instead of the argument. Bits 8 and 16 give empty sets, 32 and 64 give true, 128 gives
     * ASCENDING, 256, 512, 1024 and 4096 give null, and 2048 gives 0. For example, i2 = 8 | 2048
     * yields an empty excludedMomentIds and viewCount 0, with the other arguments used as given.
     * deletedAt is always null here.
     */
    public ShareLink(String str, String str2, String str3, Set set, Set set2, boolean z, boolean z2, SortOrder sortOrder, String str4, Long l, Long l2, int i, Long l3, long j, long j2, int i2) {
        this(str, str2, str3, (i2 & 8) != 0 ? EmptySets.EMPTY : set, (i2 & 16) != 0 ? EmptySets.EMPTY : set2, (i2 & 32) != 0 ? true : z, (i2 & 64) != 0 ? true : z2, (i2 & 128) != 0 ? SortOrder.ASCENDING : sortOrder, (i2 & 256) != 0 ? null : str4, (i2 & 512) != 0 ? null : l, (i2 & 1024) != 0 ? null : l2, (i2 & 2048) != 0 ? 0 : i, (i2 & 4096) != 0 ? null : l3, (i2 & 8192) != 0 ? null : "\u94fe\u63a5\u88ab\u5927\u91cf\u8f6c\u53d1\uff0c\u7591\u4f3c\u5305\u542b\u4ed6\u4eba\u4e2a\u4eba\u4fe1\u606f\uff0c\u5df2\u6682\u505c\u8bbf\u95ee", (i2 & 16384) != 0 ? null : "\u5e73\u53f0\u5ba1\u6838", j, j2, (i2 & 131072) != 0 ? null : 1L, null);
    }

    /**
     * Used by deserialize, where i is the presence mask with bit 1 << n set when element n was
     * read. 98311 is 1 + 2 + 4 + 32768 + 65536, the bits of id, timelineId, token, createdAt and
     * updatedAt, so the check fails if any of those five is missing. Each absent optional element
     * gets the same default that serialize skips writing, so a record written without its
     * default-valued elements reads back equal.
     */
    public ShareLink(int i, String str, String str2, String str3, Set set, Set set2, boolean z, boolean z2, SortOrder sortOrder, String str4, Long l, Long l2, int i2, Long l3, String str5, String str6, long j, long j2, Long l4, Long l5) {
        if (98311 != (i & 98311)) {
            // throwMissingFields always throws
            StateFactory.throwMissingFields(i, 98311, $serializer.INSTANCE.getDescriptor());
            // Ends the failed branch so the constructor never continues to the assignments below.
            throw null;
        }
        // id, timelineId and token need no presence test because the mask check above has already
        // guaranteed them.
        this.id = str;
        this.timelineId = str2;
        this.token = str3;
        if ((i & 8) == 0) {
            this.excludedMomentIds = EmptySets.EMPTY;
        } else {
            this.excludedMomentIds = set;
        }
        if ((i & 16) == 0) {
            this.includedPrivateMomentIds = EmptySets.EMPTY;
        } else {
            this.includedPrivateMomentIds = set2;
        }
        if ((i & 32) == 0) {
            this.showPhotos = true;
        } else {
            this.showPhotos = z;
        }
        if ((i & 64) == 0) {
            this.showRelativeTime = true;
        } else {
            this.showRelativeTime = z2;
        }
        if ((i & 128) == 0) {
            this.momentOrder = SortOrder.ASCENDING;
        } else {
            this.momentOrder = sortOrder;
        }
        if ((i & 256) == 0) {
            this.accessCode = null;
        } else {
            this.accessCode = str4;
        }
        if ((i & 512) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = l;
        }
        if ((i & 1024) == 0) {
            this.revokedAt = null;
        } else {
            this.revokedAt = l2;
        }
        // Falls back to 0, matching serialize, which omits viewCount only at 0.
        this.viewCount = (i & 2048) == 0 ? 0 : i2;
        if ((i & 4096) == 0) {
            this.disabledAt = null;
        } else {
            this.disabledAt = l3;
        }
        if ((i & 8192) == 0) {
            this.disabledReason = null;
        } else {
            this.disabledReason = str5;
        }
        if ((i & 16384) == 0) {
            this.disabledBy = null;
        } else {
            this.disabledBy = str6;
        }
        // Stored directly; the mask check guarantees both timestamps were decoded.
        this.createdAt = j;
        this.updatedAt = j2;
        if ((i & 131072) == 0) {
            this.serverVersion = null;
        } else {
            this.serverVersion = l4;
        }
        if ((i & 262144) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = l5;
        }
    }

    /**
     * Singleton serializer for ShareLink. Its index-based methods must stay in step with the
     * descriptor: reordering the add calls without changing every switch case and encode call
     * would read and write values under the wrong names.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers 19 elements, and the order of the add calls fixes each element index. The
            // flag is true for the 14 optional elements and false for the five whose bits make up
            // the required mask 98311.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.ShareLink", serializer, 19);
            recordDescriptor.add("id", false);
            recordDescriptor.add("timelineId", false);
            recordDescriptor.add("token", false);
            recordDescriptor.add("excludedMomentIds", true);
            recordDescriptor.add("includedPrivateMomentIds", true);
            recordDescriptor.add("showPhotos", true);
            recordDescriptor.add("showRelativeTime", true);
            recordDescriptor.add("momentOrder", true);
            recordDescriptor.add("accessCode", true);
            recordDescriptor.add("expiresAt", true);
            recordDescriptor.add("revokedAt", true);
            recordDescriptor.add("viewCount", true);
            recordDescriptor.add("disabledAt", true);
            recordDescriptor.add("disabledReason", true);
            recordDescriptor.add("disabledBy", true);
            recordDescriptor.add("createdAt", false);
            recordDescriptor.add("updatedAt", false);
            recordDescriptor.add("serverVersion", true);
            recordDescriptor.add("deletedAt", true);
            descriptor = recordDescriptor;
        }

        /**
         * Untyped override that casts and forwards to the typed serialize below; a non-ShareLink
         * argument throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ShareLink) obj);
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. Nullable fields get makeNullable
         * wrappers, and positions 3, 4 and 7 resolve their serializers from lazySerializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArrI = ShareLink.lazySerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializerArrI[3].getValue(), (KSerializer) lazySerializerArrI[4].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializerArrI[7].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), IntSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        /**
         * ShareLink has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Reads elements until decodeElementIndex returns -1, then builds through the mask
         * constructor. Each case stores the decoded value and sets bit 1 << index in i2. For
         * example, reading only id (0), token (2) and createdAt (15) gives 1 + 4 + 32768 = 32773,
         * which fails the 98311 check because timelineId and updatedAt are missing.
         */
        @Override
        public final ShareLink deserialize(Decoder decoder) {
            int i;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderA = decoder.a(serialDescriptor);
            LazySerializer[] lazySerializerArrI = ShareLink.lazySerializers;
            int iDecodeElementIndex;
            // These start values matter only for elements that are present; for absent ones the
            // mask constructor substitutes its defaults.
            String strDecodeStringElement = null;
            String strDecodeStringElement2 = null;
            String strDecodeStringElement3 = null;
            int iDecodeIntElement = 0;
            long jDecodeLongElement = 0;
            long jDecodeLongElement2 = 0;
            String str10 = null;
            Long l12 = null;
            String str11 = null;
            Set set = null;
            Long l13 = null;
            Long l14 = null;
            Long l15 = null;
            Set set2 = null;
            SortOrder sortOrder = null;
            String str12 = null;
            Long l16 = null;
            int i2 = 0;
            int i3 = 0;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = true;
            while (z3) {
                iDecodeElementIndex = compositeDecoderA.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z3 = false;
                        break;
                    case 0:
                        strDecodeStringElement = compositeDecoderA.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        strDecodeStringElement2 = compositeDecoderA.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        strDecodeStringElement3 = compositeDecoderA.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed back in, so an element met twice is
                        // handed its earlier value.
                        set = (Set) compositeDecoderA.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializerArrI[3].getValue(), set);
                        i2 |= 8;
                        break;
                    case 4:
                        set2 = (Set) compositeDecoderA.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArrI[4].getValue(), set2);
                        i2 |= 16;
                        break;
                    case 5:
                        z = compositeDecoderA.decodeBooleanElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        z2 = compositeDecoderA.decodeBooleanElement(serialDescriptor, 6);
                        i2 |= 64;
                        break;
                    case 7:
                        sortOrder = (SortOrder) compositeDecoderA.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializerArrI[7].getValue(), sortOrder);
                        i2 |= 128;
                        break;
                    case 8:
                        str12 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str12);
                        i2 |= 256;
                        break;
                    case 9:
                        l13 = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, l13);
                        i2 |= 512;
                        break;
                    case 10:
                        l14 = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, l14);
                        i2 |= 1024;
                        break;
                    case 11:
                        iDecodeIntElement = compositeDecoderA.decodeIntElement(serialDescriptor, 11);
                        // i and i3 are only scratch copies here; the mask that counts is always
                        // i2.
                        i = i2 | 2048;
                        i2 = i;
                        break;
                    case 12:
                        l15 = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, l15);
                        i2 |= 4096;
                        break;
                    case 13:
                        str11 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str11);
                        i2 |= 8192;
                        break;
                    case 14:
                        str10 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, str10);
                        i2 |= 16384;
                        break;
                    case 15:
                        jDecodeLongElement = compositeDecoderA.decodeLongElement(serialDescriptor, 15);
                        i = i2 | 32768;
                        i2 = i;
                        break;
                    case 16:
                        jDecodeLongElement2 = compositeDecoderA.decodeLongElement(serialDescriptor, 16);
                        i = i2 | 65536;
                        i2 = i;
                        break;
                    case 17:
                        l16 = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, l16);
                        i3 = i2 | 131072;
                        i2 = i3;
                        break;
                    case 18:
                        l12 = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, l12);
                        i3 = i2 | 262144;
                        i2 = i3;
                        break;
                    // An unknown index is reported and null is returned, so no ShareLink is built.
                    default:
                        ErrorReporter.reportUnknownIndex(iDecodeElementIndex);
                        return null;
                }
            }
            // endStructure runs before construction, so any missing-field error is raised only
            // after the whole structure has been consumed.
            compositeDecoderA.endStructure(serialDescriptor);
            return new ShareLink(i2, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, set, set2, z, z2, sortOrder, str12, l13, l14, iDecodeIntElement, l15, str11, str10, jDecodeLongElement, jDecodeLongElement2, l16, l12);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes id, timelineId and token (0 to 2) and createdAt and updatedAt (15, 16) without
         * conditions. Each optional element is written when shouldEncodeElementDefault asks for
         * defaults or when its value differs from the mask constructor's default. For example,
         * showPhotos is written only if false, viewCount only if nonzero, and nullable values only
         * if non-null.
         */
        public final void serialize(Encoder encoder, ShareLink shareLink) {
            encoder.getClass();
            shareLink.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder compositeElementEncoderA = encoder.a(serialDescriptor);
            LazySerializer[] lazySerializerArrI = ShareLink.lazySerializers;
            // Fields are first read into locals in no particular order; the write order follows
            // the element indices below.
            String str = shareLink.id;
            Long l2 = shareLink.disabledAt;
            Set set = shareLink.excludedMomentIds;
            int i = shareLink.viewCount;
            Long l3 = shareLink.revokedAt;
            Long l4 = shareLink.expiresAt;
            String str2 = shareLink.accessCode;
            SortOrder sortOrder = shareLink.momentOrder;
            boolean z = shareLink.showRelativeTime;
            boolean z2 = shareLink.showPhotos;
            Set set2 = shareLink.includedPrivateMomentIds;
            String str3 = shareLink.disabledBy;
            String str4 = shareLink.disabledReason;
            Long l5 = shareLink.deletedAt;
            Long l6 = shareLink.serverVersion;
            compositeElementEncoderA.encodeStringElement(serialDescriptor, 0, str);
            compositeElementEncoderA.encodeStringElement(serialDescriptor, 1, shareLink.timelineId);
            compositeElementEncoderA.encodeStringElement(serialDescriptor, 2, shareLink.token);
            // The set is compared with EmptySets.EMPTY through Objects2.areEqual, so a set equal
            // to it is left out unless defaults are requested.
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(set, EmptySets.EMPTY)) {
                compositeElementEncoderA.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializerArrI[3].getValue(), set);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(set2, EmptySets.EMPTY)) {
                compositeElementEncoderA.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArrI[4].getValue(), set2);
            }
            // z2 holds showPhotos and z holds showRelativeTime; both default to true, so only
            // false values need writing.
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || !z2) {
                compositeElementEncoderA.encodeBooleanElement(serialDescriptor, 5, z2);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || !z) {
                compositeElementEncoderA.encodeBooleanElement(serialDescriptor, 6, z);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || sortOrder != SortOrder.ASCENDING) {
                compositeElementEncoderA.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializerArrI[7].getValue(), sortOrder);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str2);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || l4 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, l4);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || l3 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, l3);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || i != 0) {
                // This call takes the index first and the descriptor last, unlike the other
                // element calls.
                compositeElementEncoderA.encodeIntElement(11, i, serialDescriptor);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || l2 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, l2);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || str4 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str4);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, str3);
            }
            // Required timestamps are written without a default check.
            compositeElementEncoderA.encodeLongElement(serialDescriptor, 15, shareLink.createdAt);
            compositeElementEncoderA.encodeLongElement(serialDescriptor, 16, shareLink.updatedAt);
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || l6 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, l6);
            }
            if (compositeElementEncoderA.shouldEncodeElementDefault(serialDescriptor) || l5 != null) {
                compositeElementEncoderA.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, l5);
            }
            // Closes the structure opened by encoder.a, after all 19 positions have been
            // considered.
            compositeElementEncoderA.endStructure(serialDescriptor);
        }
    }

    /**
     * Holder of the static serializer() entry point, which returns the same singleton on each
     * call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
