package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: client page URL.
 */
public final class ClientPageURL extends Struct<ClientPageURL> {

  /**
   * The page URL.
   */
  public String pageURL;

  private static final long serialVersionUID = -1420374121L;

  /**
   * No field is left unset: strings empty.
   */
  public ClientPageURL() {

    // Empty, not null, until a page is resolved and set.
    pageURL = "";
  }

}
