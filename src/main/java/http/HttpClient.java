package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client, built from a {@link Builder} whose timeouts (milliseconds) and
 * interceptors the application graph sets directly.
 */
public class HttpClient extends OkHttpClient {

  public HttpClient(Builder builder) {
    super(builder.toOkHttpBuilder());
  }

  public static class Builder {
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public final List<Interceptor> interceptors = new ArrayList<>();

    OkHttpClient.Builder toOkHttpBuilder() {
      OkHttpClient.Builder builder = new OkHttpClient.Builder()
          .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
          .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
          .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
      builder.interceptors().addAll(interceptors);
      return builder;
    }
  }
}
