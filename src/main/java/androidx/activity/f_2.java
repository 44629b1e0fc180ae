package androidx.activity;

/**
 * String helpers.
 */
public final class f_2 {

  /** The two strings joined. */
  public static String f(String first, String second) {
    return first + second;
  }
}
