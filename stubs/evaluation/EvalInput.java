// Stand-in for the formula engine's evaluation input (also called runtime.EvalContext), written from its callers.
package evaluation;

/** Passed unchanged to every parameter evaluator; the formula classes read nothing from it. */
public class EvalInput {
}
