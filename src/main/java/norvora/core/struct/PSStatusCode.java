package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: PS status code.
 */
public final class PSStatusCode extends Struct<PSStatusCode> {

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = 290364257L;

  /**
   * No field is left unset: strings empty.
   */
  public PSStatusCode() {

    // statusCode starts empty, never null, and unlike PSIStatusCode this struct carries no
    // version.
    statusCode = "";
  }

}
