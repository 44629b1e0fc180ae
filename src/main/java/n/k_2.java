package n;

import androidx.constraintlayout.core.SolverVariable;

/**
 * A variable of the linear system: constraintlayout-core's, with its strength.
 */
public final class k_2 {
  public final SolverVariable v;
  /** The strength, handed to the variable when a row takes it. */
  public int d;

  public k_2(SolverVariable variable) {
    this.v = variable;
    this.d = variable.strength;
  }
}
