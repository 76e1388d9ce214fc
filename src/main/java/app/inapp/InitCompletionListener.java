package app.inapp;

public final class InitCompletionListener implements InappReadyListener {
    public final com.useinsider.insider.c_2 core;

    public InitCompletionListener(com.useinsider.insider.c_2 core) {
        this.core = core;
    }

    /**
     * Work for the ready inapp is deferred until the future completes. The core and controller
     * are passed on to InappCheckConsumer.
     */
    @Override
    public final void onInappReady(InappController inappController) {
        com.useinsider.insider.g_2.f().e().await().thenAccept(new InappCheckConsumer(this.core, inappController));
    }
}
