/*
 * Wraps a ProviderEnrollmentDetails instance together with extra data. This extra data includes
 * areas-served and client information text with their text IDs and existence flags, add and view
 * flags for each, and five status flags. It also includes edit, approve, close and register-person
 * flags, a user skills flag, three action URL strings, a preferred service enquiry method and a
 * referral flag. The constructor builds the nested details object, so callers can fill it
 * directly.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnrollmentInformation extends
  norvora.util.type.struct.Struct<ProviderEnrollmentInformation> {
  
  public String areasServedInformation;
  
  public String clientInformation;
  
  public boolean areasServedInfoExistsInd;
  
  public boolean clientInfoExistsInd;
  
  public String preferredServiceEnquiryMethod;
  
  /**
   * The text IDs default to zero, and each pairs with an ExistsInd flag that is set separately
   * rather than derived from the ID.
   */
  public long areasServedInfoTextID;
  
  public long clientInfoTextID;
  
  public boolean areaServedAddInd;
  
  public boolean areaServedViewInd;
  
  public boolean clientInfoAddInd;
  
  public boolean clientInfoViewInd;
  
  /**
   * The five status flags are independent booleans, and nothing here prevents more than one being
   * true at once.
   */
  public boolean openStatusInd;
  
  public boolean closedStatusInd;
  
  public boolean approvedStatusInd;
  
  public boolean suspendedStatusInd;
  
  public boolean rejectedStatusInd;
  
  public boolean editIndicator;
  
  public boolean approveIndicator;
  
  public boolean closeIndicator;
  
  public boolean registerPersonIndicator;
  
  public boolean userSkillsInd;
  
  public String areaServedActionURL;
  
  public String clientInformationActionURL;
  
  public String paperRosterActionURL;
  
  /**
   * A field with the same name also exists inside providerEnrollmentDetails. The two are separate
   * copies and are not synchronised.
   */
  public boolean acceptCWReferral;
  
  public ProviderEnrollmentDetails providerEnrollmentDetails;
  
  public ProviderEnrollmentInformation() {
    this.areasServedInformation = "";
    this.clientInformation = "";
    this.areasServedInfoExistsInd = false;
    this.clientInfoExistsInd = false;
    this.preferredServiceEnquiryMethod = "";
    this.areasServedInfoTextID = 0L;
    this.clientInfoTextID = 0L;
    this.areaServedAddInd = false;
    this.areaServedViewInd = false;
    this.clientInfoAddInd = false;
    this.clientInfoViewInd = false;
    this.openStatusInd = false;
    this.closedStatusInd = false;
    this.approvedStatusInd = false;
    this.suspendedStatusInd = false;
    this.rejectedStatusInd = false;
    this.editIndicator = false;
    this.approveIndicator = false;
    this.closeIndicator = false;
    this.registerPersonIndicator = false;
    this.userSkillsInd = false;
    this.areaServedActionURL = "";
    this.clientInformationActionURL = "";
    this.paperRosterActionURL = "";
    this.acceptCWReferral = false;
    this.providerEnrollmentDetails = new ProviderEnrollmentDetails();
  }
  
  private static final long serialVersionUID = -1534880339L;
  
}
