/*
 * Holds the settings for creating a share of one timeline: two id lists, two display flags, an
 * optional access code and day count, and a sort order. The nested $serializer decodes elements
 * into locals plus a presence bitmask and hands them to the bitmask constructor. That constructor
 * refuses input lacking timelineId and fills defaults for the rest. serialize always writes
 * timelineId; it writes the other elements only when compositeEncoder.z returns true or they
 * differ from those defaults. The serializers for the two lists and the order come from the lazily
 * filled serializers array, read at slots 1, 2 and 7.
 */
package wiki.zyue.timeline.shared.api.share;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DefaultValueSupplier;
import unnamed.SortOrder;
import unnamed.Utils;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.EmptyListHolder;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.i6;
import unnamed.IntSerializerRef;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

/**
 * timelineId is the only required element. The rest have defaults: EmptyListHolder.f for both lists, true for
 * both show flags, null access code and expiry, and ASCENDING order. The seen-based constructor
 * fills these in and serialize omits them.
 */
@SerializableClassTag
public final class CreateShareRequest {
    /**
     * Assigned in the static block before the serializers array is filled.
     */
    public static final Companion Companion;

    /**
     * Static entry point; it returns the same $serializer.INSTANCE as Companion.serializer().
     */
    public static KSerializer<CreateShareRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed like the descriptor elements. Only slots 1, 2 and 7 are filled, and the rest are
     * null, so calling getValue on any other slot would throw NullPointerException.
     */
    public static final LazySerializerRef[] serializers;
    public final String accessCode;
    /**
     * A raw List: the element handling comes from the serializer in slot 1, not from the field
     * type.
     */
    public final List excludedMomentIds;
    /**
     * Null means no day count was given, and serialize then leaves element 6 out unless
     * compositeEncoder.z returns true.
     */
    public final Integer expiresInDays;
    public final List includedPrivateMomentIds;
    /**
     * hashCode calls momentOrder.hashCode() directly, so this must not be null.
     */
    public final SortOrder momentOrder;
    public final boolean showPhotos;
    public final boolean showRelativeTime;
    public final String timelineId;

