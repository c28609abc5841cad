package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a set status for delayed processing record.
 */
public final class SetStatusForDelayedProcessingDtls extends Struct<SetStatusForDelayedProcessingDtls> {

  /**
   * The case status.
   */
  public String caseStatus;

  private static final long serialVersionUID = 1969917144L;

  /**
   * No field is left unset: strings empty.
   */
  public SetStatusForDelayedProcessingDtls() {

    // The status starts empty rather than null.
    caseStatus = "";
  }

}
