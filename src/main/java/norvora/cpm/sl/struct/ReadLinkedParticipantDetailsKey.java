/*
 * Lists the IDs used to reach a participant's linked records: primary address, phone number, bank
 * account and email address, preferred public office, and the participant role; each starts at 0.
 */
package norvora.cpm.sl.struct;

public final class ReadLinkedParticipantDetailsKey extends norvora.util.type.struct.Struct<ReadLinkedParticipantDetailsKey> {
  public long primaryAddressID;
  public long primaryPhoneNumberID;
  public long primaryBankAccountID;
  public long prefPublicOfficeID;
  public long primaryEmailAddressID;
  public long participantRoleID;

  public ReadLinkedParticipantDetailsKey() {
    super();
    primaryAddressID = 0L;
    primaryPhoneNumberID = 0L;
    primaryBankAccountID = 0L;
    prefPublicOfficeID = 0L;
    primaryEmailAddressID = 0L;
    participantRoleID = 0L;
  }

  private static final long serialVersionUID = 389861119L;

}
