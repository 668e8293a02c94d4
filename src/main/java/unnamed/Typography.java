package unnamed;

/**
 * Immutable set of 30 text styles. There are fifteen base roles (display, headline, title, body
 * and label, each in Large, Medium and Small), and each has an Emphasized counterpart. Two
 * instances are equal only when all 30 styles match.
 */
public final class Typography {

    /**
     * Base styles, in the same order used by the constructor parameters, equals, hashCode and
     * toString. Keep all four in step when adding or moving a field.
     */
    public final a84 displayLarge;
    public final a84 displayMedium;
    public final a84 displaySmall;
    public final a84 headlineLarge;
    public final a84 headlineMedium;
    public final a84 headlineSmall;
    public final a84 titleLarge;
    public final a84 titleMedium;
    public final a84 titleSmall;
    public final a84 bodyLarge;
    public final a84 bodyMedium;
    public final a84 bodySmall;
    public final a84 labelLarge;
    public final a84 labelMedium;
    public final a84 labelSmall;
    /**
     * The Emphasized styles mirror the base list one for one, in the same order.
     */
    public final a84 displayLargeEmphasized;
    public final a84 displayMediumEmphasized;
    public final a84 displaySmallEmphasized;
    public final a84 headlineLargeEmphasized;
    public final a84 headlineMediumEmphasized;
    public final a84 headlineSmallEmphasized;
    public final a84 titleLargeEmphasized;
    public final a84 titleMediumEmphasized;
    public final a84 titleSmallEmphasized;
    public final a84 bodyLargeEmphasized;
    public final a84 bodyMediumEmphasized;
    public final a84 bodySmallEmphasized;
    public final a84 labelLargeEmphasized;
    public final a84 labelMediumEmphasized;
    public final a84 labelSmallEmphasized;

    /**
     * All 30 parameters share the type a84. Passing two of them in the wrong position still
     * compiles and silently swaps those styles, so check the argument order at every call site. No
     * parameter is checked for null here.
     */
    public Typography(a84 displayLarge, a84 displayMedium, a84 displaySmall,
        a84 headlineLarge, a84 headlineMedium, a84 headlineSmall, a84 titleLarge,
        a84 titleMedium, a84 titleSmall, a84 bodyLarge, a84 bodyMedium, a84 bodySmall,
        a84 labelLarge, a84 labelMedium, a84 labelSmall, a84 displayLargeEmphasized,
        a84 displayMediumEmphasized, a84 displaySmallEmphasized,
        a84 headlineLargeEmphasized, a84 headlineMediumEmphasized,
        a84 headlineSmallEmphasized, a84 titleLargeEmphasized, a84 titleMediumEmphasized,
        a84 titleSmallEmphasized, a84 bodyLargeEmphasized, a84 bodyMediumEmphasized,
        a84 bodySmallEmphasized, a84 labelLargeEmphasized, a84 labelMediumEmphasized,
        a84 labelSmallEmphasized) {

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

    /**
     * Only another Typography can be equal, and because the class is final no subclass can take
     * part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Typography)) {
            return false;
        } else {
            Typography other = (Typography) obj;
            // Each pair goes through gm1.h in declaration order, and the first mismatch returns
            // false without checking the rest.
            if (!gm1.h(this.displayLarge, other.displayLarge)) {
                return false;
            } else if (!gm1.h(this.displayMedium, other.displayMedium)) {
                return false;
            } else if (!gm1.h(this.displaySmall, other.displaySmall)) {
                return false;
            } else if (!gm1.h(this.headlineLarge, other.headlineLarge)) {
                return false;
            } else if (!gm1.h(this.headlineMedium, other.headlineMedium)) {
                return false;
            } else if (!gm1.h(this.headlineSmall, other.headlineSmall)) {
                return false;
            } else if (!gm1.h(this.titleLarge, other.titleLarge)) {
                return false;
            } else if (!gm1.h(this.titleMedium, other.titleMedium)) {
                return false;
            } else if (!gm1.h(this.titleSmall, other.titleSmall)) {
                return false;
            } else if (!gm1.h(this.bodyLarge, other.bodyLarge)) {
                return false;
            } else if (!gm1.h(this.bodyMedium, other.bodyMedium)) {
                return false;
            } else if (!gm1.h(this.bodySmall, other.bodySmall)) {
                return false;
            } else if (!gm1.h(this.labelLarge, other.labelLarge)) {
                return false;
            } else if (!gm1.h(this.labelMedium, other.labelMedium)) {
                return false;
            } else if (!gm1.h(this.labelSmall, other.labelSmall)) {
                return false;
            } else if (!gm1.h(this.displayLargeEmphasized, other.displayLargeEmphasized)) {
                return false;
            } else if (!gm1.h(this.displayMediumEmphasized, other.displayMediumEmphasized)) {
                return false;
            } else if (!gm1.h(this.displaySmallEmphasized, other.displaySmallEmphasized)) {
                return false;
            } else if (!gm1.h(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) {
                return false;
            } else if (!gm1.h(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) {
                return false;
            } else if (!gm1.h(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) {
                return false;
            } else if (!gm1.h(this.titleLargeEmphasized, other.titleLargeEmphasized)) {
                return false;
            } else if (!gm1.h(this.titleMediumEmphasized, other.titleMediumEmphasized)) {
                return false;
            } else if (!gm1.h(this.titleSmallEmphasized, other.titleSmallEmphasized)) {
                return false;
            } else if (!gm1.h(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) {
                return false;
            } else if (!gm1.h(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) {
                return false;
            } else if (!gm1.h(this.bodySmallEmphasized, other.bodySmallEmphasized)) {
                return false;
            } else if (!gm1.h(this.labelLargeEmphasized, other.labelLargeEmphasized)) {
                return false;
            } else {
                // The last two fields are folded into one expression, and both must match for a
                // true result.
                return gm1.h(this.labelMediumEmphasized, other.labelMediumEmphasized) && gm1.h(this.labelSmallEmphasized, other.labelSmallEmphasized);
            }
        }
    }

    /**
     * Covers the same 30 fields as equals, so equal instances produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // The first and last fields call hashCode directly, so a null displayLarge or
        // labelSmallEmphasized throws NullPointerException here. The first field starts the
        // running value, multiplied by 31.
        int result = this.displayLarge.hashCode() * 31;
        // Each step mixes the next field into the running value with multiplier 31. The order of
        // these lines feeds into the result, so reordering them can change the hash.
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
        // The last field is added without a further multiply.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists every field as name=value, in declaration order.
     */
    @Override
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
