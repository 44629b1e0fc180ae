package e2;

/**
 * The value of a function that has no result.
 */
public final class c_2 {
  public static final c_2 a = new c_2();

  private c_2() {
  }
}
