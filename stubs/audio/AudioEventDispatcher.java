// Stand-in for media3's AudioRendererEventListener.EventDispatcher (its handler and the player's listener), written from its callers.
package audio;

import android.os.Handler;

import player.PlayerImpl;

public class AudioEventDispatcher {
    public final Handler handler;
    public final PlayerImpl.ComponentListener listener;

    public AudioEventDispatcher(Handler handler, PlayerImpl.ComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