    static {
        Companion = new Companion();
        // Slots 1, 2 and 7 are filled from RuntimeShortcuts.H, each given
        // LazyThreadSafetyMode.PUBLICATION and its own DefaultValueSupplier. Readers call
        // getValue() every time they need one of these serializers.
        serializers = new LazySerializerRef[]{null, RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(17)), RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(18)), null, null, null, null, RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(19))};
    }

    /**
     * Stores the arguments as given, with no checks. timelineId and momentOrder must be non-null
     * because hashCode dereferences both without null tests.
     */
    public CreateShareRequest(String timelineId, List excludedMomentIds, List includedPrivateMomentIds, boolean showPhotos, boolean showRelativeTime, String accessCode, Integer expiresInDays, SortOrder momentOrder) {
        this.timelineId = timelineId;
        this.excludedMomentIds = excludedMomentIds;
        this.includedPrivateMomentIds = includedPrivateMomentIds;
        this.showPhotos = showPhotos;
        this.showRelativeTime = showRelativeTime;
        this.accessCode = accessCode;
        this.expiresInDays = expiresInDays;
        this.momentOrder = momentOrder;
    }

    // Bit n of seen is set when the n-th element was present in the decoded input; timelineId is required.
    public CreateShareRequest(int seen, String timelineId, List excludedMomentIds, List includedPrivateMomentIds, boolean showPhotos, boolean showRelativeTime, String accessCode, Integer expiresInDays, SortOrder momentOrder) {
        super();
        // Without bit 0 the constructor never completes normally: if RuntimeShortcuts.W returns, throw null
        // raises a NullPointerException. Example: seen = 0x41 keeps timelineId and expiresInDays
        // and gives the other six their defaults.
        if((seen & 1) != 0) {
            this.timelineId = timelineId;
            if((seen & 2) == 0) {
                this.excludedMomentIds = EmptyListHolder.f;
            }
            else {
                this.excludedMomentIds = excludedMomentIds;
            }
            if((seen & 4) == 0) {
                this.includedPrivateMomentIds = EmptyListHolder.f;
            }
            else {
                this.includedPrivateMomentIds = includedPrivateMomentIds;
            }
            if((seen & 8) == 0) {
                this.showPhotos = true;
            }
            else {
                this.showPhotos = showPhotos;
            }
            if((seen & 16) == 0) {
                this.showRelativeTime = true;
            }
            else {
                this.showRelativeTime = showRelativeTime;
            }
            if((seen & 0x20) == 0) {
                this.accessCode = null;
            }
            else {
                this.accessCode = accessCode;
            }
            if((seen & 0x40) == 0) {
                this.expiresInDays = null;
            }
            else {
                this.expiresInDays = expiresInDays;
            }
            if((seen & 0x80) == 0) {
                this.momentOrder = SortOrder.ASCENDING;
            }
            else {
                this.momentOrder = momentOrder;
            }
            return;
        }
        RuntimeShortcuts.W(seen, 1, CreateShareRequest.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CreateShareRequest)) {
            return false;
        }
        // Compares in declaration order and returns false at the first difference; the last line
        // compares momentOrder by reference with ==.
        if(!KotlinIntrinsicsHelpers.h(this.timelineId, ((CreateShareRequest)other).timelineId)) {
            return false;
        }
        if(!KotlinIntrinsicsHelpers.h(this.excludedMomentIds, ((CreateShareRequest)other).excludedMomentIds)) {
            return false;
        }
        if(!KotlinIntrinsicsHelpers.h(this.includedPrivateMomentIds, ((CreateShareRequest)other).includedPrivateMomentIds)) {
            return false;
        }
        if(this.showPhotos != ((CreateShareRequest)other).showPhotos) {
            return false;
        }
        if(this.showRelativeTime != ((CreateShareRequest)other).showRelativeTime) {
            return false;
        }
        if(!KotlinIntrinsicsHelpers.h(this.accessCode, ((CreateShareRequest)other).accessCode)) {
            return false;
        }
        if(!KotlinIntrinsicsHelpers.h(this.expiresInDays, ((CreateShareRequest)other).expiresInDays)) {
            return false;
        }
        return this.momentOrder == ((CreateShareRequest)other).momentOrder;
    }

    @Override
    public final int hashCode() {
        // Folds timelineId, both lists and both flags into a running 31-based hash through the
        // Utils helpers. It then adds accessCode and expiresInDays, counting null as 0, and
        // finally momentOrder. timelineId and momentOrder are dereferenced without null checks.
        int flagsHash = Utils.combineBooleanHash(Utils.combineBooleanHash(Utils.combineHash(Utils.combineHash(this.timelineId.hashCode() * 31, 31, this.excludedMomentIds), 31, this.includedPrivateMomentIds), 31, this.showPhotos), 31, this.showRelativeTime);
        String accessCode = this.accessCode;
        int accessCodeHash = (flagsHash + (accessCode == null ? 0 : accessCode.hashCode())) * 31;
        Integer expiresInDays = this.expiresInDays;
        int expiresHash = (accessCodeHash + (expiresInDays != null ? expiresInDays.hashCode() : 0)) * 31;
        return this.momentOrder.hashCode() + expiresHash;
    }

    @Override
    public final String toString() {
        String timelineId = this.timelineId;
        List excludedMomentIds = this.excludedMomentIds;
        List includedPrivateMomentIds = this.includedPrivateMomentIds;
        boolean showPhotos = this.showPhotos;
        boolean showRelativeTime = this.showRelativeTime;
        String accessCode = this.accessCode;
        Integer expiresInDays = this.expiresInDays;
        SortOrder momentOrder = this.momentOrder;
        // The lists go through StringBuilder.append(Object), so their own toString decides the
        // text; a null access code or expiry prints as null.
        StringBuilder stringBuilder = new StringBuilder("CreateShareRequest(timelineId=");
        stringBuilder.append(timelineId);
        stringBuilder.append(", excludedMomentIds=");
        stringBuilder.append(excludedMomentIds);
        stringBuilder.append(", includedPrivateMomentIds=");
        stringBuilder.append(includedPrivateMomentIds);
        stringBuilder.append(", showPhotos=");
        stringBuilder.append(showPhotos);
        stringBuilder.append(", showRelativeTime=");
        stringBuilder.append(showRelativeTime);
        stringBuilder.append(", accessCode=");
        stringBuilder.append(accessCode);
        stringBuilder.append(", expiresInDays=");
        stringBuilder.append(expiresInDays);
        stringBuilder.append(", momentOrder=");
        stringBuilder.append(momentOrder);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // INSTANCE. The bitmask constructor's failure path also reaches the descriptor through
            // INSTANCE.
            INSTANCE = new $serializer();
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.share.CreateShareRequest", INSTANCE, 8);
            // timelineId is registered with false and the other seven elements with true, in line
            // with the constructor insisting only on bit 0.
            generatedDescriptor.l("timelineId", false);
            generatedDescriptor.l("excludedMomentIds", true);
            generatedDescriptor.l("includedPrivateMomentIds", true);
            generatedDescriptor.l("showPhotos", true);
            generatedDescriptor.l("showRelativeTime", true);
            generatedDescriptor.l("accessCode", true);
            generatedDescriptor.l("expiresInDays", true);
            generatedDescriptor.l("momentOrder", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] lazySerializers = CreateShareRequest.serializers;
            // Slot order follows the element indices: lazy values for 1, 2 and 7, xr.a for the two
            // flags, and i6.E0 wrappers for the nullable access code and expiry.
            KSerializer[] childSerializers = {StringSerializerRef.a, ((KSerializer)lazySerializers[1].getValue()), ((KSerializer)lazySerializers[2].getValue()), xr.a, xr.a, i6.E0(StringSerializerRef.a), i6.E0(IntSerializerRef.a), ((KSerializer)lazySerializers[7].getValue())};
            return childSerializers;
        }

        @Override  // kotlinx.serialization.KSerializer
        public final CreateShareRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            IndexedElementDecoder compositeDecoder = decoder.a(serialDescriptor);
            // reading is an int flag. It stays 1 while the loop runs and becomes 0 when the
            // decoder reports -1.
            int reading = 1;
            Object expiresInDays = null;
            // These null and false starting values are not the class defaults. For elements never
            // read, the bitmask constructor substitutes EmptyListHolder.f, true or ASCENDING
            // instead.
            List excludedMomentIds = null;
            Object momentOrder = null;
            String timelineId = null;
            Object accessCode = null;
            int seen = 0;
            boolean showPhotos = false;
            boolean showRelativeTime = false;
            List includedPrivateMomentIds = null;
            while(true) {
                if(reading != 0) {
                    int index = compositeDecoder.m(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = 0;
                            break;
                        }
                        case 0: {
                            // timelineId is read through compositeDecoder.i, which takes no
                            // previous value, unlike the elements read through q or u.
                            timelineId = compositeDecoder.i(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            // The list serializer comes from slot 1 of the shared lazy array, the
                            // same one childSerializers reports. The previous list is passed as
                            // the last argument, and a repeated element replaces it.
                            excludedMomentIds = (List)compositeDecoder.u(serialDescriptor, 1, ((KSerializer)CreateShareRequest.serializers[1].getValue()), excludedMomentIds);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            includedPrivateMomentIds = (List)compositeDecoder.u(serialDescriptor, 2, ((KSerializer)CreateShareRequest.serializers[2].getValue()), includedPrivateMomentIds);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            showPhotos = compositeDecoder.f(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            showRelativeTime = compositeDecoder.f(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            accessCode = compositeDecoder.q(serialDescriptor, 5, StringSerializerRef.a, accessCode);
                            seen |= 0x20;
                            break;
                        }
                        case 6: {
                            expiresInDays = compositeDecoder.q(serialDescriptor, 6, IntSerializerRef.a, expiresInDays);
                            seen |= 0x40;
                            break;
                        }
                        case 7: {
                            momentOrder = compositeDecoder.u(serialDescriptor, 7, ((KSerializer)CreateShareRequest.serializers[7].getValue()), momentOrder);
                            seen |= 0x80;
                            break;
                        }
                        default: {
                            // An unknown index goes to SerializerErrorHelpers.e. If that call
                            // returns, null is returned without compositeDecoder.b.
                            SerializerErrorHelpers.e(index);
                            return null;
                        }
                    }
                }
                else {
                    break;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A missing timelineId surfaces here: bit 0 of seen is clear, so the constructor takes
            // its RuntimeShortcuts.W path instead of returning. Example: input holding only
            // timelineId gives seen = 1, two empty lists, both flags true and ASCENDING.
            return new CreateShareRequest(seen, timelineId, excludedMomentIds, includedPrivateMomentIds, showPhotos, showRelativeTime, ((String)accessCode), ((Integer)expiresInDays), ((SortOrder)momentOrder));
        }

        @Override  // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateShareRequest)value);
        }

        public final void serialize(Encoder encoder, CreateShareRequest request) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            ShortCompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = CreateShareRequest.serializers;
            // Written unconditionally, in line with timelineId being the one element registered
            // with false.
            compositeEncoder.C(serialDescriptor, 0, request.timelineId);
            // Compared with EmptyListHolder.f, the value the constructor assigns when bit 1 is missing. The
            // check for the second list mirrors this with bit 2.
            boolean shouldEncode = !compositeEncoder.z(serialDescriptor) && KotlinIntrinsicsHelpers.h(request.excludedMomentIds, EmptyListHolder.f) ? false : true;
            if(shouldEncode) {
                compositeEncoder.h(serialDescriptor, 1, ((KSerializer)lazySerializers[1].getValue()), request.excludedMomentIds);
            }
            if(compositeEncoder.z(serialDescriptor) || !KotlinIntrinsicsHelpers.h(request.includedPrivateMomentIds, EmptyListHolder.f)) {
                compositeEncoder.h(serialDescriptor, 2, ((KSerializer)lazySerializers[2].getValue()), request.includedPrivateMomentIds);
            }
            // Both flags default to true, so each is written when it is false or when
            // compositeEncoder.z returns true. Example: with showPhotos false, showRelativeTime
            // true and z false, only element 3 is written.
            if(compositeEncoder.z(serialDescriptor) || !request.showPhotos) {
                compositeEncoder.A(serialDescriptor, 3, request.showPhotos);
            }
            if(compositeEncoder.z(serialDescriptor) || !request.showRelativeTime) {
                compositeEncoder.A(serialDescriptor, 4, request.showRelativeTime);
            }
            if(compositeEncoder.z(serialDescriptor) || request.accessCode != null) {
                compositeEncoder.D(serialDescriptor, 5, StringSerializerRef.a, request.accessCode);
            }
            if(compositeEncoder.z(serialDescriptor) || request.expiresInDays != null) {
                compositeEncoder.D(serialDescriptor, 6, IntSerializerRef.a, request.expiresInDays);
            }
            if(compositeEncoder.z(serialDescriptor)) {
                shouldEncode = true;
            }
            else {
                // A request that keeps ASCENDING writes no element 7 unless z returns true, and
                // decoding then restores ASCENDING from the missing bit.
                SortOrder ascending = SortOrder.ASCENDING;
                shouldEncode = request.momentOrder == ascending ? false : true;
            }
            if(shouldEncode) {
                compositeEncoder.h(serialDescriptor, 7, ((KSerializer)lazySerializers[7].getValue()), request.momentOrder);
            }
            // Closes the composite opened at the start of serialize.
            compositeEncoder.b(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Unlike the companions of the other two classes, this serializer() is static; it returns
         * the same INSTANCE.
         */
        public static KSerializer<CreateShareRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
