package app.inapp;

public final class InitCompletionListener implements InappReadyListener {
    public final com.useinsider.insider.c_2 manager;

    public InitCompletionListener(com.useinsider.insider.c_2 insiderCoreImpl) {
        this.manager = insiderCoreImpl;
    }

    /**
     * Work for the ready inapp is deferred until the future completes. The manager and controller
     * are passed on to InappCheckConsumer.
     */
    @Override
    public final void onInappReady(InappController inappController) {
        com.useinsider.insider.g_2.f().e().await().thenAccept(new InappCheckConsumer(this.manager, inappController));
    }
}
