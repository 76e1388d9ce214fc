package app.credentials;

/**
 * The response to a create-credential request.
 */
public final class CreateResponse {
    public final String json;

    public CreateResponse(String json) {
        this.json = json;
    }
}
