/*
 * Immutable value pairing a required state type with an optional error. Its equals method matches
 * any StateBase whose getters return an equal type and an equal or likewise null error, and
 * hashCode mixes both fields the same way.
 */
package app.camera;

public final class CameraState extends StateBase {

    public final StateBase.Type type;

    public final StateBase.Error error;

    public CameraState(StateBase.Type type, StateBase.Error error) {
        // The type is mandatory, but a null error is accepted and means no error.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public  Type getType() {
        return type;
    }

    @Override
    public  Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "CameraState{"
                + "type=" + type
                + ", error=" + error
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any StateBase, not just CameraState, and compares through its getters.
        if (o instanceof StateBase) {
            StateBase v = (StateBase) o;
            if (type.equals(v.getType())) {
                return error == null
                        ? v.getError() == null
                        : error.equals(v.getError());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null error adds 0, so two states with equal types and no errors hash alike, which
        // matches equals.
        return (type.hashCode() ^ 1000003) * 1000003
                ^ (error == null ? 0 : error.hashCode());
    }

}
