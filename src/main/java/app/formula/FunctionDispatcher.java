/*
 * Builds formula functions. Each instance holds a kind selector and a list of parameter
 * evaluators; invoke runs the branch chosen by kind against one EvalInput. Each branch first
 * checks the parameter count, then runs the evaluators and turns errors, nulls and wrong types
 * into EvalFailure.RESULT or a null result before computing anything. Kind 0 finds the position of
 * a value in an array, kind 1 returns its smallest element, and every other kind returns a tail
 * slice.
 */
package app.formula;

import java.util.List;

import node.ValueNode;
import errors.ArgumentErrors;
import evaluation.EvalInput;
import runtime.ValueOps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDispatcher implements Function1 {
   /**
    * Picks the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
    * default branch.
    */
   private final int kind;
   /**
    * Each element is cast to Function1 and its result to EvalResult in invoke, so the list must
    * hold evaluators of that shape.
    */
   private final List params;

   public FunctionDispatcher(int kind, List list) {
      super();
      this.kind = kind;
      this.params = list;
   }

   @Override
   public final Object invoke(Object argument) {
      EvalInput input = (EvalInput) argument;
      switch (this.kind) {
         case 0: {
            // index of the first or last element equal to the searched value
            Intrinsics.checkNotNullParameter(input, "input");
            if (this.params.size() != 3) {
               ArgumentErrors.fail("Function should have exactly 3 params, but %d were given.", this.params.size());
               throw null;
            }
            // All three evaluators run before any error check, so each one runs even when an
            // earlier one has already failed.
            EvalResult lInput = (EvalResult) ((Function1) this.params.get(0)).invoke(input);
            EvalResult rInput = (EvalResult) ((Function1) this.params.get(1)).invoke(input);
            EvalResult positionInput = (EvalResult) ((Function1) this.params.get(2)).invoke(input);
            if (!lInput.isError() && !rInput.isError() && !positionInput.isError()) {
               ValueNode positionValue = positionInput.value();
               // The position must be a string value; a missing or non-string value fails.
               if (positionValue == null || !positionValue.isString()) {
                  return EvalFailure.RESULT;
               }
               String position = positionValue.stringValue();

               ValueNode list = lInput.value();
               // A missing or null list gives a null result, not a failure, and this happens
               // before the position text is checked, so an unknown position with a null list
               // still gives null.
               if (list != null && !list.isNull()) {
                  if (!list.isArray()) {
                     return EvalFailure.RESULT;
                  }
                  ValueNode r_value = rInput.value();
                  if (r_value == null) {
                     return EvalResult.Factory.ofValue(ValueOps.NULL_VALUE);
                  }
                  List<ValueNode> l = list.asArray().elements();
                  // "last" scans backward; any text other than "last" or "first" fails.
                  boolean pos = Intrinsics.areEqual(position, "last");
                  // Stays -1 when nothing matches; for [3,7,3] searching 3, "first" returns 0 and
                  // "last" returns 2.
                  int position_index = -1;
                  if (pos) {
                     for (int i = l.size() - 1; i >= 0; i--) {
                        if (ValueOps.isEqual(l.get(i), r_value)) {
                           position_index = i;
                           break;
                        }
                     }
                  } else {
                     if (!Intrinsics.areEqual(position, "first")) {
                        return EvalFailure.RESULT;
                     }
                     int size = l.size();
                     for (int i = 0; i < size; i++) {
                        if (ValueOps.isEqual(l.get(i), r_value)) {
                           position_index = i;
                           break;
                        }
                     }
                  }
                  return EvalResult.Factory.ofValue(ValueOps.ofInt(position_index));
               }
               return EvalResult.Factory.ofValue(ValueOps.NULL_VALUE);
            } else {
               return EvalFailure.RESULT;
            }
         }
         case 1: {
            // smallest element of a list
            Intrinsics.checkNotNullParameter(input, "input");
            if (this.params.size() != 1) {
               ArgumentErrors.fail("Function should have exactly 1 params, but %d were given.", this.params.size());
               throw null;
            }
            EvalResult listInput = (EvalResult) ((Function1) this.params.get(0)).invoke(input);
            EvalResult result;
            // The error check comes first, so an error result never reaches the null checks.
            if (listInput.isError()) {
               result = EvalFailure.RESULT;
            } else if (listInput.isNull()) {
               result = EvalResult.NULL_RESULT;
            } else {
               ValueNode list = listInput.value();
               // The result was neither an error nor null, so a value is expected to be present
               // here.
               Intrinsics.checkNotNull(list);
               if (list.isNull()) {
                  result = EvalResult.NULL_RESULT;
               } else if (!list.isArray()) {
                  result = EvalFailure.RESULT;
               } else {
                  List<ValueNode> l = list.asArray().elements();
                  // An empty array gives a null result instead of a failure.
                  if (l.isEmpty()) {
                     result = EvalResult.NULL_RESULT;
                  } else {
                     ValueNode smallest = l.get(0);
                     int size = l.size();
                     for (int i = 1; i < size; i++) {
                        // Only a strictly smaller element replaces the current one, so among equal
                        // minima the earliest is kept; for [4,2,2] the element at index 1 is
                        // returned.
                        if (ValueOps.Ordering.compare(l.get(i), smallest) == ValueOps.Ordering.Result.LESS_THAN) {
                           smallest = l.get(i);
                        }
                     }
                     Intrinsics.checkNotNull(smallest);
                     result = EvalResult.Factory.ofValue(smallest);
                  }
               }
            }
            return result;
         }
         default: {
            // the last n elements of a list
            Intrinsics.checkNotNullParameter(input, "input");
            if (this.params.size() != 2) {
               ArgumentErrors.fail("Function should have exactly 2 params, but %d were given.", this.params.size());
               throw null;
            }
            EvalResult listInput = (EvalResult) ((Function1) this.params.get(0)).invoke(input);
            EvalResult result;
            if (listInput.isError()) {
               result = EvalFailure.RESULT;
            } else if (listInput.isNull()) {
               result = EvalResult.NULL_RESULT;
            } else {
               ValueNode list = listInput.value();
               Intrinsics.checkNotNull(list);
               if (list.isNull()) {
                  result = EvalResult.NULL_RESULT;
               } else if (!list.isArray()) {
                  result = EvalFailure.RESULT;
               } else {
                  List<ValueNode> l = list.asArray().elements();
                  // The count evaluator runs only after the list passed its checks, so a failed or
                  // null list never evaluates the count.
                  EvalResult countInput = (EvalResult) ((Function1) this.params.get(1)).invoke(input);
                  if (countInput.isError()) {
                     result = EvalFailure.RESULT;
                  } else {
                     ValueNode countValue = countInput.value();
                     if (countValue != null && countValue.isNumber()) {
                        // A negative count fails, and zero yields an empty list.
                        int count = (int) countValue.numberValue();
                        if (count < 0) {
                           result = EvalFailure.RESULT;
                        } else {
                           int size = l.size();
                           // The count is clamped to the list size; with 3 elements, a count of 5
                           // takes all 3, while a count of 2 takes subList(1, 3), the last two.
                           int taken = count > size ? size : count;
                           // subList returns a view backed by the element list rather than a
                           // separate list.
                           result = EvalResult.Factory.ofList(l.subList(l.size() - taken, l.size()));
                        }
                     } else {
                        result = EvalFailure.RESULT;
                     }
                  }
               }
            }
            return result;
         }
      }
   }
}
