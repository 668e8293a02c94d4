/*
 * Resolves a hostname to every address that InetAddress.getAllByName returns, as a list built by
 * ArrayUtil.toList. A NullPointerException from the lookup is turned into an UnknownHostException
 * that carries it as its cause.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsLookup implements DnsResolver {
   /**
    * Shared instance; the class has no fields.
    */
   public static final DnsLookup INSTANCE = new DnsLookup();

   @Override
   public List a(String hostname) {
      try {
         try {
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            return ArrayUtil.toList(addresses);
         } catch (NullPointerException e) {
            UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            unknownHost.initCause(e);
            throw unknownHost;
         }
      } catch (Throwable thrown) {
         // Rethrows both the wrapped UnknownHostException and any other throwable unchanged, so
         // method a needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
