/*
 * Immutable value with text, page and a go function, compared, hashed and printed by all three
 * fields.
 */
package unnamed;

public final class FlowStep2 {

    public final String text;
    public final String page;
    public final kotlin.jvm.functions.Function1 go;

    public FlowStep2(String text, String page, kotlin.jvm.functions.Function1 go) {
        this.text = text;
        this.page = page;
        this.go = go;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlowStep2) {
                FlowStep2 other = (FlowStep2) obj;
                // All three fields are dereferenced, so equals throws if this step holds a null,
                // and go counts by its own equals.
                if (this.text.equals(other.text) && this.page.equals(other.page) && this.go.equals(other.go)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The text hash times 31 is folded with page by Utils.combineHashObject, then go's hash is
        // added.
        return this.go.hashCode() + Utils.combineHashObject(this.text.hashCode() * 31, 31, this.page);
    }

    @Override
    public String toString() {
        String str = this.text;
        String str2 = this.page;
        kotlin.jvm.functions.Function1 go = this.go;
        // The printed name is FlowStep, without the 2.
        StringBuilder builder = StringUtils.builderOf("FlowStep(text=", str, ", page=", str2, ", go=");
        builder.append(go);
        builder.append(")");
        return builder.toString();
    }
}
