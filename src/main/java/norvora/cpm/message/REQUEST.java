package norvora.cpm.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog REQUEST: the entries that the project names. The text of an entry is the line
 * {@code REQUEST.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class REQUEST {

  /** Cancel request */
  public static final CatEntry TEXT_REQUEST_CANCEL_REQUEST =
    new CatEntry("REQUEST", "TEXT_REQUEST_CANCEL_REQUEST");

  /** Requests created */
  public static final CatEntry TEXT_REQUEST_REQUESTS_CREATED =
    new CatEntry("REQUEST", "TEXT_REQUEST_REQUESTS_CREATED");

  /** Submit request */
  public static final CatEntry TEXT_REQUEST_SUBMIT_REQUEST =
    new CatEntry("REQUEST", "TEXT_REQUEST_SUBMIT_REQUEST");

  /**
   * Private, so the catalog is only used through its static entries and never instantiated.
   */
  private REQUEST() {
  }
}
