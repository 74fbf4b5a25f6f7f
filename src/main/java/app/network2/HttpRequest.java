/*
 * Performs a blocking HTTPS GET and returns the status code and body as an HttpResponse. The
 * caller supplies the base URL and query parameters at construction and may add entries to headers
 * before calling execute. execute builds the final URL with buildUrl, opens the connection, adds
 * every header, reads the whole body as UTF-8, and closes the stream and the connection in a
 * finally block whether the request succeeds or fails.
 */
package app.network2;

import app.converter.DivisionConverter;
import app.converter.FeedMenuEntryConverter;

import android.util.Log;

import com.dynatrace.android.callback.a_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
  public final String url;
  public final Map<String, String> params;
  public final HashMap<String, String> headers;

  public HttpRequest(String url, HashMap<String, String> params) {
    this.url = url;
    this.params = params;
    headers = new HashMap<>();
  }

  /**
   * parameters must not be null. A null value becomes an empty string, so {q=x, p=null} gives
   * "q=x&p=", in whatever order the map iterates. With no entries, url is returned unchanged.
   * Otherwise the part is placed after a "?" when url has none, directly when url already ends
   * with "&", and after an added "&" when url has a "?" but does not end with "&".
   */
  public static String buildUrl(String url, Map<String, String> parameters) {
    StringBuilder stringBuilder = new StringBuilder();

    Iterator<Map.Entry<String, String>> itr = parameters.entrySet().iterator();

    if (itr.hasNext()) {
      Map.Entry<String, String> first = itr.next();
      stringBuilder.append(first.getKey() + "=" + (first.getValue() != null ? first.getValue() : ""));
    }

    while (itr.hasNext()) {
      Map.Entry<String, String> entry = itr.next();
      stringBuilder.append(FeedMenuEntryConverter.newBuilder("&").append(entry.getKey()).append("=")
        .append(entry.getValue() != null ? entry.getValue() : "").toString());
    }

    final String part = stringBuilder.toString();
    if (part.isEmpty()) {
      return url;
    }

    if (url.contains("?")) {
      final String text;
      if (url.endsWith("&")) {
        text = part;
      } else {
        text = FeedMenuEntryConverter.concatStrings("&", part);
      }
      return FeedMenuEntryConverter.concatStrings(url, text);
    } else {
      return DivisionConverter.concatThree(url, "?", part);
    }
  }

  /**
   * Checked exceptions raised while connecting or reading are rethrown unchanged through
   * sneakyThrow, even though execute declares none.
   */
  public final HttpResponse execute() {
    try {
      String resString = null;
      int resCode = 0;
      InputStream in = null;
      HttpsURLConnection conn = null;
      try {
        final String requestUrl = buildUrl(this.url, this.params);

        String message = "GET Request URL: " + requestUrl;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", message, null);
        }

        URLConnection connection = new URL(requestUrl).openConnection();
        a_2.p(connection);
        // The cast requires an https URL; an http URL yields a connection that is not an
        // HttpsURLConnection, and the cast throws ClassCastException.
        conn = (HttpsURLConnection) connection;
        // Both timeouts are set to 10000 ms, so a stalled connect or read fails after ten seconds.
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");
        Iterator<Map.Entry<String, String>> headerIterator = this.headers.entrySet().iterator();

        while (headerIterator.hasNext()) {
          Map.Entry<String, String> header = headerIterator.next();
          conn.addRequestProperty(header.getKey(), header.getValue());
        }

        conn.connect();
        resCode = a_2.d(conn);
        in = a_2.a(conn);
        // When no stream is returned, the body stays null while the response code is still
        // reported.
        if (in != null) {
          BufferedReader buf = new BufferedReader(new InputStreamReader(in, "UTF-8"));
          char[] buffer = new char[8192];
          StringBuilder sb = new StringBuilder();

          int len;
          while ((len = buf.read(buffer)) != -1) {
            sb.append(buffer, 0, len);
          }

          resString = sb.toString();
        }
      } finally {
        if (in != null) {
          in.close();
        }

        if (conn != null) {
          conn.disconnect();
        }
      }
      return new HttpResponse(resCode, resString);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
