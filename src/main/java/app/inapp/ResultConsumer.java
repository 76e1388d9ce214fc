package app.inapp;

import java.util.function.Consumer;

/**
 * Kind 0 hands the controller to an InappReadyListener. Any other kind hands the StatusInfo to a
 * StatusCallback.
 */
public final class ResultConsumer implements Consumer {
	public final int kind;
	public final Object payload;

	/**
	 * The listener argument is not kept.
	 */
	public ResultConsumer(final AsyncCacheListener listener, final StatusInfo info) {
		this.kind = 1;
		this.payload = info;
	}

	public ResultConsumer(final InappController controller) {
		this.kind = 0;
		this.payload = controller;
	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 0:
				final var listener = (InappController) this.payload;
				final var handler = (InappReadyListener) value;
				handler.onInappReady(listener);
				break;
			default:
				final var info = (StatusInfo) this.payload;
				((StatusCallback) value).onStatus(info);
		}
	}
}
