/*
 * Exercises the formula evaluator's functions and operators. Each one is built over constant
 * argument thunks and invoked with one empty EvalInput. The helpers c, l, d, s and list wrap fixed
 * EvalResults as Function1 arguments, call dispatches by kind through FunctionDispatcher, and text
 * reads a result as a string. Results are compared by identity with the shared failure and null
 * results, so the tests separate three outcomes: inputs that fail, inputs that give null, and
 * inputs that give a value.
 */
package app.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import evaluation.EvalInput;
import model.NumericValue;
import node.ValueNode;
import node.ValueNode.ValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class FormulaFunctionsTest {
    /**
     * The thunks ignore their input, so one shared empty input serves every call.
     */
    private static final EvalInput IN = new EvalInput();
    /**
     * assertSame works against these because the evaluator returns these exact instances, not
     * equal copies.
     */
    private static final EvalResult FAIL = EvalFailure.RESULT;
    private static final EvalResult NULL = EvalResult.NULL;

    private static Function1<EvalInput, EvalResult> c(EvalResult r) { return in -> r; }
    private static Function1<EvalInput, EvalResult> l(long v) { return c(EvalResult.Factory.ofLong(v)); }
    private static Function1<EvalInput, EvalResult> d(double v) { return c(EvalResult.Factory.ofDouble(v)); }
    private static Function1<EvalInput, EvalResult> s(String v) { return c(EvalResult.Factory.ofValue(new ValueNode(ValueType.STRING, v))); }
    private static Function1<EvalInput, EvalResult> list(long... vs) {
        List<ValueNode> nodes = new ArrayList<>();
        for (long v : vs) nodes.add(EvalResult.Factory.ofLong(v).value());
        return c(EvalResult.Factory.ofList(nodes));
    }
    /**
     * The arguments are passed in order, and the kind decides what each position means.
     */
    private static EvalResult call(int kind, Function1<?, ?>... params) {
        return (EvalResult) new FunctionDispatcher(kind, Arrays.asList(params)).invoke(IN);
    }
    private static String text(Function1<EvalInput, EvalResult> f) { return f.invoke(IN).value().stringValue(); }

    /** kind 0 finds an index ("first"/"last"), 1 the smallest element, 2 the last n elements. */
    @Test
    public void listFunctionsThroughDispatcher() {
        // The needle may be any thunk. Here it is an abs of -4, which evaluates to 4 and is found
        // first at index 0 of [4, 7, 4].
        assertEquals(0, call(0, list(4, 7, 4), new AbsFunction(l(-4), ValueType.LONG, ValueType.DOUBLE), s("first")).value().longValue());
        // "last" finds the final 4, at index 2. A value that is absent gives -1, while an unknown
        // direction or a haystack that is not a list gives the failure result.
        assertEquals(2, call(0, list(4, 7, 4), l(4), s("last")).value().longValue());
        assertEquals(-1, call(0, list(4, 7, 4), l(9), s("first")).value().longValue());
        assertSame(FAIL, call(0, list(4), l(4), s("middle")));
        assertSame(FAIL, call(0, l(4), l(4), s("first")));
        // A null haystack is checked through value().isNull() rather than by identity with NULL.
        assertEquals(true, call(0, c(NULL), l(4), s("first")).value().isNull());

        // The smallest of [5, 2, 8] is 2; an empty list gives the null result.
        assertEquals(2, call(1, list(5, 2, 8)).value().longValue());
        assertSame(NULL, call(1, list()));

        // The last 2 of [5, 7, 9] are 7 and 9. A count larger than the list, such as 10, returns
        // all 3 elements, a negative count fails, and a null list gives null.
        assertEquals(Arrays.asList(7L, 9L), longs(call(2, list(5, 7, 9), l(2))));
        assertEquals(3, call(2, list(5, 7, 9), l(10)).value().elements().size());
        assertSame(FAIL, call(2, list(5, 7, 9), l(-1)));
        assertSame(NULL, call(2, c(NULL), l(1)));
        // An extra argument to kind 1 throws instead of returning the failure result.
        assertThrows(IllegalArgumentException.class, () -> call(1, list(1), l(1)));
    }

    private static List<Long> longs(EvalResult r) {
        List<Long> out = new ArrayList<>();
        for (ValueNode n : r.value().elements()) out.add(n.longValue());
        return out;
    }

    @Test
    public void notNullTestAndNumberCallback() {
        // Mode 0 maps a present value to "true" and the null result to "false", but a result whose
        // value is a Java null gives the failure result.
        assertEquals("true", ((EvalResult) new ResultMapper(l(1), 0).invoke(IN)).value().stringValue());
        assertEquals("false", ((EvalResult) new ResultMapper(c(NULL), 0).invoke(IN)).value().stringValue());
        assertSame(FAIL, new ResultMapper(c(EvalResult.Factory.ofValue(null)), 0).invoke(IN));
        double[] got = new double[1];
        Function1<Double, Unit> sink = v -> { got[0] = v; return Unit.INSTANCE; };
        // Mode 1 takes a NumericValue, hands its float to the callback as a double and returns
        // Unit. 1.5 is exact in float, so the delta can be 0.
        assertSame(Unit.INSTANCE, new ResultMapper(sink, 1).invoke(new NumericValue(1.5f)));
        assertEquals(1.5, got[0], 0);
    }

    @Test
    public void absAndRound() {
        // Abs keeps the operand's type: long -5 gives 5, and double -2.5 gives 2.5.
        assertEquals(5, new AbsFunction(l(-5), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().longValue());
        assertEquals(2.5, new AbsFunction(d(-2.5), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().doubleValue(), 0);
        // The absolute value of Long.MIN_VALUE cannot be held in a long, so the function fails
        // instead of returning a negative.
        assertSame(FAIL, new AbsFunction(l(Long.MIN_VALUE), ValueType.LONG, ValueType.DOUBLE).invoke(IN));
        // 2.5 rounds to 3.0 and -2.5 to -3.0, so halves go away from zero. 2.4 goes to 2.0, a long
        // passes through unchanged, and null stays null.
        assertEquals(3.0, new RoundFunction(d(2.5), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().doubleValue(), 0);
        assertEquals(-3.0, new RoundFunction(d(-2.5), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().doubleValue(), 0);
        assertEquals(2.0, new RoundFunction(d(2.4), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().doubleValue(), 0);
        assertEquals(7, new RoundFunction(l(7), ValueType.LONG, ValueType.DOUBLE).invoke(IN).value().longValue());
        assertSame(NULL, new RoundFunction(c(NULL), ValueType.LONG, ValueType.DOUBLE).invoke(IN));
        // A string operand is a type error.
        assertSame(FAIL, new AbsFunction(s("x"), ValueType.LONG, ValueType.DOUBLE).invoke(IN));
    }

    @Test
    public void arithmeticWithOverflowAsFailure() {
        assertEquals(2, new SubtractOperator(l(5), l(3)).invoke(IN).value().longValue());
        // A long mixed with a double gives a double: 5 - 1.5 = 3.5, and 1.5 * 2 = 3.0.
        assertEquals(3.5, new SubtractOperator(l(5), d(1.5)).invoke(IN).value().doubleValue(), 0);
        assertEquals(21, new MultiplyOperator(l(3), l(7)).invoke(IN).value().longValue());
        assertEquals(3.0, new MultiplyOperator(d(1.5), l(2)).invoke(IN).value().doubleValue(), 0);
        // Long.MAX_VALUE * 2 and Long.MIN_VALUE - 1 both overflow a long, and each gives the
        // failure result instead of a wrapped number.
        assertSame(FAIL, new MultiplyOperator(l(Long.MAX_VALUE), l(2)).invoke(IN));
        assertSame(FAIL, new SubtractOperator(l(Long.MIN_VALUE), l(1)).invoke(IN));
        assertSame(NULL, new SubtractOperator(c(NULL), l(1)).invoke(IN));
        // A null beside a non-number is still a type error, and an error operand passes through.
        assertSame(FAIL, new MultiplyOperator(c(NULL), s("2")).invoke(IN));
        assertSame(FAIL, new SubtractOperator(c(FAIL), l(1)).invoke(IN));
    }

    @Test
    public void likeAndRegexMatching() {
        // In LIKE, '.' is literal, % matches any run including a newline, and _ matches one
        // character. For "a.b\nxyz" against "a.b%y_", % takes "\nx", y matches y and _ takes z.
        // The second case shows "axb" does not match "a.b".
        assertEquals("true", text(new LikeMatchFunction(s("a.b\nxyz"), s("a.b%y_"), ValueType.STRING, ValueType.STRING)));
        assertEquals("false", text(new LikeMatchFunction(s("axb"), s("a.b"), ValueType.STRING, ValueType.STRING)));
        // RegexMatch needs the whole string to match, so "xabc" fails "abc". RegexSearch accepts a
        // match anywhere, as "b(c)" inside "xabc1" shows.
        assertEquals("true", text(new RegexMatchFunction(s("abc123"), s("[a-c]+\\d+"), ValueType.STRING, ValueType.STRING)));
        assertEquals("false", text(new RegexMatchFunction(s("xabc"), s("abc"), ValueType.STRING, ValueType.STRING)));
        assertEquals("true", text(new RegexSearchFunction(s("xabc1"), s("b(c)"), ValueType.STRING, ValueType.STRING)));
        assertEquals("false", text(new RegexSearchFunction(s("xabc"), s("d"), ValueType.STRING, ValueType.STRING)));
        // A pattern that does not compile, such as "(" or "[", gives the failure result, not
        // false.
        assertSame(FAIL, new RegexMatchFunction(s("x"), s("("), ValueType.STRING, ValueType.STRING).invoke(IN));
        assertSame(FAIL, new RegexSearchFunction(s("x"), s("["), ValueType.STRING, ValueType.STRING).invoke(IN));
        // A null pattern with string text gives null. Null text beside a long pattern is a type
        // error.
        assertSame(NULL, new LikeMatchFunction(s("x"), c(NULL), ValueType.STRING, ValueType.STRING).invoke(IN));
        assertSame(FAIL, new LikeMatchFunction(c(NULL), l(1), ValueType.STRING, ValueType.STRING).invoke(IN));
    }

    /** RegexFirstGroupFunction gives the first match's group 1 (or the whole match); RegexAllGroupsFunction all groups. */
    @Test
    public void regexGroupOperators() {
        // Only the first match counts, so this gives 42, not 7. Without a group, the whole match
        // "id=42" is returned.
        assertEquals("42", text(new RegexFirstGroupFunction(s("id=42;id=7"), s("id=(\\d+)"), ValueType.STRING, ValueType.STRING)));
        assertEquals("id=42", text(new RegexFirstGroupFunction(s("id=42"), s("id=\\d+"), ValueType.STRING, ValueType.STRING)));
        // Each capture group becomes one list element, group 1 first.
        EvalResult all = new RegexAllGroupsFunction(s("2024-05"), s("(\\d+)-(\\d+)"), ValueType.STRING, ValueType.STRING).invoke(IN);
        assertEquals("2024", all.value().elements().get(0).stringValue());
        assertEquals("05", all.value().elements().get(1).stringValue());
        // When nothing matches, the result is null rather than a failure.
        assertSame(NULL, new RegexFirstGroupFunction(s("abc"), s("(\\d)"), ValueType.STRING, ValueType.STRING).invoke(IN));
        assertSame(FAIL, new RegexAllGroupsFunction(s("abc"), s("("), ValueType.STRING, ValueType.STRING).invoke(IN));
        assertSame(NULL, new RegexAllGroupsFunction(c(NULL), s("a"), ValueType.STRING, ValueType.STRING).invoke(IN));
        // A long as the text fails even though the pattern is null.
        assertSame(FAIL, new RegexFirstGroupFunction(l(1), c(NULL), ValueType.STRING, ValueType.STRING).invoke(IN));
    }
}
