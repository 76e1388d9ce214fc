// Stand-in for the formula engine's compiled regex, written from its callers (java.util.regex underneath).
package regex;

import java.util.regex.Pattern;

public final class CompiledRegex {
    public final RegexMachine program;

    private CompiledRegex(Pattern pattern) {
        this.program = new RegexMachine(pattern);
    }

    /** Throws PatternSyntaxException, naming source, when pattern is not a valid regex. */
    public static CompiledRegex compile(String pattern, String source) {
        try {
            return new CompiledRegex(Pattern.compile(pattern));
        } catch (java.util.regex.PatternSyntaxException e) {
            throw new java.util.regex.PatternSyntaxException(e.getDescription(), source, e.getIndex());
        }
    }

    /** True when the whole text matches. */
    public boolean matches(String text) {
        return program.pattern.matcher(text).matches();
    }
}
