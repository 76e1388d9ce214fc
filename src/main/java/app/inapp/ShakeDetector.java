/*
 * Detects device shakes from accelerometer events and, while an in-app host is attached, reports
 * each one to that host's in-app controller. The controller logs the message's identifiers and
 * requests device data for the shake event. A one-second debounce keeps a sustained shake from
 * firing repeatedly.
 */
package app.inapp;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {

    public static ShakeDetector instance;

    public long lastShakeTime;

    public app.host.InAppHost inAppTarget;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (inAppTarget != null) {
            // Dividing by standard gravity turns each axis into g units; for example, readings of
            // (0, 0, 29.4) m/s² give a magnitude of about 3.0 g, which passes the threshold.
            float gX = sensorEvent.values[0] / SensorManager.GRAVITY_EARTH;
            float gY = sensorEvent.values[1] / SensorManager.GRAVITY_EARTH;
            float gZ = sensorEvent.values[2] / SensorManager.GRAVITY_EARTH;
            // gForce will be close to 1 when there is no movement.
            float gForce = (float) (Math.sqrt(gZ * gZ + (gY * gY + gX * gX)));
            if (gForce > 2.7f) {
                long currentTime = System.currentTimeMillis();
                // For example, after a shake at 5000 ms, one at 5600 ms is ignored; at exactly
                // 6000 ms the test 6000 > 6000 is false, so the new shake is accepted.
                if (lastShakeTime + 1000 > currentTime) {
                    return;
                }
                // The timestamp is updated before the controller call, so a failing report still
                // starts the one-second quiet period.
                lastShakeTime = currentTime;

                // Assumes the host's controller is an InappController; any other type throws
                // ClassCastException outside the try block.
                InappController inAppMessage = (InappController) inAppTarget.controller;
                InappController.InappConfig payload = inAppMessage.config;
                try {
                    RemoteLogger.info("web_view", "Shake detected", "{'inapp_id': '" + payload.inappId + "', 'variant_id': '" + payload.variantId + "'}", "Inapp-onShakeDetected");
                    inAppMessage.retrieveDeviceData(InappController.JsEventType.ShakeDetect);
                } catch (Exception e1) {
                    com.useinsider.insider.a_2.f.K(e1);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
