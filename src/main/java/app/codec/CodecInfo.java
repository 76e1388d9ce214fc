package app.codec;

import media.TrackFormat;

/** A decoder on the device and the MIME type it decodes. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /** Whether the decoder plays the format: its sample type is this decoder's, or one it may be played as. */
    public boolean isFormatSupported(TrackFormat format, boolean initialize) {
        return mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecSelector.alternateMimeType(format));
    }
}
