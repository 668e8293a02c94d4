/*
 * Singleton route marker with tracking key "P30" and display name "ApiDocs". Every ApiDocsRoute
 * equals every other, and the hash is a fixed constant.
 */
package unnamed;

public final class ApiDocsRoute implements TrackingKey {
    public static final ApiDocsRoute INSTANCE = new ApiDocsRoute();

    @Override
    public final String getKey() {
        return "P30";
    }

    @Override
    public final String toString() {
        return "ApiDocs";
    }

    @Override
    public final int hashCode() {
        return 322369538;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ApiDocsRoute;
    }
}
