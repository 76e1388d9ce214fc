// Stand-in for the job of a scope coroutine (one that runs in its parent's place), written from its callers.
package scopes;

import jobs.JobBase;

public class ScopedJob extends JobBase {
}
