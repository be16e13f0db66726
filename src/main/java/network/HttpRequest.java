/*
 * Immutable pair of an HTTP method and a URL; toString joins them with one space, so method "GET"
 * and url "/login" print "GET /login".
 */
package network;

/**
 * One HTTP request, as ResponseBean.log2String prints it: the method and the URL.
 */
public final class HttpRequest {
    public final String method;
    public final String url;

    public HttpRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    @Override
    public String toString() {
        return this.method + " " + this.url;
    }
}
