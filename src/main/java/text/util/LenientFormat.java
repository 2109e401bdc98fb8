package text.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.jspecify.nullness.NullMarked;

/**
 * Similar to format specifiers in printf, this method uses a simple format. "%s" specifiers are
 * converted in order and anything remaining is appended to the string end.
 *
 * <p>This method does not have the same requirements on null arguments as printf. If an argument is
 * null then "null" is substituted. Note that this is different from printf which would throw a
 * {@link NullPointerException}.
 *
 * @param template a non-null string containing 0 or more %s placeholders.
 * @param args the arguments to be substituted into the message template. Arguments are converted
 *     to strings using {@link String#valueOf(Object)}. Arguments can be null.
 */
@NullMarked
public final class LenientFormat {
    /**
     * Replaces each "%s" in order. format("%s + %s", 1) gives "1 + %s", and format("a%s", 1, 2, 3)
     * gives "a1 [2, 3]".
     */
    public static String format(String template, Object... args) {
        int i;

        // Convert every argument to a string, tolerating failing toString() calls
        for (i = 0; i < args.length; i += 1) {
            // Writes the strings back into args, so an array passed directly by the caller is
            // overwritten.
            Object s = args[i];
            if(s == null) {
                args[i] = "null";
            } else {
                try {
                    args[i] = s.toString();
                } catch(Exception e) {
                    // args[i] still holds the original object here, because the failed toString
                    // assignment never happened.
                    String objectToString = args[i].getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(args[i]));
                    String errorMessage = "Exception during lenientFormat for ";

                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    errorMessage + objectToString,
                                    e);

                    // Only Exception subclasses are caught. An Error from toString propagates.
                    args[i] = '<' + objectToString + " threw " + e.getClass().getName() + '>';
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        i = 0;

        while (i < args.length) {
            // Find the first index of "%s" starting at `templateStart`
            int placeholderStart = template.indexOf("%s", templateStart);

            // There are more arguments than placeholders. The leftovers are appended in brackets
            // below.
            if (placeholderStart == -1) {
                // At this point the template does not seem to match the number of arguments
                break;
            }
            // case: "...%s..."
            builder.append(template, templateStart, placeholderStart);
            // Each placeholder consumes exactly one argument, and the search resumes after its two
            // characters.
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // case: "...%s"
        builder.append(template, templateStart, template.length());

        // If more arguments were supplied, append them as extra parameters
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                // Append with ,
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
