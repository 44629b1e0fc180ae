package ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
   * Two delegates are equal when their wrapped functions are equal. hashCode follows the function
   * so equal delegates hash alike.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof ObserverDelegate)) {
      return false;
    }
    return Intrinsics.areEqual(function, ((ObserverDelegate) obj).function);
  }

  public int hashCode() {
    return function.hashCode();
  }
}
