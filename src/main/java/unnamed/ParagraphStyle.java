/*
 * Immutable set of paragraph formatting values: alignment, direction, line height, indent,
 * platform options, line-height style, line breaking, hyphenation and text motion. The constructor
 * reports a negative line height through Logger3.error, and merge overlays another style through
 * ParagraphStyles.mergeWith. equals, hashCode and toString all cover the nine fields.
 */
package unnamed;

public final class ParagraphStyle implements Lifecycled {
   public final int textAlign;
   public final int textDirection;
   /**
    * Packed text-unit value, compared with TextUnitUtil.equalsUnit and printed through unitString
    * rather than as a raw long.
    */
   public final long lineHeight;
   public final IndentSpec textIndent;
   public final ParagraphStyleConfig platformStyle;
   public final LineHeightSpec lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final MotionSpec textMotion;

   public ParagraphStyle(
      int textAlign,
      int textDirection,
      long lineHeight,
      IndentSpec textIndent,
      ParagraphStyleConfig platformStyle,
      LineHeightSpec lineHeightStyle,
      int lineBreak,
      int hyphens,
      MotionSpec textMotion
   ) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      TextUnitType[] types = TextUnitUtil.TYPES;
      // The check is skipped for TextUnitUtil.UNSPECIFIED. Otherwise the raw value must be at
      // least 0, and the negated >= form also catches NaN, since NaN >= 0 is false.
      if (!TextUnitUtil.equalsUnit(lineHeight, TextUnitUtil.UNSPECIFIED) && !(TextUnitUtil.rawValue(lineHeight) >= 0.0F)) {
         StringBuilder message = new StringBuilder();
         message.append("lineHeight can't be negative (");
         message.append(TextUnitUtil.rawValue(lineHeight));
         message.append(')');
         Logger3.error(message.toString());
      }
   }

   /**
    * A null other returns this same instance. Otherwise this style is the base and every field of
    * other is handed to mergeWith, which decides the result.
    */
   public final ParagraphStyle merge(ParagraphStyle other) {
      if (other == null) {
         return this;
      } else {
         return ParagraphStyles.mergeWith(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
         );
      }
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ParagraphStyle)) {
            return false;
         } else {
            ParagraphStyle that = (ParagraphStyle)other;
            // Primitive fields are compared with !=, the line height with equalsUnit and object
            // fields with Objects2.areEqual, stopping at the first mismatch.
            if (this.textAlign != that.textAlign) {
               return false;
            } else if (this.textDirection != that.textDirection) {
               return false;
            } else if (!TextUnitUtil.equalsUnit(this.lineHeight, that.lineHeight)) {
               return false;
            } else if (!Objects2.areEqual(this.textIndent, that.textIndent)) {
               return false;
            } else if (!Objects2.areEqual(this.platformStyle, that.platformStyle)) {
               return false;
            } else if (!Objects2.areEqual(this.lineHeightStyle, that.lineHeightStyle)) {
               return false;
            } else if (this.lineBreak != that.lineBreak) {
               return false;
            } else if (this.hyphens != that.hyphens) {
               return false;
            } else {
               return Objects2.areEqual(this.textMotion, that.textMotion);
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The running hash is scaled by 31 as each field is folded in, using Utils helpers for the
      // int and long fields and 0 for a null object field. textMotion is added last without a
      // further multiply.
      int hash = Integer.hashCode(this.textAlign) * 31;
      int withDirection = Utils.combineHash(this.textDirection, hash, 31);
      TextUnitType[] types = TextUnitUtil.TYPES;
      int withLineHeight = Utils.mixLong(withDirection, 31, this.lineHeight);
      IndentSpec textIndent = this.textIndent;
      int withIndent = (withLineHeight + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
      ParagraphStyleConfig platformStyle = this.platformStyle;
      int withPlatform = (withIndent + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
      LineHeightSpec lineHeightStyle = this.lineHeightStyle;
      int withLineHeightStyle = (withPlatform + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
      int withLineBreak = Utils.combineHash(this.lineBreak, withLineHeightStyle, 31);
      int withHyphens = Utils.combineHash(this.hyphens, withLineBreak, 31);
      MotionSpec textMotion = this.textMotion;
      return withHyphens + (textMotion != null ? textMotion.hashCode() : 0);
   }

   public String toString() {
      // Int-coded fields are turned into readable names before the text is assembled.
      String align = TextAligns.alignName(this.textAlign);
      String direction = TextDirections.directionName(this.textDirection);
      String height = TextUnitUtil.unitString(this.lineHeight);
      String lineBreakName = LineBreaks.lineBreakName(this.lineBreak);
      String hyphensName = Hyphenations.hyphensName(this.hyphens);
      StringBuilder builder = TextBuilders.builderOf("ParagraphStyle(textAlign=", align, ", textDirection=", direction, ", lineHeight=");
      builder.append(height);
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      // Appends the line-break name, the hyphens label and name, and the textMotion label in one
      // call.
      TextBuilders.appendParts(builder, lineBreakName, ", hyphens=", hyphensName, ", textMotion=");
      return builder.append(this.textMotion).append(")").toString();
   }
}
