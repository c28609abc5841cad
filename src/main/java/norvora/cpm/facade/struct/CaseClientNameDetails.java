package norvora.cpm.facade.struct;

/**
 * This component struct holds information about the recipient's name and
 * address.
 * 
 */
public final class CaseClientNameDetails extends norvora.util.type.struct.Struct<CaseClientNameDetails>{

  /** ID of the recipient's case participant role record */
  public long caseParticipantRoleID = 0;

  /** Recipient's name */
  public String recipientName = "";

  /** ID of the recipient's address record */
  public long addressID = 0;

  /** Recipient's address */
  public String addressDisplayString = "";

  /**
   * Address ID and address display string are separate fields, so the display text can be filled
   * without resolving the ID. Serialization version must stay fixed.
   */
  private static final long serialVersionUID=-895578134L;

} // struct CaseClientNameDetails
