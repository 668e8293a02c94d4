/*
 * Immutable value holding thirty text styles: fifteen base roles, in display, headline, title,
 * body and label groups at large, medium and small sizes, and an emphasized twin for each. equals,
 * hashCode and toString all visit the fields in declaration order. Adding or removing a style
 * means changing the field list, the constructor and all three methods together; otherwise equal
 * objects may hash differently or print incompletely.
 */
package unnamed;

public final class Typography {

    /**
     * First of the fifteen base styles, laid out as five groups (display, headline, title, body,
     * label), each in large, medium and small. The constructor, equals, hashCode and toString all
     * follow this order.
     */
    public final TextStyleBase displayLarge;
    public final TextStyleBase displayMedium;
    public final TextStyleBase displaySmall;
    public final TextStyleBase headlineLarge;
    public final TextStyleBase headlineMedium;
    public final TextStyleBase headlineSmall;
    public final TextStyleBase titleLarge;
    public final TextStyleBase titleMedium;
    public final TextStyleBase titleSmall;
    public final TextStyleBase bodyLarge;
    public final TextStyleBase bodyMedium;
    public final TextStyleBase bodySmall;
    public final TextStyleBase labelLarge;
    public final TextStyleBase labelMedium;
    public final TextStyleBase labelSmall;
    /**
     * Start of the fifteen emphasized styles, which repeat the base grouping and sizes one for
     * one, so the n-th emphasized field pairs with the n-th base field.
     */
    public final TextStyleBase displayLargeEmphasized;
    public final TextStyleBase displayMediumEmphasized;
    public final TextStyleBase displaySmallEmphasized;
    public final TextStyleBase headlineLargeEmphasized;
    public final TextStyleBase headlineMediumEmphasized;
    public final TextStyleBase headlineSmallEmphasized;
    public final TextStyleBase titleLargeEmphasized;
    public final TextStyleBase titleMediumEmphasized;
    public final TextStyleBase titleSmallEmphasized;
    public final TextStyleBase bodyLargeEmphasized;
    public final TextStyleBase bodyMediumEmphasized;
    public final TextStyleBase bodySmallEmphasized;
    public final TextStyleBase labelLargeEmphasized;
    public final TextStyleBase labelMediumEmphasized;
    /**
     * Last field: equals checks it in the final && expression, and hashCode adds its hash at the
     * end without a combineHash step.
     */
    public final TextStyleBase labelSmallEmphasized;

