/*
 * Adapts a Kotlin Function1 to the androidx Function interface by forwarding apply to invoke, so
 * LiveDataUtils.map can hold the body as a Function.
 */
package app.util;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class MapFunctionWrapper implements Function {
  public final Function1 function;

  public MapFunctionWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public Object apply(Object input) {
    return function.invoke(input);
  }
}
