// Stand-in for a receiver of model data, written from its callers.
package receivers;

import model.Model;

public interface Dispatcher {
    void dispatch(Model.Data data);
}
