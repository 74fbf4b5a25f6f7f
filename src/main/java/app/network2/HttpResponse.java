package app.network2;

/** The answer to an {@link HttpRequest}: its status code and its body, decoded as UTF-8 (null when none). */
public final class HttpResponse {
  public final int code;
  public final String body;

  public HttpResponse(int code, String body) {
    this.code = code;
    this.body = body;
  }
}
