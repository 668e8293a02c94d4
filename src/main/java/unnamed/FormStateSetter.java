package unnamed;

/**
 * The share-link form's field callbacks: kind 13 stores the access-code switch, kind 14 the access code typed, digits
 * only and at most six of them.
 */
public final class FormStateSetter implements ValueCallback {
    public final MutableState2 state;
    public final int kind;

    public FormStateSetter(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) {
            StringBuilder digits = new StringBuilder();
            for (char ch : ((String) value).toCharArray()) {
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            state.setValue(StringUtils.take(6, digits.toString()));
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
