package app.tasks;

import app.media.MediaMetadata;

/** The player's public side: what it holds of the item playing. */
public final class PlayerCore {
    public MediaMetadata mediaMetadata;
}
