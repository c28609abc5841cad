package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case header concern role.
 */
public final class CaseHeaderConcernRoleDetails extends Struct<CaseHeaderConcernRoleDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = 2125312264L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseHeaderConcernRoleDetails() {

    // Zero marks a case ID not yet set; a long cannot be null.
    caseID = 0L;
  }

}
