package i2;

/**
 * The base of functions, with the number of arguments they take.
 */
public abstract class d_2 {
  public final int arity;

  public d_2(int arity) {
    this.arity = arity;
  }
}
