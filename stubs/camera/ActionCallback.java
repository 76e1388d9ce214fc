// Stand-in for a merged lambda class (5: a surface processor's input transformation; 8 and 9: the messaging permission answer or error), written from its callers.
package camera;

import effects.SurfaceProcessor;

import java.util.Map;

import messaging.MessagingPlugin;

public final class ActionCallback implements FrameData.TransformListener, MessagingPlugin.SuccessCallback, MessagingPlugin.ErrorCallback {
    private final int kind;
    private final Object first;
    private final Object second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onTransformationInfoUpdate(TransformInfo info) {
        ((SurfaceProcessor) first).renderer.inputTransform = info;
    }

    @Override
    public void onSuccess(int result) {
        Map<String, Object> response = (Map<String, Object>) first;
        response.put("authorizationStatus", result);
        ((Q5.j_2) second).d(response);
    }

    @Override
    public void onError(String errorDescription) {
        ((Q5.j_2) first).c(new Exception(errorDescription));
    }
}
