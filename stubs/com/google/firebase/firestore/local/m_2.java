// Stand-in for the integration wizard's request task (merged into this package by the shrinker), written from its callers.
package com.google.firebase.firestore.local;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.inapp.DispatchConsumer;
import app.inapp.EventType;
import app.inapp.ExecutorHolder;
import app.inapp.IntegrationWizard;
import app.inapp.SdkState;

/**
 * Posts one wizard message with the connection's token. A connected INIT sends what waited; a
 * failed post is tried again, three times in all.
 */
public final class m_2 implements Runnable {
    public final IntegrationWizard wizard;
    public final String path;
    public final JSONObject payload;
    public final IntegrationWizard.WizardAction action;
    public final int attempt;

    public m_2(IntegrationWizard wizard, String path, JSONObject payload, IntegrationWizard.WizardAction action, int attempt) {
        this.wizard = wizard;
        this.path = path;
        this.payload = payload;
        this.action = action;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject(payload.toString()).put("token", wizard.connectionToken);
            Object reply = com.useinsider.insider.h_2.d(SdkState.appGroup + path, body, wizard.context, false, EventType.WIZARD).b;
            if (reply == null) {
                if (attempt < 2) {
                    ((ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get()).schedule(() -> wizard.post(payload, action, attempt + 1), 1, TimeUnit.SECONDS);
                }
                return;
            }
            if (action == IntegrationWizard.WizardAction.INIT) {
                synchronized (wizard.lock) {
                    wizard.connected.set(true);
                    wizard.pendingMessages.forEach(new DispatchConsumer(2, wizard));
                    wizard.pendingMessages.clear();
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
