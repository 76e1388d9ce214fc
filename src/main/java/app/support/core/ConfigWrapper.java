/*
 * Casts a dispatch task's payload to a ConfigDelegate once, when the wrapper is constructed.
 */
package app.support.core;

import app.core.DispatchTask;

public final class ConfigWrapper
{
    public final ConfigDelegate delegate;
    
    public ConfigWrapper(final DispatchTask dispatchTask) {
        this.delegate = (ConfigDelegate)dispatchTask.payload;
    }
}
