/*
 * Gives parsed MIME types value semantics that fold case in the type, subtype and parameter names
 * but keep values exact. The constructor validates the type and subtype. equals and hashCode each
 * rebuild a name-keyed map from the parameter set, so both apply the same folding. toString writes
 * the parts back unnormalised.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A MIME type made of a primary type, a subtype and a set of parameters, formatted as
 * {@code type/subtype; name=value; name=value}.
 */
public final class MimeType {
   public final String primaryType;
   public final String subtype;
   /**
    * Elements must be MimeParameter, because equals, hashCode and toString cast each one.
    */
   public final Set parameters;

   /**
    * Rejects a blank primary type or subtype with MimeTypeParseException. The parameters are stored by reference as
    * given and are not checked.
    */
   public MimeType(String primaryType, String subtype, Set parameters) throws MimeTypeParseException
   {
      this.primaryType = primaryType;
      this.subtype = subtype;
      this.parameters = parameters;

      if (StringUtils.isBlank(primaryType)) {
         throw new MimeTypeParseException("MIME type primary type must not be blank");
      }
      if (StringUtils.isBlank(subtype)) {
         throw new MimeTypeParseException("MIME type subtype must not be blank");
      }
   }

   /**
    * Two MIME types are equal when their primary types and subtypes match ignoring case and their
    * parameters match by case-insensitive name and exact value.
    */
   @Override
   public final boolean equals(Object other)
   {
      if (this == other) {
         return true;
      } else if (!(other instanceof MimeType)) {
         return false;
      } else {
         MimeType otherType = (MimeType) other;
         Set otherParameters = otherType.parameters;
         String otherPrimaryType = otherType.primaryType;
         if (this.primaryType.equalsIgnoreCase(otherPrimaryType) && this.subtype.equalsIgnoreCase(otherType.subtype)
                 && this.parameters.size() == otherParameters.size()) {
            Iterable ownParameters = this.parameters;
            // The map capacity from mapCapacity is raised to 16 whenever it comes out smaller.
            int capacity = MapUtil.mapCapacity(CollectionSizeUtilsKt.sizeOrDefault(ownParameters, 10));
            int ownCapacity;
            if (capacity < 16) {
               ownCapacity = 16;
            } else {
               ownCapacity = capacity;
            }

            LinkedHashMap ownMap = new LinkedHashMap(ownCapacity);
            Iterator ownIterator = ownParameters.iterator();

            // Keys are names lower-cased with Locale.ROOT. A later parameter whose name differs
            // only in case replaces the earlier one; for example, Charset=a then charset=b keeps
            // only b.
            while (ownIterator.hasNext()) {
               Object element = ownIterator.next();
               String name = ((MimeParameter) element).name.toLowerCase(Locale.ROOT);
               ownMap.put(name, element);
            }

            Iterable otherIterable = otherParameters;
            capacity = MapUtil.mapCapacity(CollectionSizeUtilsKt.sizeOrDefault(otherIterable, 10));
            LinkedHashMap otherMap;
            if (capacity < 16) {
               otherMap = new LinkedHashMap(16);
            } else {
               otherMap = new LinkedHashMap(capacity);
            }

            Iterator otherIterator = otherIterable.iterator();

            while (otherIterator.hasNext()) {
               Object element = otherIterator.next();
               String name = ((MimeParameter) element).name.toLowerCase(Locale.ROOT);
               otherMap.put(name, element);
            }

            // Folded name sets must match exactly; values are then compared with String.equals.
            // For example, charset=UTF-8 and charset=utf-8 differ.
            if (CollectionUtils2.areEqual(ownMap.keySet(), otherMap.keySet())) {
               // With no parameters on either side, the type and subtype alone decide.
               if (ownMap.isEmpty()) {
                  return true;
               }

               Iterator entries = ownMap.entrySet().iterator();

               while (entries.hasNext()) {
                  Map.Entry entry = (Map.Entry) entries.next();
                  String key = (String) entry.getKey();
                  MimeParameter parameter = (MimeParameter) entry.getValue();
                  MimeParameter otherParameter = (MimeParameter) otherMap.get(key);
                  if (otherParameter == null || !parameter.value.equals(otherParameter.value)) {
                     return false;
                  }
               }

               return true;
            }
         }

         return false;
      }
   }

   /**
    * Hashes the lower-cased primary type, subtype and parameter names together with the parameter
    * values, consistent with {@link #equals(Object)}.
    */
   @Override
   public final int hashCode()
   {
      int result = this.primaryType.toLowerCase(Locale.ROOT).hashCode();
      result = result * 31 + this.subtype.toLowerCase(Locale.ROOT).hashCode();
      Iterable parameters = this.parameters;
      int capacity = MapUtil.mapCapacity(CollectionSizeUtilsKt.sizeOrDefault(parameters, 10));
      int initialCapacity;
      if (capacity < 16) {
         initialCapacity = 16;
      } else {
         initialCapacity = capacity;
      }

      LinkedHashMap valuesByName = new LinkedHashMap(initialCapacity);

      MimeParameter parameter;
      String name;
      // The body sets parameter and name, and the update clause stores the value under the name.
      // The map therefore keeps the last value per folded name, as equals does.
      for (Iterator iterator = parameters.iterator(); iterator.hasNext(); valuesByName.put(name, parameter.value)) {
         parameter = (MimeParameter) iterator.next();
         name = parameter.name.toLowerCase(Locale.ROOT);
      }

      // Map.hashCode sums entry hashes, so parameter order does not change the result.
      return 31 * result + valuesByName.hashCode();
   }

   @Override
   public final String toString()
   {
      // Names keep their stored case, and values are written raw without quoting. For example,
      // text, plain and charset=UTF-8 give "text/plain; charset=UTF-8".
      String type = StringBuilderKt.concat(this.primaryType, "/", this.subtype);
      Set parameters = this.parameters;
      if (parameters.isEmpty()) {
         return type;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(type);
         Iterator iterator = parameters.iterator();
         while (iterator.hasNext()) {
            MimeParameter parameter = (MimeParameter) iterator.next();
            builder.append("; ");
            builder.append(parameter.name);
            builder.append("=");
            builder.append(parameter.value);
         }

         return builder.toString();
      }
   }
}
