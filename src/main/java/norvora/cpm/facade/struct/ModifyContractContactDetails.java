package norvora.cpm.facade.struct;

/**
 * This structure holds the details required to modify an existing contract
 * contact.
 * 
 */
public final class ModifyContractContactDetails extends norvora.util.type.struct.Struct<ModifyContractContactDetails> {

  /**
   * The identifier of the contract contact participant that will be modified.
   */
  public long contractContactID = 0L;
  /**
   * The identifier of the contact concern role associated with the contract
   * contact participant.
   */
  public long contactConcernRoleID = 0L;
  /**
   * The effective start date associated with this contract contact
   * participant.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;
  /**
   * The effective end date associated with this contract contact
   * participant.
   */
  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;
  /**
   * The version number associated with this contract contact
   * participant.
   */
  public int versionNo = 0;
  /**
   * Fixed serialization ID. Start and end dates default to the zero date constant rather than
   * null, so an unset end date must be recognised by comparing with that constant.
   */
  private static final long serialVersionUID = 31751647L;
}
