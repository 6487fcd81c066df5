/*
 * Offers string-building helpers that join values with + or StringBuilder, so each object
 * contributes its toString() text and a null contributes "null". appendParserPosition and
 * appendExceptionLabel append to the caller's builder, which keeps the added text, and return its
 * whole contents.
 */
package app.text;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * newBuilder(null) gives a builder that starts with "null".
     */
    public static StringBuilder newBuilder(String old) {
        return new StringBuilder().append(old);
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String old) {
        builder.append(parser.getPositionDescription());
        builder.append(old);
        return builder.toString();
    }

    public static String concatTriple(String old, String fresh, String next) {
        return old + fresh + next;
    }

    public static String concatPair(String old, String next) {
        return old + next;
    }

    public static String concatFragment(String old, Fragment fragment, String next) {
        return old + fragment + next;
    }

    public static String concatUriSuffix(String old, Uri uri) {
        return old + uri;
    }

    public static String concatInt(String old, int index) {
        return old + index;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }
}
