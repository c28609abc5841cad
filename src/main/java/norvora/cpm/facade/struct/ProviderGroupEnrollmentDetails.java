/*
 * Flat record of a provider group's enrollment data: name, payment, language and communication
 * preferences, address, phone, bank account and contact-person fields. Every string defaults to
 * empty, numbers to zero and the joint-account flag to false, so an unfilled instance carries no
 * nulls.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupEnrollmentDetails extends
  norvora.util.type.struct.Struct<ProviderGroupEnrollmentDetails>
 {
  public String name = "";

  /**
   * Held as a long, unlike the string payment fields around it, so zero is its unset value.
   */
  public long methodOfPayment = 0;

  public String currencyType = "";

  public String prefCommMethod = "";

  public String prefLanguage = "";

  public String addressData = "";

  public String phoneType = "";

  public String phoneCountryCode = "";

  public String phoneAreaCode = "";

  public String phoneNumber = "";

  public String phoneExtension = "";

  public String bankAccountName = "";

  public String bankAccountNumber = "";

  public String bankAccountType = "";

  public boolean bankJointAccount = false;

  public String bankSortCode = "";

  public String paymentFrequency = "";

  public String contactName = "";

  public String contactType = "";

  public String contactPhoneCountryCode = "";

  public String contactPhoneAreaCode = "";

  public String contactPhoneExtension = "";

  public String contactPhoneNumber = "";

  public String ibanOpt = "";

  public String bicOpt = "";

  private static final long serialVersionUID = 675140223;

  public ProviderGroupEnrollmentDetails() {
  }
}
