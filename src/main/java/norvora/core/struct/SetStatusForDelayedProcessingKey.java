package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: set status for delayed processing.
 */
public final class SetStatusForDelayedProcessingKey extends Struct<SetStatusForDelayedProcessingKey> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = 479193982L;

  /**
   * No field is left unset: numbers at zero.
   */
  public SetStatusForDelayedProcessingKey() {

    // The case ID starts at 0 until a case is given.
    caseID = 0L;
  }

}
