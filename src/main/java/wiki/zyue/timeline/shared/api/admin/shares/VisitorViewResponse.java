/*
 * Holds the four string values of a share-link visitor view and converts them to and from a
 * structured encoding. The nested $serializer builds one shared descriptor when the class loads.
 * Its deserialize records each element it reads as a bit in a mask and hands that mask to the
 * constructor. The constructor rejects input that lacks any of the first three elements and leaves
 * html null when it was absent. Its serialize writes the elements in the same index order and
 * omits a null html unless the encoder asks for defaults, so a round trip restores null.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class VisitorViewResponse {

    public static final Companion Companion = new Companion();
    public final String shareLinkId;
    public final String tokenPrefix;
    public final String state;
    public final String html;
    /**
     * seen1 is the element mask from deserialize: bits 1, 2 and 4 stand for shareLinkId,
     * tokenPrefix and state, and bit 8 stands for html, matching descriptor indices 0 to 3.
     */
    public VisitorViewResponse(int seen1, String shareLinkId, String tokenPrefix, String state, String html) {
        // All three low bits must be set. If only shareLinkId and tokenPrefix were decoded, seen1
        // is 3 and 3 & 7 is 3, so StateFactory.throwMissingFieldException receives the mask, the
        // required mask 7 and the descriptor.
        if ((seen1 & 7) != 7) {
            StateFactory.throwMissingFieldException(seen1, 7, VisitorViewResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.shareLinkId = shareLinkId;
            this.tokenPrefix = tokenPrefix;
            this.state = state;
            // With seen1 = 7, bit 8 is clear, so html becomes null whatever argument was passed;
            // this matches the case where serialize left it out.
            if ((seen1 & 8) == 0) {
                this.html = null;
            } else {
                this.html = html;
            }
        }
    }

    /**
     * instanceof is enough here because the class is final, so no subclass instance can compare
     * equal. Fields are checked in declaration order and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisitorViewResponse)) return false;
        VisitorViewResponse that = (VisitorViewResponse) o;
        if (!Objects2.areEqual(this.shareLinkId, that.shareLinkId)) return false;
        if (!Objects2.areEqual(this.tokenPrefix, that.tokenPrefix)) return false;
        if (!Objects2.areEqual(this.state, that.state)) return false;
        if (!Objects2.areEqual(this.html, that.html)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from shareLinkId's hash and folds tokenPrefix and state in through
        // Utils.combineHash with factor 31, then adds html's hash, or 0 when html is null.
        int result = shareLinkId.hashCode();
        result = Utils.combineHash(result * 31, 31, this.tokenPrefix);
        result = Utils.combineHash(result, 31, this.state);
        result = result + (html == null ? 0 : html.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Interleaves the literal labels with the field values in declaration order through
        // ResourceUtils helpers, closing with a right parenthesis.
        return ResourceUtils.appendAndFinish(
                ResourceUtils.concatToBuilder("VisitorViewResponse(shareLinkId=", shareLinkId, 
                ", tokenPrefix=", tokenPrefix, ", state="), state, 
                ", html=", html,")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return VisitorViewResponse.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final VisitorViewResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in index order. Only the html entry is wrapped by
            // makeNullable, matching the one element the constructor treats as optional.
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)ComposeUtils2.makeNullable((KSerializer)stringSerializer)};
        }

        @Override
        public final VisitorViewResponse deserialize(Decoder decoder) {
            boolean decoding = true;
            
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen = 0;
            String shareLinkId = null;
            String tokenPrefix = null;
            String state = null;
            String html = null;
            while (decoding) {
                // The decoder chooses the order, so the switch accepts elements in any sequence,
                // and -1 ends the loop.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        shareLinkId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                       tokenPrefix =  composite.decodeStringElement(desc, 1);
                       seen |= 2;
                       break;
                    case 2:
                        state = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current html value is passed in with the element serializer, and bit
                        // 8 is set even when the decoded value is null.
                        html =  (String)composite.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, html);
                        seen |= 8;
                        break;
                    // An index outside 0 to 3 goes to ErrorReporter.reportUnknownIndex, and
                    // deserialize then returns null without calling endStructure.
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            // Missing required elements are detected by the constructor's mask check, not by this
            // loop.
            return new VisitorViewResponse(seen, shareLinkId, tokenPrefix, state, html);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, VisitorViewResponse value) {

            SerialDescriptor desc = this.getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(desc);

            composite.encodeStringElement(desc, 0, value.shareLinkId);
            composite.encodeStringElement(desc, 1, value.tokenPrefix);
            composite.encodeStringElement(desc, 2, value.state);
            // html is written only when the encoder asks for default values or html is non-null.
            // When it is left out, decoding leaves bit 8 clear and the constructor restores null.
            if (composite.shouldEncodeElementDefault(desc) || value.html != null) {
                composite.encodeSerializableElement(desc, 3, (KSerializer)ComposeUtils2.makeNullable((KSerializer)StringSerializer.INSTANCE), value.html);
            }
            composite.endStructure(desc);
        }

        /**
         * Bridge for the untyped interface method; an argument of another type fails the cast with
         * a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VisitorViewResponse) o);
        }

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor is given
            // this same serializer object.
            VisitorViewResponse.$serializer serializer = new VisitorViewResponse.$serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.shares.VisitorViewResponse", serializer, 4);
            
            // The order of these calls fixes the indices used by the switch, childSerializers and
            // serialize. Only html gets true, the one element outside the constructor's required
            // mask 7.
            recordDescriptor.addElement("shareLinkId", false);
            recordDescriptor.addElement("tokenPrefix", false);
            recordDescriptor.addElement("state", false);
            recordDescriptor.addElement("html", true);
            descriptor = (SerialDescriptor)recordDescriptor;
        }
    }
}
