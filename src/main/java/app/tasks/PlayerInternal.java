package app.tasks;

/**
 * The player's internal playback loop. A message sent to a component on another thread is handed
 * to DispatchTask together with it.
 */
public final class PlayerInternal {
}
