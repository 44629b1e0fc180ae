package n;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.HashMap;

/**
 * The linear system: constraintlayout-core's, solved with its minimize().
 */
public class e_2 extends LinearSystem {
  private final HashMap<Object, k_2> variables = new HashMap<>();

  /** The anchor's variable, the same one each time. */
  public k_2 k(Object anchor) {
    return variables.computeIfAbsent(anchor, key -> {
      SolverVariable variable = createExtraVariable();
      variable.setType(SolverVariable.Type.UNRESTRICTED, null);
      return new k_2(variable);
    });
  }

  /** A new row. */
  public c_2 l() {
    return new c_2(getCache());
  }

  /** A new slack variable. */
  public k_2 m() {
    return new k_2(createSlackVariable());
  }

  /** Adds the row. */
  public void c(c_2 row) {
    addConstraint(row);
  }

  /** a = b + margin at that strength; 8 holds fixed. */
  public void e(k_2 a, k_2 b, int margin, int strength) {
    addEquality(a.v, b.v, margin, strength);
  }
}
