package app.inapp;

import com.useinsider.insider.h_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Builder for HTTP requests against the Insider host.
 */
public final class RequestBuilder {
  public final URL baseUrl; // base URL from SdkState.appGroup or the default Insider host
  public String relativePath; // path to be resolved against baseUrl
  public String method; // HTTP method, default is POST
  public final HashMap headers; // extra HTTP headers, like "X-Timezone"
  public final String partnerName; // partner name

  /**
   * Creates a new RequestBuilder for constructing HTTP requests.
   * Uses SDK state's appGroup if it is not empty, otherwise defaults to the Insider host.
   * Sets "POST" as the default HTTP method.
   *
   * @param partnerName the partner name to be used in the request headers
   * @throws IllegalArgumentException if the URL is invalid
   * @see HttpRequest#HttpRequest
   */
  public RequestBuilder(String partnerName){
    this.partnerName = partnerName;
    // Insider backend base URL
    String hostCandidate = SdkState.appGroup.isEmpty() ? "https://mobile.useinsider.com" : SdkState.appGroup;
    URL resolved;
    try {
      // appGroup is used as-is, so it needs a scheme. A bare host makes the constructor throw
      // IllegalArgumentException.
      resolved = new URL(hostCandidate);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Invalid base URL", e);
    }
    baseUrl = resolved;
    method = "POST";
    headers = new HashMap<>();
  }

  /**
   * Sets the request timezone which adds "X-Timezone" header to the request.
   * The timezone string is added to request headers if it is not null or empty.
   *
   * @param timeZone the timezone to be set in the request header
   */
  public void setTimezone(String timeZone) {
    // A null or empty value leaves any earlier X-Timezone header in place.
    if(timeZone != null && !timeZone.isEmpty()) {
      headers.put("X-Timezone", timeZone);
    }
  }

  /**
   * Constructs an HttpRequest instance from the current builder configuration.
   * The request is built using the baseUrl with the set relativePath.
   * The partner name is automatically added to headers as "X-Requested-With" and "X-Partner".
   * Also adds SDK version (as "X-SDK-Version") and platform header (as "X-Platform") to the request.
   *
   * @return an HttpRequest object ready for network operations
   * @throws IllegalArgumentException if the URL is invalid
   * @see HttpRequest#HttpRequest
   */
  public HttpRequest build() {
    // Build URL (resolve relative path if provided)
    URL url;
    try {
      // Resolution follows URL rules: a path starting with "/" replaces baseUrl's whole path,
      // otherwise it replaces only the last segment.
      url = relativePath == null || relativePath.isEmpty() ? baseUrl : new URL(baseUrl, relativePath);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Invalid URL", e);
    }
    // Copying leaves the builder's map untouched, so build can be called repeatedly without
    // headers piling up.
    HashMap<Object,Object> reqHeaders = new HashMap<>(headers);
    // Add partner name to headers
    reqHeaders.put("X-Requested-With", partnerName);
    reqHeaders.put("X-Partner", partnerName);
    reqHeaders.put("X-SDK-Version", h_2.d0());
    reqHeaders.put("X-Platform", "Android");

    return new HttpRequest(url, method, reqHeaders);
  }
}
