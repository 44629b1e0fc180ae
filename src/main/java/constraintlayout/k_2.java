package constraintlayout;

/**
 * A helper widget over other widgets.
 */
public abstract class k_2 extends e_2 {
  /** The widgets. */
  public e_2[] d0 = new e_2[4];
  /** How many of d0 are used. */
  public int e0;

  /** Adds the helper's constraints to the system. */
  public abstract void b(n.e_2 linearSystem);
}
