package app.serialization;

/** A value or type that can't be (de)serialized. */
public class SerializationException extends RuntimeException {
    public SerializationException(String message) {
        super(message);
    }
}
