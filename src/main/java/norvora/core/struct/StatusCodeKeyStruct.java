package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: status code key struct.
 */
public final class StatusCodeKeyStruct extends Struct<StatusCodeKeyStruct> {

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -2039914538L;

  /**
   * No field is left unset: strings empty.
   */
  public StatusCodeKeyStruct() {

    // The code starts empty, not null, so comparisons need no null check.
    statusCode = "";
  }

}
