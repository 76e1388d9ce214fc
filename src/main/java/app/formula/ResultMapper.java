/*
 * Adapts a wrapped Function1 by kind: kind 0 turns an evaluated expression into a not-null test,
 * and any other kind passes a numeric value on as a double and returns Unit.
 */
package app.formula;

import node.ValueNode;
import model.NumericValue;
import evaluation.EvalInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
   public final int kind;
   public final Function1 function;

   public ResultMapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            // true when the evaluated value is not null
            ValueNode v = ((EvalResult) this.function.invoke((EvalInput) argument)).value();
            EvalResult result;
            // A missing value fails, while a present null value gives false.
            if (v == null) {
               result = EvalFailure.RESULT;
            } else {
               result = EvalResult.Factory.ofBoolean(!v.isNull());
            }
            return result;
         }
         default: {
            // The argument must be a NumericValue; its value is cast to double before the call.
            this.function.invoke((double) ((NumericValue) argument).value());
            return Unit.INSTANCE;
         }
      }
   }
}
