/*
 * Groups the entitlement sets for the free, member and optional premium levels with a list of
 * plans, and serializes them through the nested $serializer singleton. The plans list has no fixed
 * serializer. Its serializer sits at index 2 of the static serializers array as a lazy value built
 * from SerializerFactory2, and both encoding and decoding read it from there, while the other
 * elements use Entitlements' serializer directly. Decoding requires free, member and plans and
 * treats premium as optional, so a missing premium becomes null. Encoding omits a null premium
 * unless defaults are requested. The serializer is reachable through the class's static
 * serializer() or through the Companion.
 */
package wiki.zyue.timeline.shared.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class EntitlementConfig {

    public static final Companion Companion = new Companion();


    /**
     * Static shortcut that returns the same singleton as Companion.serializer().
     */
    public static KSerializer<EntitlementConfig> serializer() {

        return $serializer.INSTANCE;

    }
    /**
     * Per-element lazy serializers, indexed like the descriptor elements. Only index 2 (plans) is
     * filled and the other slots are null, so only slot 2 may be read.
     */
    public static final LazyValue[] serializers;

    public final Entitlements free;
    public final Entitlements member;
    public final List plans;
    public final Entitlements premium;

    static {
        // The factory is wrapped in a lazy value in PUBLICATION mode instead of being used here.
        // childSerializers, deserialize and serialize each fetch the serializer through
        // getValue().
        SerializerFactory2 entitlementConfigPlansSerializerMaker = new SerializerFactory2(18);
        serializers = new LazyValue[]{null, null, StateFactory.createLazy(LazyMode.PUBLICATION, entitlementConfigPlansSerializerMaker), null};
    }

    /**
     * The deserializer calls this constructor. Bits 1, 2 and 4 cover free, member and plans and
     * must all be set, while bit 8 covers premium. For example, seen0 = 7 builds an instance with
     * premium = null, seen0 = 15 keeps the decoded premium, and seen0 = 11 fails because plans is
     * missing.
     */
    public EntitlementConfig(int seen0, Entitlements free, Entitlements member, List plans, Entitlements premium) {
        // free, member and plans are required; throwMissingFields never returns
        if(7 != (seen0 & 7)) {
            StateFactory.throwMissingFields(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.free = free;
        this.member = member;
        this.plans = plans;
        if((seen0 & 8) == 0) {
            this.premium = null;
        }
        else {
            this.premium = premium;
        }
    }

    /**
     * This direct constructor performs no checks. premium may be null, but hashCode dereferences
     * free and member.
     */
    public EntitlementConfig(Entitlements free, Entitlements member, List plans, Entitlements premium) {
        this.free = free;
        this.member = member;
        this.plans = plans;
        this.premium = premium;
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        else if(!(obj instanceof EntitlementConfig)) return false;
        else if(!Objects2.areEqual(this.free, ((EntitlementConfig) obj).free)) return false;
        else if(!Objects2.areEqual(this.member, ((EntitlementConfig) obj).member)) return false;
        else if(!Objects2.areEqual(this.plans, ((EntitlementConfig) obj).plans)) return false;
        else return Objects2.areEqual(this.premium, ((EntitlementConfig) obj).premium);
    }


    @Override
    public final int hashCode() {
        // free and member are dereferenced directly while premium is null-checked, matching which
        // elements the descriptor marks as required. The running total is multiplied by 31 before
        // each further field is added.
        int result = this.free.hashCode() * 31;
        result = (result + this.member.hashCode()) * 31;
        result = Utils.combineObjectHash(result, 31, this.plans);
        Entitlements premium = this.premium;
        return result + ((premium != null) ? premium.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // String concatenation prints a missing premium as null.
        return "EntitlementConfig(free=" + this.free + ", member=" + this.member + ", plans=" + this.plans + ", premium=" + this.premium + ")";
    }


    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: free, member, plans from the lazy slot, then a
            // nullable Entitlements serializer for premium.
            LazyValue[] serializers = EntitlementConfig.serializers;
            return new KSerializer[]{Entitlements.$serializer.INSTANCE, Entitlements.$serializer.INSTANCE, (KSerializer) serializers[2].getValue(), ComposeUtils2.makeNullable(Entitlements.$serializer.INSTANCE)};
        }
        @Override
        public final EntitlementConfig deserialize(Decoder decoder) {
            Entitlements freeValue = null;
            Entitlements memberValue = null;
            List plansValue = null;
            boolean prevDecodeSuccess = true;
            Entitlements premiumValue = null;
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder decoderWrapper = decoder.beginStructure(descriptor);
            // The plans serializer is fetched from slot 2 only when an element with index 2 is
            // actually read.
            LazyValue[] serializers = EntitlementConfig.serializers;
            int seen0 = 0;
            while(prevDecodeSuccess) {
                int decodedElementIdx = decoderWrapper.decodeElementIndex(descriptor);
                if(decodedElementIdx != -1) {
                    if(decodedElementIdx != 0) {
                        if(decodedElementIdx != 1) {
                            if(decodedElementIdx != 2) {
                                if(decodedElementIdx == 3) {
                                    // premium is decoded as nullable, and its bit is set even if
                                    // the value read is null.
                                    premiumValue = (Entitlements) decoderWrapper.decodeNullableSerializableElement(descriptor, 3, Entitlements.$serializer.INSTANCE, premiumValue);
                                    seen0 |= 8;
                                }
                                else {
                                    // Any index above 3 goes to ErrorReporter.throwUnknownField.
                                    ErrorReporter.throwUnknownField(decodedElementIdx);
                                    return null;
                                }
                            }
                            else {
                                // plans uses the lazy serializer from slot 2, and the current
                                // plansValue is passed as the previous value.
                                plansValue = (List) decoderWrapper.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), plansValue);
                                seen0 |= 4;
                            }
                        }
                        else {
                            memberValue = (Entitlements) decoderWrapper.decodeSerializableElement(descriptor, 1, Entitlements.$serializer.INSTANCE, memberValue);
                            seen0 |= 2;
                        }
                    }
                    else {
                        freeValue = (Entitlements) decoderWrapper.decodeSerializableElement(descriptor, 0, Entitlements.$serializer.INSTANCE, freeValue);
                        seen0 |= 1;
                    }
                }
                else prevDecodeSuccess = false;
            }
            decoderWrapper.endStructure(descriptor);
            // The mask constructor rejects the result unless free, member and plans were all read.
            return new EntitlementConfig(seen0, freeValue, memberValue, plansValue, premiumValue);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        public final void serialize(Encoder encoder, EntitlementConfig obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder encoderWrapper = encoder.beginStructure(descriptor);
            LazyValue[] serializers = EntitlementConfig.serializers;
            Entitlements.$serializer entitlementsSerializer = Entitlements.$serializer.INSTANCE;
            Entitlements freeValue = obj.free;
            Entitlements premiumValue = obj.premium;
            // The three required elements are written every time, all before the optional premium.
            encoderWrapper.encodeSerializableElement(descriptor, 0, entitlementsSerializer, freeValue);
            encoderWrapper.encodeSerializableElement(descriptor, 1, entitlementsSerializer, obj.member);
            encoderWrapper.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), obj.plans);
            // A null premium is left out unless the encoder wants defaults. Decoding then leaves
            // bit 8 clear and restores null, so the round trip preserves it.
            if(encoderWrapper.shouldEncodeElementDefault(descriptor) || premiumValue != null) {
                encoderWrapper.encodeNullableSerializableElement(descriptor, 3, entitlementsSerializer, premiumValue);
            }
            encoderWrapper.endStructure(descriptor);
        }

        private $serializer() {}

        private static final SerialDescriptor descriptor;

        static {
            $serializer INSTANCE_1 = new $serializer();
            INSTANCE = INSTANCE_1;
            // The element count 4 matches the addElement calls. Only premium is registered as
            // optional, which is why the decoder accepts input without it.
            RecordDescriptor it = new RecordDescriptor("wiki.zyue.timeline.shared.model.EntitlementConfig", INSTANCE_1, 4);
            it.addElement("free", false);
            it.addElement("member", false);
            it.addElement("plans", false);
            it.addElement("premium", true);
            descriptor = it;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EntitlementConfig) obj);
        }
    }
    

    public static final class Companion {
        /**
         * Returns the same singleton as the outer static serializer().
         */
        public static KSerializer<EntitlementConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
