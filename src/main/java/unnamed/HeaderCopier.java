/*
 * Two-argument callback that copies one header name and value into a target header map, optionally
 * leaving out Content-Length. Name and value must be non-null, and both are validated before the
 * append.
 */
package unnamed;

public final class HeaderCopier implements PairFunction {
    public final boolean skipContentLength;
    public final HeaderTarget headers;

    public HeaderCopier(boolean skipContentLength, HeaderTarget headers) {
        this.skipContentLength = skipContentLength;
        this.headers = headers;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        String name = (String) o;
        String value = (String) o1;
        name.getClass();
        value.getClass();
        // Skips only the exact, case-sensitive name Content-Length and only when skipContentLength
        // is true; a lower-case variant is still copied.
        if (!this.skipContentLength || !name.equals("Content-Length")) {
            HeaderMap values = (HeaderMap) this.headers.builder;
            values.getClass();
            StateCollector.checkName(name);
            StateCollector.checkValue(value, name);
            StateCollector.append(values, name, value);
        }

        return UnitValue.INSTANCE;
    }
}
