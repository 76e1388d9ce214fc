// Stand-in for kotlinx's HandlerContext (the dispatcher a delayed resume runs on), written from its callers.
package scheduling;

public class WaitingTask {
}
