/*
 * Serializable holder of an item list, a type code and a concurrent property map that starts
 * empty.
 */
package app.inapp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class StateHolder implements Serializable {
    public ArrayList items;
    public int type;
    public ConcurrentHashMap properties = new ConcurrentHashMap();
}
