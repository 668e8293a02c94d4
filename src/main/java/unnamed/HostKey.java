/*
 * Pairs a hostname with an InetAddress as a value key. The hostname is canonicalised through
 * OkHttp's toCanonicalHost, and equals, hashCode and toString all work on that canonical form and
 * the address.
 */
package unnamed;

import java.net.InetAddress;

public final class HostKey {
    public final String hostname;
    public final InetAddress address;

    public HostKey(String hostname, InetAddress inetAddress) {
        // A null address throws here, before any field is set.
        inetAddress.getClass();
        this.address = inetAddress;

        String name = okhttp3.internal.HostnamesKt.toCanonicalHost(hostname);
        // A null canonical form is reported through ErrorReporter.fail, with the raw input in the
        // message.
        if (name != null) {
            this.hostname = name;
        } else {
            ErrorReporter.fail("unexpected hostname: ".concat(hostname));
            throw null;
        }
    }

    public final boolean equals(Object other) {
        return (other instanceof HostKey) && ((HostKey) other).hostname.equals(this.hostname) && Objects2.areEqual(((HostKey) other).address, this.address);
    }

    public final int hashCode() {
        int hash = this.hostname.hashCode();
        return 31 * hash + this.address.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(this.hostname);
        builder.append('/');
        builder.append(this.address.getHostAddress());
        return builder.toString();
    }
}
