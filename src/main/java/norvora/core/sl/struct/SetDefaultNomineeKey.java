package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: set default nominee.
 */
public final class SetDefaultNomineeKey extends Struct<SetDefaultNomineeKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -416050069L;

  /**
   * No field is left unset: numbers at zero.
   */
  public SetDefaultNomineeKey() {

    caseID = 0L;
    caseNomineeID = 0L;
  }

}
