package app.webview;

import app.channel.Codec;
import app.channel.Messenger;

/** The registrar the WebView proxy APIs share, with the codec its channels use. */
public class ProxyRegistrar extends ApiRegistrar {
    public final Codec messageCodec;

    public ProxyRegistrar(Messenger messenger, Codec messageCodec) {
        super(messenger);
        this.messageCodec = messageCodec;
    }

    @Override
    public Codec codec() {
        return messageCodec;
    }
}
