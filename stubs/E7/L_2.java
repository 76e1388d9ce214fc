// Stand-in for Firebase Messaging's TopicOperation (subscribe "S" or unsubscribe "U" for a topic), written from its callers.
package E7;

public final class L_2 {
    public final String operation;
    public final String topic;

    public L_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
