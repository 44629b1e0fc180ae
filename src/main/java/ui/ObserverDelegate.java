package ui;

import androidx.lifecycle.Observer;

import g2.b_2;

import kotlin.jvm.functions.Function1;

public final class ObserverDelegate implements Observer {
  public final Function1 function;

  public ObserverDelegate(ClipboardTextUpdater clipboardTextUpdater) {
    function = clipboardTextUpdater;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  /**
   * Two delegates are equal when their wrapped functions match under b_2.j. hashCode follows the
   * function so equal delegates hash alike.
   */
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof Observer) || !(obj instanceof ObserverDelegate)) {
      return false;
    }
    return b_2.j(function, ((ObserverDelegate) obj).function);
  }

  public int hashCode() {
    return function.hashCode();
  }
}
