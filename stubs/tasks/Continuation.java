// Stand-in for Play services' OnCompleteListener (told once a task finished), written from its callers.
package tasks;

import Q5.i_2;

public interface Continuation {
    void handleIntent(i_2 task);
}
