/*
 * Adapts a Consumer callback into executor work: each accepted object is queued as a DispatchTask
 * on the shared executor, together with the core and controller held here.
 */
package app.inapp;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.dispatch3.DispatchTask;

public final class InappCheckConsumer implements Consumer {
    public final com.useinsider.insider.c_2 core;
    public final InappController controller;

    public InappCheckConsumer(com.useinsider.insider.c_2 core, InappController controller) {
        this.core = core;
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not an Event throws ClassCastException here, before anything is
        // queued.
        Event task = (Event) obj;
        Executor executor = (Executor) ExecutorHolder.executor.get();
        executor.execute(new DispatchTask(core, controller, task, 13));
    }
}
