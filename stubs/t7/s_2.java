// Stand-in for a GrpcCallProvider lambda run on its queue (kind 1: reset the channel), written from its callers.
package t7;

public final class s_2 implements Runnable {
    public final t_2 provider;
    public final ua.a_2.a_3 channel;
    public final int kind;

    public s_2(t_2 provider, ua.a_2.a_3 channel, int kind) {
        this.provider = provider;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                // resetChannel: the old channel is shut down and a new one is used.
                channel.a();
                provider.channel = new ua.a_2.a_3();
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
