/*
 * Decodes %uXXXX and %XX escape sequences in a string and copies everything else unchanged.
 */
package com.fenrivel.utils.files;

public class StringModification {

    /**
     * Reverses JavaScript's escape(): %XX and %uXXXX become the characters they stand for.
     */
    public static String unescape(String text) {
        StringBuilder result = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            try {
                // The six-character form is tried first: "%u0041" gives 'A', and "%41" falls
                // through to the two-digit branch and also gives 'A'.
                if (c == '%' && i + 6 <= text.length() && text.charAt(i + 1) == 'u') {
                    result.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                // If parsing in the %u branch throws, control jumps straight to the catch, so the
                // two-digit form is never tried for that '%'.
                if (c == '%' && i + 3 <= text.length()) {
                    result.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                }
            } catch (NumberFormatException e) {
                // not an escape sequence: keep the '%'
            }
            result.append(c);
            i++;
        }
        return result.toString();
    }
}
