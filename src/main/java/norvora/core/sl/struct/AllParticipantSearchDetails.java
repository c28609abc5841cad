package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: one participant (concern role) found by an all participant search.
 */
public final class AllParticipantSearchDetails extends Struct<AllParticipantSearchDetails> {

  /**
   * The concern role ID of the participant.
   */
  public long concernRoleID;

  /**
   * The participant's name.
   */
  public String concernRoleName;

  /**
   * The participant type (code table CONCERNROLETYPE).
   */
  public String concernRoleType;

  /**
   * The participant's reference (its primary alternate ID).
   */
  public String referenceNumber;

  /**
   * The participant's status (code table CONCERNROLESTATUS).
   */
  public String statusCode;

  /**
   * Fixed serialization version; changing it stops instances serialized under the old value from
   * reading back.
   */
  private static final long serialVersionUID = 1208834519L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public AllParticipantSearchDetails() {

    concernRoleID = 0L;
    // Strings start empty rather than null, so a result can be read before every field is filled.
    concernRoleName = "";
    concernRoleType = "";
    referenceNumber = "";
    statusCode = "";
  }

}
