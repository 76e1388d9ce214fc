package app.tasks;

/** What a renderer knows about the frames of a format; passed with the format to its sink. */
public final class FrameMetadata {
}
