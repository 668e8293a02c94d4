package unnamed;

/** The access guide's (P30) pieces: a numbered step with its title and description, and a code sample. */
public final class GuideSections {
    private GuideSections() {
    }

    public static void stepHeader(String number, String title, String description, ComposerBase composer, int changed) {
        TextPresenter.emitText(number + ". " + title, null, composer);
        TextPresenter.emitText(description, null, composer);
    }

    /** The same code block the created key's page shows its MCP configuration in. */
    public static void codeBlock(String code, ComposerBase composer, int changed) {
        DecorationUtils.CodeBlock(code, composer, changed);
    }
}
