package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case nominee record.
 */
public final class CaseNomineeDtls extends Struct<CaseNomineeDtls> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  /**
   * The currency type.
   */
  public String currencyType;

  /**
   * Indicator: default nominee.
   */
  public boolean defaultNomInd;

  /**
   * The nominee relationship.
   */
  public String nomineeRelationship;

  /**
   * The nominee status.
   */
  public String nomineeStatus;

  /**
   * Changing this breaks reading any instance serialized under the old value.
   */
  private static final long serialVersionUID = 2087983695L;

  /**
   * No field is left unset: numbers at zero, indicators false and strings empty.
   */
  public CaseNomineeDtls() {

    caseNomineeID = 0L;
    caseID = 0L;
    caseParticipantRoleID = 0L;
    // currencyType starts empty, not null.
    currencyType = "";
    // The default-nominee indicator starts false; a caller must set it true explicitly.
    defaultNomInd = false;
    nomineeRelationship = "";
    nomineeStatus = "";
  }

}
