package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: status financial instruction ID.
 */
public final class StatusFinInstructID extends Struct<StatusFinInstructID> {

  /**
   * The financial instruction ID.
   */
  public long finInstructionID;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = 1556685423L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public StatusFinInstructID() {

    // The instruction ID starts at 0 and the status code empty until both are set.
    finInstructionID = 0L;
    statusCode = "";
  }

}
