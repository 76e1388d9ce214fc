// Stand-in for media3's VideoRendererEventListener.EventDispatcher (its handler and the player's listener), written from its callers.
package video;

import android.os.Handler;

import player.PlayerImpl;

public class VideoEventDispatcher {
    public final Handler handler;
    public final PlayerImpl.ComponentListener listener;

    public VideoEventDispatcher(Handler handler, PlayerImpl.ComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
