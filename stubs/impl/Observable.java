// Stand-in for CameraX's LiveData-backed observable (its current value), written from its callers.
package impl;

public class Observable {
    /** A value the observable holds. */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    /** The live value; null until set. */
    public static final class LiveValue {
        private volatile Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    public final LiveValue liveData = new LiveValue();

    public void postValue(Object value) {
        liveData.setValue(new Result(value));
    }
}
