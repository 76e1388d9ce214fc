// Stand-in for androidx.credentials' Play services controller that a failure listener is made for, written from its callers.
package T0;

public class a_2 {
}
