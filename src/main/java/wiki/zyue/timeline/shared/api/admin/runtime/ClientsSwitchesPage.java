/*
 * Holds a page made of two required lists, an optional SupportContactCard and an optional
 * versionDistribution list, and converts it to and from kotlinx.serialization formats. The list
 * serializers come from the static Lazy array, whose positions match the descriptor indices, so
 * all three serializer methods read slots 0, 1 and 3. Slot 2 is served by
 * SupportContactCard.$serializer instead. Decoding records the elements present in a bit mask, and
 * the constructor requires clients and switches, nulls a missing supportContact and fills a
 * missing versionDistribution with EmptyList.INSTANCE. Encoding mirrors those defaults by skipping
 * supportContact when null and versionDistribution when it equals EmptyList.INSTANCE, unless the
 * format asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ProviderDispatch;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;

import wiki.zyue.timeline.shared.api.admin.support.SupportContactCard;

@Serializable
public final class ClientsSwitchesPage {
    /**
     * Static entry point that hands out the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Raw List fields whose element types are fixed only by the serializers in the Lazy array.
     */
    public final List clients;
    public final List switches;
    // Lazily created serializers for the list properties; supportContact has none here
    public static final Lazy[] serializers = {StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderDispatch(7)), StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderDispatch(8)), null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderDispatch(9))};
    public final SupportContactCard supportContact;
    public final List versionDistribution;

    /**
     * Stateless singleton serializer sharing one four-element descriptor.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 4 must equal the number of addElement calls. clients and switches are
            // required (false) and the other two optional (true), giving required bits 1 + 2 = 3.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ClientsSwitchesPage", instance, 4);
            desc.addElement("clients", false);
            desc.addElement("switches", false);
            desc.addElement("supportContact", true);
            desc.addElement("versionDistribution", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the Lazy slots creates those serializers on first use; supportContact's
            // serializer is wrapped as nullable.
            Lazy[] lazySerializers = ClientsSwitchesPage.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), ComposeUtils2.makeNullable(SupportContactCard.$serializer.INSTANCE), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final ClientsSwitchesPage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The array is fetched once, and each slot is resolved only when its element appears.
            Lazy[] lazySerializers = ClientsSwitchesPage.serializers;
            boolean reading = true;
            int mask = 0;
            List clients = null;
            List switches = null;
            SupportContactCard supportContact = null;
            List versionDistribution = null;
            while (reading) {
                // -1 ends the loop and 0 to 3 select an element. Any other index goes to
                // ErrorReporter.throwUnknownField, and if that call returns, null is returned.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The three lists use the non-null decodeSerializableElement, while
                    // supportContact uses the nullable variant, matching which fields may hold
                    // null.
                    clients = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), clients);
                    mask |= 1;
                } else if (index == 1) {
                    switches = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), switches);
                    mask |= 2;
                } else if (index == 2) {
                    supportContact = (SupportContactCard) composite.decodeNullableSerializableElement(desc, 2, SupportContactCard.$serializer.INSTANCE, supportContact);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    versionDistribution = (List) composite.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), versionDistribution);
                    mask |= 8;
                }
            }
            composite.endStructure(desc);
            // A mask of 5 (clients and supportContact, no switches) fails the constructor's check,
            // since 5 & 3 = 1.
            return new ClientsSwitchesPage(mask, clients, switches, supportContact, versionDistribution);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * clients and switches are always written. supportContact is skipped when null, and
         * versionDistribution when it matches the empty default, unless shouldEncodeElementDefault
         * asks for defaults.
         */
        public final void serialize(Encoder encoder, ClientsSwitchesPage clientsSwitchesPage) {
            encoder.getClass();
            clientsSwitchesPage.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Lazy[] lazySerializers = ClientsSwitchesPage.serializers;
            KSerializer clientsSerializer = (KSerializer) lazySerializers[0].getValue();
            List clients = clientsSwitchesPage.clients;
            List versionDistribution = clientsSwitchesPage.versionDistribution;
            SupportContactCard supportContact = clientsSwitchesPage.supportContact;
            composite.encodeSerializableElement(desc, 0, clientsSerializer, clients);
            composite.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), clientsSwitchesPage.switches);
            if (composite.shouldEncodeElementDefault(desc) || supportContact != null) {
                composite.encodeNullableSerializableElement(desc, 2, SupportContactCard.$serializer.INSTANCE, supportContact);
            }
            // Omitting a list equal to EmptyList.INSTANCE is safe because the constructor supplies
            // that same value when element 3 is missing.
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(versionDistribution, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), versionDistribution);
            }
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ClientsSwitchesPage) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * With mask 11 (3 | 8) the check passes, supportContact becomes null and versionDistribution
     * keeps its argument. Mask 3 alone gives EmptyList.INSTANCE for versionDistribution.
     */
    public ClientsSwitchesPage(int i, List clients, List switches, SupportContactCard supportContact, List versionDistribution) {
        // clients and switches are required
        if (3 != (i & 3)) {
            StateFactory.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null raises NullPointerException, so no
            // incomplete page is returned.
            throw null;
        }
        this.clients = clients;
        this.switches = switches;
        if ((i & 4) == 0) {
            this.supportContact = null;
        } else {
            this.supportContact = supportContact;
        }
        if ((i & 8) == 0) {
            this.versionDistribution = EmptyList.INSTANCE;
        } else {
            this.versionDistribution = versionDistribution;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientsSwitchesPage)) {
            return false;
        }
        ClientsSwitchesPage clientsSwitchesPage = (ClientsSwitchesPage) obj;
        if (!Objects2.areEqual(this.clients, clientsSwitchesPage.clients)) {
            return false;
        }
        if (!Objects2.areEqual(this.switches, clientsSwitchesPage.switches)) {
            return false;
        }
        if (!Objects2.areEqual(this.supportContact, clientsSwitchesPage.supportContact)) {
            return false;
        }
        return Objects2.areEqual(this.versionDistribution, clientsSwitchesPage.versionDistribution);
    }

    @Override
    public final int hashCode() {
        int switchesHash = Utils.combineHashObject(this.clients.hashCode() * 31, 31, this.switches);
        SupportContactCard supportContact = this.supportContact;
        return this.versionDistribution.hashCode() + ((switchesHash + (supportContact == null ? 0 : supportContact.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ClientsSwitchesPage(clients=" + this.clients + ", switches=" + this.switches + ", supportContact=" + this.supportContact + ", versionDistribution=" + this.versionDistribution + ")";
    }
}
