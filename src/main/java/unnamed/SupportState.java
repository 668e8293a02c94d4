package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.support.SupportContact;

/** The support channels the client config names (empty when none), and whether the config has loaded. */
public final class SupportState {
    public final SupportContact contact;
    public final boolean loaded;

    public SupportState(SupportContact contact, boolean loaded) {
        this.contact = contact;
        this.loaded = loaded;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SupportState && contact.equals(((SupportState) other).contact) && loaded == ((SupportState) other).loaded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, loaded);
    }

    @Override
    public String toString() {
        return "SupportState(contact=" + contact + ", loaded=" + loaded + ")";
    }
}
