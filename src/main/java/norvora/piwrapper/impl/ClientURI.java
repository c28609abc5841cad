package norvora.piwrapper.impl;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The address of a client page with its parameters, e.g. the page "Person_homePage" with
 * concernRoleID 101 is {@code Person_homePagePage.do?concernRoleID=101}.
 */
public class ClientURI {

  /**
   * The suffix of the address of a page.
   */
  protected static final String kPageSuffix = "Page.do";

  private final String pageID;

  private final Map<String, String> parameters = new LinkedHashMap<String, String>();

  /**
   * The address of a page, without parameters.
   *
   * @param pageID the page ID (e.g. "Person_homePage"), or an address ending in ".do"
   */
  public ClientURI(final String pageID) {

    // Null becomes the empty page ID, so getURI can call split, endsWith and indexOf on it without
    // a check.
    this.pageID = pageID == null ? "" : pageID;
  }

  /**
   * Adds a parameter, replacing one of the same name.
   *
   * @param name the parameter name
   * @param value the value
   * @return this address
   */
  public ClientURI appendParam(final String name, final String value) {

    // A null value is kept as "", giving "name=" in the address. Replacing a value keeps the
    // parameter in its first place.
    parameters.put(name, value == null ? "" : value);
    return this;
  }

  /**
   * The parameters, by name, in the order they were added.
   *
   * @return the parameters
   */
  public Map<String, String> getParameters() {

    return Collections.unmodifiableMap(parameters);
  }

  /**
   * The page ID.
   *
   * @return the page ID
   */
  public String getPageID() {

    return pageID;
  }

  /**
   * The address: the page's address and its parameters, URL encoded.
   *
   * @return the address
   */
  public String getURI() {

    final StringBuilder uri = new StringBuilder(pageID);
    // Only the part before any '?' is tested, so "x.do?a=1" gets no suffix. An empty page ID gets
    // none either, leaving just "?name=value".
    if (!pageID.split("\\?", 2)[0].endsWith(".do") && pageID.length() > 0) {
      uri.append(kPageSuffix);
    }
    // A page ID that already carries a query is continued with '&' rather than starting a second
    // '?'.
    char separator = pageID.indexOf('?') >= 0 ? '&' : '?';
    for (final Map.Entry<String, String> parameter : parameters.entrySet()) {
      // Names and values are form-encoded in UTF-8, so a space becomes '+' and '&' becomes "%26".
      uri.append(separator).append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8))
        .append('=').append(URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8));
      separator = '&';
    }
    return uri.toString();
  }

  /**
   * The address.
   *
   * @return the same as {@link #getURI()}
   */
  @Override
  public String toString() {

    return getURI();
  }
}