    /**
     * All 30 parameters share the type TextStyleBase. Passing two of them in the wrong position still
     * compiles and silently swaps those styles, so check the argument order at every call site. No
     * parameter is checked for null here.
     */
    public Typography(TextStyleBase displayLarge, TextStyleBase displayMedium, TextStyleBase displaySmall,
        TextStyleBase headlineLarge, TextStyleBase headlineMedium, TextStyleBase headlineSmall, TextStyleBase titleLarge,
        TextStyleBase titleMedium, TextStyleBase titleSmall, TextStyleBase bodyLarge, TextStyleBase bodyMedium, TextStyleBase bodySmall,
        TextStyleBase labelLarge, TextStyleBase labelMedium, TextStyleBase labelSmall, TextStyleBase displayLargeEmphasized,
        TextStyleBase displayMediumEmphasized, TextStyleBase displaySmallEmphasized,
        TextStyleBase headlineLargeEmphasized, TextStyleBase headlineMediumEmphasized,
        TextStyleBase headlineSmallEmphasized, TextStyleBase titleLargeEmphasized, TextStyleBase titleMediumEmphasized,
        TextStyleBase titleSmallEmphasized, TextStyleBase bodyLargeEmphasized, TextStyleBase bodyMediumEmphasized,
        TextStyleBase bodySmallEmphasized, TextStyleBase labelLargeEmphasized, TextStyleBase labelMediumEmphasized,
        TextStyleBase labelSmallEmphasized) {

        // Each argument is stored as the reference the caller passed, with no copy or conversion,
        // so two Typography objects built from the same styles share those style objects.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The emphasized parameters follow, stored in the same group and size order as the fifteen
        // base ones above.
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference call returns true without comparing any of the thirty fields.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Typography)) {
            // Also reached for null, because instanceof is false for null, so equals(null) returns
            // false.
            return false;
        } else {
            Typography other = (Typography) obj;
            // Each pair goes through KotlinIntrinsicsHelpers.h in declaration order, and the first mismatch returns
            // false without checking the rest.
            if (!KotlinIntrinsicsHelpers.h(this.displayLarge, other.displayLarge)) {
                // displayLarge is compared first, so a difference there ends the check after one
                // comparison; a difference only in labelSmallEmphasized is found after all thirty.
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.displayMedium, other.displayMedium)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.displaySmall, other.displaySmall)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineLarge, other.headlineLarge)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineMedium, other.headlineMedium)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineSmall, other.headlineSmall)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleLarge, other.titleLarge)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleMedium, other.titleMedium)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleSmall, other.titleSmall)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodyLarge, other.bodyLarge)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodyMedium, other.bodyMedium)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodySmall, other.bodySmall)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.labelLarge, other.labelLarge)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.labelMedium, other.labelMedium)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.labelSmall, other.labelSmall)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.displayLargeEmphasized, other.displayLargeEmphasized)) {
                // All fifteen base fields have matched by this point; from here only the
                // emphasized fields are compared.
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.displayMediumEmphasized, other.displayMediumEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.displaySmallEmphasized, other.displaySmallEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleLargeEmphasized, other.titleLargeEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleMediumEmphasized, other.titleMediumEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.titleSmallEmphasized, other.titleSmallEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.bodySmallEmphasized, other.bodySmallEmphasized)) {
                return false;
            } else if (!KotlinIntrinsicsHelpers.h(this.labelLargeEmphasized, other.labelLargeEmphasized)) {
                return false;
            } else {
                // The last two fields are joined with && instead of two more branches.
                // labelSmallEmphasized is compared only when labelMediumEmphasized matched, which
                // gives the same result as the chained form.
                return KotlinIntrinsicsHelpers.h(this.labelMediumEmphasized, other.labelMediumEmphasized) && KotlinIntrinsicsHelpers.h(this.labelSmallEmphasized, other.labelSmallEmphasized);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge's hash times 31; a hash of 2 gives a running value of 62.
        // hashCode is called directly on the field, so a null displayLarge throws
        // NullPointerException here.
        int result = this.displayLarge.hashCode() * 31;
        // Each combineHash call takes the next field, the running result and the multiplier 31,
        // visiting the fields in declaration order, the same order equals uses.
        result = Utils.combineHash(this.displayMedium, result, 31);
        result = Utils.combineHash(this.displaySmall, result, 31);
        result = Utils.combineHash(this.headlineLarge, result, 31);
        result = Utils.combineHash(this.headlineMedium, result, 31);
        result = Utils.combineHash(this.headlineSmall, result, 31);
        result = Utils.combineHash(this.titleLarge, result, 31);
        result = Utils.combineHash(this.titleMedium, result, 31);
        result = Utils.combineHash(this.titleSmall, result, 31);
        result = Utils.combineHash(this.bodyLarge, result, 31);
        result = Utils.combineHash(this.bodyMedium, result, 31);
        result = Utils.combineHash(this.bodySmall, result, 31);
        result = Utils.combineHash(this.labelLarge, result, 31);
        result = Utils.combineHash(this.labelMedium, result, 31);
        result = Utils.combineHash(this.labelSmall, result, 31);
        // Emphasized fields are folded in after all fifteen base fields, in their declaration
        // order. Moving any of these lines changes the hash values produced but not which objects
        // are equal.
        result = Utils.combineHash(this.displayLargeEmphasized, result, 31);
        result = Utils.combineHash(this.displayMediumEmphasized, result, 31);
        result = Utils.combineHash(this.displaySmallEmphasized, result, 31);
        result = Utils.combineHash(this.headlineLargeEmphasized, result, 31);
        result = Utils.combineHash(this.headlineMediumEmphasized, result, 31);
        result = Utils.combineHash(this.headlineSmallEmphasized, result, 31);
        result = Utils.combineHash(this.titleLargeEmphasized, result, 31);
        result = Utils.combineHash(this.titleMediumEmphasized, result, 31);
        result = Utils.combineHash(this.titleSmallEmphasized, result, 31);
        result = Utils.combineHash(this.bodyLargeEmphasized, result, 31);
        result = Utils.combineHash(this.bodyMediumEmphasized, result, 31);
        result = Utils.combineHash(this.bodySmallEmphasized, result, 31);
        result = Utils.combineHash(this.labelLargeEmphasized, result, 31);
        result = Utils.combineHash(this.labelMediumEmphasized, result, 31);
        // The final field's hash is added to the running result with no further multiply. Like the
        // first field, it is read by a direct hashCode call, so a null labelSmallEmphasized
        // throws.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all thirty fields as name=value pairs in declaration order. Each value goes
        // through string concatenation, so a null style prints as null instead of throwing.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
