/*
 * Wraps one of three deferred jobs chosen by kind. Kind 0 returns a list of an
 * InAppMessageManager's messages, kind 1 runs a Runnable, and any other kind runs a PendingTask;
 * both run cases return null.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.tracing.PendingTask;

public final class ResultCallable implements Callable {
	public final int kind;
	public final Object payload;

	public ResultCallable(final int kind, final Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0:
				final var manager = this.payload;
				final var messageMap = ((InAppMessageManager) manager).messageByKey;
				final var values = messageMap.values();
				// Copying into a new ArrayList gives the caller a list detached from the map.
				final var list = new ArrayList(values);
				return list;
			case 1:
				((Runnable) this.payload).run();
				return null;
			default:
				((PendingTask) this.payload).run();
				return null;
		}
	}
}
