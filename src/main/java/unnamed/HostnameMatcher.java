/*
 * Checks whether a TLS peer's certificate covers the host name it was reached by. verify accepts
 * only ASCII hosts, takes the first peer certificate and passes it to matchesHostname. IP-address
 * hosts are matched against iPAddress subject alternative names after both sides are
 * canonicalized. Other hosts are matched against dNSName entries, either exactly or through one
 * leading wildcard label.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameMatcher implements HostnameVerifier {
   public static final HostnameMatcher instance = new HostnameMatcher();

   /**
    * type is the GeneralName tag, 2 for dNSName and 7 for iPAddress. Entries with fewer than two
    * items, of another type, or with a null value are skipped.
    */
   public static List getSubjectAltNames(X509Certificate certificate, int type) {
      try {
         Collection altNames = certificate.getSubjectAlternativeNames();
         if(altNames != null) {
            ArrayList result = new ArrayList();
            for(List entry : (Collection<List>)altNames) {
               if(entry != null && entry.size() >= 2 && Objects2.areEqual(entry.get(0), Integer.valueOf(type))) {
                  Object value = entry.get(1);
                  if(value == null) {
                     continue;
                  }
                  result.add((String)value);
               }
            }

            return result;
         }
      } catch (CertificateParsingException e) {
      }

      // A null name collection and a parse failure both fall through to EmptyListHolder.f.
      return EmptyListHolder.f;
   }

   // True when the UTF-8 byte count of the string equals its char count.
   public static boolean isAscii(String value) {
      int length = value.length();
      int endIndex = value.length();
      if(endIndex >= 0) {
         if(endIndex <= value.length()) {
            long byteCount = 0L;
            int index = 0;
            while(index < endIndex) {
               char current = value.charAt(index);
               if(current < '\u0080') {
                  byteCount += 1L;
               } else {
                  long charBytes;
                  if(current < '\u0800') {
                     charBytes = 2L;
                  } else {
                     // A high surrogate followed by a low one counts as four bytes and consumes
                     // both chars. Any lone surrogate counts as one byte.
                     if(current >= '\ud800' && current <= '\udfff') {
                        int next = index + 1;
                        char low;
                        if(next < endIndex) {
                           low = value.charAt(next);
                        } else {
                           low = '\0';
                        }

                        if(current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                           byteCount += 4L;
                           index += 2;
                           continue;
                        }

                        byteCount += 1L;
                        index = next;
                        continue;
                     }
                     charBytes = 3L;
                  }
                  byteCount += charBytes;
               }
               index++;
            }
            // For example, "abc" gives 3 bytes for 3 chars and is ASCII, while a single 'é' gives
            // 2 bytes for 1 char and is not.
            return length == (int)byteCount;
         }
         ErrorReporter.failWith(Utils.newBuilder(endIndex, "endIndex > string.length: ", " > "), value.length());
         return false;
      }
      ErrorReporter.fail(Utils.concat(endIndex, "endIndex < beginIndex: ", " < 0"));
      return false;
   }

   public static boolean matchesHostname(String host, X509Certificate certificate) {
      // Returns true at the first alternative name whose canonical form equals the host's. A host
      // that cannot be canonicalized is rejected.
      if(UrlValidator.ipAddressPattern.matches(host)) {
         String canonical = UrlValidator.canonicalHost(host);
         if(canonical == null) {
            return false;
         }

         List names = getSubjectAltNames(certificate, 7);
         if(names.isEmpty()) {
            return false;
         }

         Iterator iterator = names.iterator();

         do {
            if(!iterator.hasNext()) {
               return false;
            }
         } while(!canonical.equals(UrlValidator.canonicalHost((String)iterator.next())));
      } else {
         // Lowercasing uses Locale.US, so the result does not depend on the device locale.
         if(isAscii(host)) {
            host = host.toLowerCase(Locale.US);
         }

         List names = getSubjectAltNames(certificate, 2);
         if(names.isEmpty()) {
            return false;
         }

         Iterator iterator = names.iterator();
         boolean matched;

         do {
            if(!iterator.hasNext()) {
               return false;
            }

            String pattern = (String)iterator.next();
            // An empty name, a leading dot, or a trailing double dot on either side rejects this
            // entry. Both are then made absolute with a trailing dot, so "a.test" and "a.test."
            // compare alike.
            if(host.length() != 0 && !StringMatching.startsWith(host, ".", false) && !StringMatching.endsWith(host, "..", false) && pattern != null
                  && pattern.length() != 0 && !StringMatching.startsWith(pattern, ".", false) && !StringMatching.endsWith(pattern, "..", false)) {
               String absoluteHost;
               if(!StringMatching.endsWith(host, ".", false)) {
                  absoluteHost = host.concat(".");
               } else {
                  absoluteHost = host;
               }

               if(!StringMatching.endsWith(pattern, ".", false)) {
                  pattern = pattern.concat(".");
               }

               if(isAscii(pattern)) {
                  pattern = pattern.toLowerCase(Locale.US);
               }

               if(!StringUtils.contains(pattern, "*", false)) {
                  matched = absoluteHost.equals(pattern);
                  continue;
               }

               // A wildcard may only stand as the whole leftmost label.
               if(StringMatching.startsWith(pattern, "*.", false) && StringUtils.indexOf(pattern, '*', 1, 4) == -1 && absoluteHost.length() >= pattern.length()
                     && !"*.".equals(pattern)) {
                  // For the pattern "*.a.test." the suffix is ".a.test.". The host "x.a.test."
                  // leaves the prefix "x", which has no dot, and matches. "x.y.a.test." leaves
                  // "x.y" and fails.
                  String suffix = pattern.substring(1);
                  if(StringMatching.endsWith(absoluteHost, suffix, false)) {
                     int prefixEnd = absoluteHost.length() - suffix.length();
                     if(prefixEnd <= 0) {
                        matched = true;
                        continue;
                     }

                     prefixEnd--;
                     // Searches backward for a dot, starting from the last prefix character, so
                     // the wildcard covers exactly one label.
                     if(StringUtils.lastIndexOf(absoluteHost, '.', prefixEnd, 4) == -1) {
                        matched = true;
                        continue;
                     }
                  }
               }
            }

            // This entry did not match, so the loop moves on to the next name.
            matched = false;
         } while(!matched);
      }

      return true;
   }

   @Override
   public final boolean verify(String host, SSLSession session) {
      // Non-ASCII hosts are refused outright. An unverified peer raises an SSLException subclass,
      // which also yields false.
      if(isAscii(host)) {
         try {
            Certificate certificate = session.getPeerCertificates()[0];
            return matchesHostname(host, (X509Certificate)certificate);
         } catch (SSLException e) {
            return false;
         }
      }

      return false;
   }
}
