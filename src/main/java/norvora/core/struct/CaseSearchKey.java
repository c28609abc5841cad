package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case search.
 */
public final class CaseSearchKey extends Struct<CaseSearchKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this value breaks the reading of previously serialized instances.
   */
  private static final long serialVersionUID = 1610315272L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseSearchKey() {

    caseID = 0L;
  }

}
