package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case event.
 */
public final class CaseEventKey extends Struct<CaseEventKey> {

  /**
   * The case event ID.
   */
  public long caseEventID;

  private static final long serialVersionUID = 559723204L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseEventKey() {

    // Zero stands for unset; a primitive long cannot be null.
    caseEventID = 0L;
  }

}
