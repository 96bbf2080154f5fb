package unnamed;

import okhttp3.Response;

// One HTTP reply: the parsed body, and the error body's text.
public final class ResponseHolder {
    public final Response response;
    public final Object body;
    public final String error;

    public ResponseHolder(Response response, Object body, String error) {
        this.response = response;
        this.body = body;
        this.error = error;
    }
}
