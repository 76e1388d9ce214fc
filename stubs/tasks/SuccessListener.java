// Stand-in for Play services' SuccessContinuation (a task's result into the next task), written from its callers.
package tasks;

import Q5.i_2;

public interface SuccessListener {
    i_2 updateRemoteConfigCache(Object result);
}
