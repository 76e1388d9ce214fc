// Stand-in for the in-app update plugin's state, written from its callers.
package n9;

import S5.a_2;

public class e_2 {
    /** The update info of the last check. */
    public a_2 h;
    /** The update type the user chose (1 IMMEDIATE, 0 FLEXIBLE), null before one was chosen. */
    public Integer updateType;
    public appupdate.UpdateManager updateManager;
}
