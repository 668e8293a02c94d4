/*
 * Holds ten values that may each be absent: eight nullable references (text, a FuzzyDate, a
 * Location, three ids and two Booleans) and two primitive clear flags. The nested $serializer
 * reads elements into locals while building a presence bitmask, then passes both to the bitmask
 * constructor, which keeps each value whose bit is set and uses null or false otherwise. serialize
 * writes an element only when compositeEncoder.z returns true or the value differs from that
 * null/false default. Element indices 0 to 9 link the descriptor registration order,
 * childSerializers, the deserialize cases, the serialize calls and the bit positions, so all five
 * must change together.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Utils;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.i6;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;

@SerializableClassTag
public final class OpenUpdateMomentRequest {
    /**
     * Shared companion whose serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String body;
    /**
     * Both clear flags are primitives, so an absent flag and an explicit false end up the same
     * after decoding.
     */
    public final boolean clearLocation;
    public final boolean clearPhase;
    /**
     * Unlike the two clear flags, the nullable Booleans keep "not given" (null) apart from an
     * explicit false.
     */
    public final Boolean isMilestone;
    public final Boolean isPrivate;
    public final Location location;
    public final String phaseId;
    public final String timelineId;
    public final String title;

    public final FuzzyDate time;

    // Bit n of seen is set when the n-th element was present in the decoded input.
    public OpenUpdateMomentRequest(int seen, String title, String body, FuzzyDate time, String phaseId, boolean clearPhase, Location location, boolean clearLocation, Boolean isMilestone, Boolean isPrivate, String timelineId) {
        // Each bit test chooses between the passed argument and the default, so an unset bit gives
        // null or false even if the caller passed a value. Example: seen = 0x11 (bits 0 and 4)
        // keeps title and clearPhase and makes the other eight null or false, while seen = 0x3FF
        // keeps all ten arguments.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((seen & 4) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen & 8) == 0) {
            this.phaseId = null;
        } else {
            this.phaseId = phaseId;
        }
        if ((seen & 16) == 0) {
            this.clearPhase = false;
        } else {
            this.clearPhase = clearPhase;
        }
        if ((seen & 32) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 64) == 0) {
            this.clearLocation = false;
        } else {
            this.clearLocation = clearLocation;
        }
        if ((seen & 128) == 0) {
            this.isMilestone = null;
        } else {
            this.isMilestone = isMilestone;
        }
        if ((seen & 256) == 0) {
            this.isPrivate = null;
        } else {
            this.isPrivate = isPrivate;
        }
        if ((seen & 512) == 0) {
            this.timelineId = null;
        } else {
            this.timelineId = timelineId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUpdateMomentRequest)) {
            return false;
        }
        OpenUpdateMomentRequest request = (OpenUpdateMomentRequest) obj;
        // The two primitive flags are compared with == and the rest through
        // KotlinIntrinsicsHelpers.h, in declaration order; the && chain stops at the first
        // mismatch.
        return KotlinIntrinsicsHelpers.h(this.title, request.title) && KotlinIntrinsicsHelpers.h(this.body, request.body) && KotlinIntrinsicsHelpers.h(this.time, request.time) && KotlinIntrinsicsHelpers.h(this.phaseId, request.phaseId) && this.clearPhase == request.clearPhase && KotlinIntrinsicsHelpers.h(this.location, request.location) && this.clearLocation == request.clearLocation && KotlinIntrinsicsHelpers.h(this.isMilestone, request.isMilestone) && KotlinIntrinsicsHelpers.h(this.isPrivate, request.isPrivate) && KotlinIntrinsicsHelpers.h(this.timelineId, request.timelineId);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Builds the hash left to right with multiplier 31 and counts a null property as 0. The
        // two flags are folded in through Utils.combineBooleanHash after phaseId and location. The
        // set of properties must stay the same as in equals so that equal requests hash alike.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body == null ? 0 : body.hashCode())) * 31;
        FuzzyDate time = this.time;
        int timeHash = (bodyHash + (time == null ? 0 : time.hashCode())) * 31;
        String phaseId = this.phaseId;
        int clearPhaseHash = Utils.combineBooleanHash((timeHash + (phaseId == null ? 0 : phaseId.hashCode())) * 31, 31, this.clearPhase);
        Location location = this.location;
        int clearLocationHash = Utils.combineBooleanHash((clearPhaseHash + (location == null ? 0 : location.hashCode())) * 31, 31, this.clearLocation);
        Boolean isMilestone = this.isMilestone;
        int milestoneHash = (clearLocationHash + (isMilestone == null ? 0 : isMilestone.hashCode())) * 31;
        Boolean isPrivate = this.isPrivate;
        int privateHash = (milestoneHash + (isPrivate == null ? 0 : isPrivate.hashCode())) * 31;
        String timelineId = this.timelineId;
        return privateHash + (timelineId == null ? 0 : timelineId.hashCode());
    }

    @Override
    public final String toString() {
        String title = this.title;
        String body = this.body;
        FuzzyDate time = this.time;
        String phaseId = this.phaseId;
        boolean clearPhase = this.clearPhase;
        Location location = this.location;
        boolean clearLocation = this.clearLocation;
        Boolean isMilestone = this.isMilestone;
        Boolean isPrivate = this.isPrivate;
        String timelineId = this.timelineId;
        // StringBuilder.append prints null references as the text null and the flags as true or
        // false.
        StringBuilder sb = new StringBuilder();
        sb.append("OpenUpdateMomentRequest(title=");
        sb.append(title);
        sb.append(", body=");
        sb.append(body);
        sb.append(", time=");
        sb.append(time);
        sb.append(", phaseId=");
        sb.append(phaseId);
        sb.append(", clearPhase=");
        sb.append(clearPhase);
        sb.append(", location=");
        sb.append(location);
        sb.append(", clearLocation=");
        sb.append(clearLocation);
        sb.append(", isMilestone=");
        sb.append(isMilestone);
        sb.append(", isPrivate=");
        sb.append(isPrivate);
        sb.append(", timelineId=");
        sb.append(timelineId);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        /**
         * The static block assigns this before building the descriptor, because the descriptor
         * constructor receives the same object.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers ten elements under the fully qualified class name, and the registration
            // order fixes each element's index. Every element here is registered with true,
            // whereas CreateShareRequest registers its required timelineId with false.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.open.OpenUpdateMomentRequest", serializer, 10);
            generatedDescriptor.l("title", true);
            generatedDescriptor.l("body", true);
            generatedDescriptor.l("time", true);
            generatedDescriptor.l("phaseId", true);
            generatedDescriptor.l("clearPhase", true);
            generatedDescriptor.l("location", true);
            generatedDescriptor.l("clearLocation", true);
            generatedDescriptor.l("isMilestone", true);
            generatedDescriptor.l("isPrivate", true);
            generatedDescriptor.l("timelineId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index 0 to 9, in descriptor order. The two clear flags
            // use xr.a directly, and the eight nullable fields are exactly the slots wrapped in
            // i6.E0.
            KSerializer[] serializers = {i6.E0(StringSerializerRef.a), i6.E0(StringSerializerRef.a), i6.E0(FuzzyDate.$serializer.INSTANCE), i6.E0(StringSerializerRef.a), xr.a, i6.E0(Location.$serializer.INSTANCE), xr.a, i6.E0(xr.a), i6.E0(xr.a), i6.E0(StringSerializerRef.a)};
            return serializers;
        }

        @Override  // kotlinx.serialization.KSerializer
        public final OpenUpdateMomentRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // The composite decoder opened here is closed by compositeDecoder.b only on the normal
            // loop exit.
            IndexedElementDecoder compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            // Locals start at the same null/false values the constructor falls back to. Only seen
            // records which of them were actually read.
            Location location = null;
            int seen = 0;
            Object title = null;
            Object isMilestone = null;
            Object isPrivate = null;
            Object timelineId = null;
            Object phaseId = null;
            boolean clearPhase = false;
            boolean clearLocation = false;
            Object body = null;
            Object time = null;
            while(true) {
                if(!reading) {
                    break;
                }
                // Reads element indices until the decoder reports -1. Indices can arrive in any
                // order; a repeated index overwrites the earlier value, and its bit simply stays
                // set.
                int index = compositeDecoder.m(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        // The current local is passed as the last argument, and the result
                        // replaces it.
                        title = compositeDecoder.q(serialDescriptor, 0, StringSerializerRef.a, title);
                        seen |= 1;
                        continue;
                    }
                    case 1: {
                        body = compositeDecoder.q(serialDescriptor, 1, StringSerializerRef.a, body);
                        seen |= 2;
                        continue;
                    }
                    case 2: {
                        time = compositeDecoder.q(serialDescriptor, 2, FuzzyDate.$serializer.INSTANCE, time);
                        seen |= 4;
                        continue;
                    }
                    case 3: {
                        phaseId = compositeDecoder.q(serialDescriptor, 3, StringSerializerRef.a, phaseId);
                        seen |= 8;
                        continue;
                    }
                    case 4: {
                        clearPhase = compositeDecoder.f(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    }
                    case 5: {
                        // Only location is cast here because its local is typed Location; the
                        // other reference locals stay Object until the constructor call.
                        location = (Location)compositeDecoder.q(serialDescriptor, 5, Location.$serializer.INSTANCE, location);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        clearLocation = compositeDecoder.f(serialDescriptor, 6);
                        seen |= 0x40;
                        continue;
                    }
                    case 7: {
                        isMilestone = compositeDecoder.q(serialDescriptor, 7, xr.a, isMilestone);
                        seen |= 0x80;
                        continue;
                    }
                    case 8: {
                        isPrivate = compositeDecoder.q(serialDescriptor, 8, xr.a, isPrivate);
                        seen |= 0x100;
                        continue;
                    }
                    case 9: {
                        timelineId = compositeDecoder.q(serialDescriptor, 9, StringSerializerRef.a, timelineId);
                        seen |= 0x200;
                        continue;
                    }
                    default: {
                        // An index outside 0..9 goes to SerializerErrorHelpers.e. If that call
                        // returns, deserialize returns null without calling compositeDecoder.b.
                        SerializerErrorHelpers.e(index);
                        return null;
                    }
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The casts restore the field types, and elements that were never read become null or
            // false through the bitmask.
            return new OpenUpdateMomentRequest(seen, (String)title, (String)body, (FuzzyDate)time, (String)phaseId, clearPhase, location, clearLocation, ((Boolean)isMilestone), ((Boolean)isPrivate), ((String)timelineId));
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
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (OpenUpdateMomentRequest)value);
        }

        public final void serialize(Encoder encoder, OpenUpdateMomentRequest request) {
            boolean shouldEncode;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Every element follows one rule: it is written when compositeEncoder.z returns true
            // or the value differs from its constructor default. Example: if only title is set and
            // z returns false, element 0 alone is written. Decoding that output gives seen = 1 and
            // an equal request.
            ShortCompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            if(compositeEncoder.z(serialDescriptor) || request.title != null) {
                compositeEncoder.D(serialDescriptor, 0, StringSerializerRef.a, request.title);
            }
            if(compositeEncoder.z(serialDescriptor) || request.body != null) {
                compositeEncoder.D(serialDescriptor, 1, StringSerializerRef.a, request.body);
            }
            if(compositeEncoder.z(serialDescriptor) || request.time != null) {
                compositeEncoder.D(serialDescriptor, 2, FuzzyDate.$serializer.INSTANCE, request.time);
            }
            if(compositeEncoder.z(serialDescriptor) || request.phaseId != null) {
                compositeEncoder.D(serialDescriptor, 3, StringSerializerRef.a, request.phaseId);
            }
            if(compositeEncoder.z(serialDescriptor) || request.clearPhase) {
                compositeEncoder.A(serialDescriptor, 4, request.clearPhase);
            }
            if(compositeEncoder.z(serialDescriptor) || request.location != null) {
                compositeEncoder.D(serialDescriptor, 5, Location.$serializer.INSTANCE, request.location);
            }
            if(compositeEncoder.z(serialDescriptor) || request.clearLocation) {
                compositeEncoder.A(serialDescriptor, 6, request.clearLocation);
            }
            // Same rule as the other elements, spelled out through shouldEncode. The variable is
            // assigned in both branches before element 8 reuses it.
            if(compositeEncoder.z(serialDescriptor)) {
                shouldEncode = true;
            }
            else {
                shouldEncode = request.isMilestone == null ? false : true;
            }
            if(shouldEncode) {
                compositeEncoder.D(serialDescriptor, 7, xr.a, request.isMilestone);
            }
            if(compositeEncoder.z(serialDescriptor)) {
                shouldEncode = true;
            }
            else {
                shouldEncode = request.isPrivate == null ? false : true;
            }
            if(shouldEncode) {
                compositeEncoder.D(serialDescriptor, 8, xr.a, request.isPrivate);
            }
            if(compositeEncoder.z(serialDescriptor) || request.timelineId != null) {
                compositeEncoder.D(serialDescriptor, 9, StringSerializerRef.a, request.timelineId);
            }
            // Closes the composite opened at the start, after all ten conditional writes.
            compositeEncoder.b(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
