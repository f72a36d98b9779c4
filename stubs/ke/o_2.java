// Stand-in for the string helper that one binding (StatementListItemBindingImpl) calls under the
// short name ke.o_2.r: the text with its first letter in upper case, as a verb's display name shows.
package ke;

public class o_2 {
    public static String r(String text) {
        return text == null || text.isEmpty() ? text
                : text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }
}
