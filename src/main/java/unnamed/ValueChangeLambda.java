package unnamed;

/** The deletion page's code field: typing keeps at most six digits and clears the code's error. */
public final class ValueChangeLambda implements Lambda1 {
    public final LicenseState code;
    public final LicenseState codeError;
    public final int kind;

    public ValueChangeLambda(LicenseState code, LicenseState codeError, int kind) {
        this.code = code;
        this.codeError = codeError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char ch : ((String) text).toCharArray()) {
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }
        code.setValue(StringUtils.take(6, digits.toString()));
        codeError.setValue(null);
        return Unit.INSTANCE;
    }
}
