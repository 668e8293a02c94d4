// Stands in for OkHttp's Dns interface under its short name: a(hostname) gives the host's addresses.
package unnamed;

import java.util.List;

public interface DnsResolver {
    List a(String hostname);
}
