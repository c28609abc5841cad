package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: all participant search. The criteria of a search over the participants (concern
 * roles) of every type; the name, the reference or both must be given.
 */
public final class AllParticipantSearchKey extends Struct<AllParticipantSearchKey> {

  /**
   * The participant's reference: its primary alternate ID or any of its alternate IDs (matched
   * exactly); empty for any reference.
   */
  public String referenceNumber;

  /**
   * Part of the participant's name (matched anywhere in the name, ignoring case); empty for any
   * name.
   */
  public String concernRoleName;

  /**
   * The participant type (code table CONCERNROLETYPE); empty for every type.
   */
  public String concernRoleType;

  /**
   * Fixed serialization version; keep it unless the serialized form is meant to change.
   */
  private static final long serialVersionUID = -966262809L;

  /**
   * No field is left unset: strings empty.
   */
  public AllParticipantSearchKey() {

    // Empty means no criterion on that field. A new key alone is not a valid search until the name
    // or the reference is set.
    referenceNumber = "";
    concernRoleName = "";
    concernRoleType = "";
  }

}
