package app.channel;

import java.util.Map;

/**
 * A platform view's holder; binding gives it its creation params.
 */
public class ViewHolder {
    public Map params;

    public void bind(Map params) {
        this.params = params;
    }
}
