package app.camera2;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import app.bridge2.DeferredSurface;
import app.bridge2.SessionSetup;
import app.capture.SessionOpener;
import app.capture.SyncCaptureSession;
import app.config.CaptureRequestHook;
import app.params.OutputConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A capture session of the camera: its state, the surfaces it is opened on and how it opens.
 */
public class CaptureSession {
    /** The session's states; it opens from GET_SURFACE, once its surfaces are ready. */
    public enum State {
        UNINITIALIZED, RELEASING, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASED
    }

    /** The session's own callback for its configuration. */
    public interface Callback extends SyncCaptureSession.StateCallback {
    }

    public final Object lock = new Object();
    public State state = State.UNINITIALIZED;
    /** The deferred surfaces the session is opened on, and the surfaces they gave. */
    public List deferredSurfaces = new ArrayList();
    public final Map<DeferredSurface, Surface> configuredSurfaces = new HashMap<>();
    /** Stream use cases by the output's surface. */
    public final Map<DeferredSurface, Long> outputValues = new HashMap<>();
    public Callback stateCallback;
    public SessionOpener opener;
    /** Options set on the session parameters' request, and who is told it was built. */
    public Map<CaptureRequest.Key, Object> captureOptions;
    public CaptureRequestHook captureRequestHook;
    /** Outputs of one group share one output config (needs SDK 35). */
    public boolean useApi35Outputs;

    public void setState(State state) {
        this.state = state;
    }

    /** The output's config on its configured surface, on its own physical camera or the one for all streams. */
    public OutputConfig createOutputConfig(SessionSetup.OutputSpec output, Map<DeferredSurface, Surface> surfaces, String physicalCameraId) {
        return new OutputConfig(surfaces.get(output.surface), output.physicalCameraId != null ? output.physicalCameraId : physicalCameraId);
    }

    /** The outputs that share a group, by group id. */
    public static Map<Integer, List<SessionSetup.OutputSpec>> indexOutputConfigs(List<SessionSetup.OutputSpec> outputs) {
        Map<Integer, List<SessionSetup.OutputSpec>> groups = new LinkedHashMap<>();
        for (SessionSetup.OutputSpec output : outputs) {
            if (output.groupId >= 0) {
                groups.computeIfAbsent(output.groupId, id -> new ArrayList<>()).add(output);
            }
        }
        return groups;
    }

    /** One output config per group, holding the group's surfaces, for each output of the group. */
    public static Map<SessionSetup.OutputSpec, OutputConfig> buildOutputConfigMap(Map<Integer, List<SessionSetup.OutputSpec>> groups,
            Map<DeferredSurface, Surface> surfaces) {
        Map<SessionSetup.OutputSpec, OutputConfig> configs = new HashMap<>();
        for (List<SessionSetup.OutputSpec> group : groups.values()) {
            OutputConfig shared = new OutputConfig(surfaces.get(group.get(0).surface), group.get(0).physicalCameraId);
            for (SessionSetup.OutputSpec output : group) {
                if (output != group.get(0)) {
                    shared.impl.surfaces.add(surfaces.get(output.surface));
                }
                configs.put(output, shared);
            }
        }
        return configs;
    }

    /** The configs with each surface once: a config whose first surface is already used is left out. */
    public static ArrayList<OutputConfig> groupOutputConfigs(ArrayList<OutputConfig> configs) {
        ArrayList<OutputConfig> unique = new ArrayList<>();
        List<Surface> used = new ArrayList<>();
        for (OutputConfig config : configs) {
            Surface surface = config.impl.surfaces.get(0);
            if (!used.contains(surface)) {
                used.add(surface);
                unique.add(config);
            }
        }
        return unique;
    }
}
