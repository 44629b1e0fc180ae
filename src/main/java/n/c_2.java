package n;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;

/**
 * A row of the linear system: constraintlayout-core's.
 */
public final class c_2 extends ArrayRow {

  public c_2(Cache cache) {
    super(cache);
  }

  /** a stays at or below b + margin. */
  public void c(k_2 a, k_2 b, k_2 slack, int margin) {
    slack.v.strength = slack.d;
    createRowLowerThan(a.v, b.v, slack.v, margin);
  }

  /** a stays at or above b + margin. */
  public void b(k_2 a, k_2 b, k_2 slack, int margin) {
    slack.v.strength = slack.d;
    createRowGreaterThan(a.v, b.v, slack.v, margin);
  }
}
