package l2;

/**
 * Text helpers.
 */
public final class d_2 {

  /** The text without leading and trailing whitespace. */
  public static CharSequence p3(CharSequence text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }
}
