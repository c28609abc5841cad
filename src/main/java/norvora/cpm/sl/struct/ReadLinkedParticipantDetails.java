/*
 * Gathers a participant's linked contact records: formatted address text, the IDs of the concern
 * role's address, phone number and email address links, and nested address, bank account, email,
 * phone and public office detail structs. The constructor builds each nested struct eagerly, so
 * callers can fill their fields without null checks.
 */
package norvora.cpm.sl.struct;

public final class ReadLinkedParticipantDetails extends norvora.util.type.struct.Struct<ReadLinkedParticipantDetails> {
  public String formattedAddressData;
  public long concernRoleAddressID;
  public long concernRolePhoneNumberID;
  public long concernRoleEmailAddressID;
  public norvora.core.struct.AddressDtls addressDtls;
  public norvora.core.struct.BankAccountDtls bankAccountDtls;
  public norvora.core.struct.EmailAddressDtls emailAddressDtls;
  public norvora.core.struct.PhoneNumberDtls phoneNumberDtls;
  /**
   * publicOfficeDtls is typed as LocationDtls.
   */
  public norvora.core.struct.LocationDtls publicOfficeDtls;

  public ReadLinkedParticipantDetails() {
    super();
    formattedAddressData="";
    concernRoleAddressID = 0L;
    concernRolePhoneNumberID = 0L;
    concernRoleEmailAddressID = 0L;
    addressDtls = new norvora.core.struct.AddressDtls();
    bankAccountDtls = new norvora.core.struct.BankAccountDtls();
    emailAddressDtls = new norvora.core.struct.EmailAddressDtls();
    phoneNumberDtls = new norvora.core.struct.PhoneNumberDtls();
    publicOfficeDtls = new norvora.core.struct.LocationDtls();
  }

  private static final long serialVersionUID = -598065132L;

}
