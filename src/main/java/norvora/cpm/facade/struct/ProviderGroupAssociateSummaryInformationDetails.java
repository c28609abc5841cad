/*
 * Holds the same eleven fields as ProviderGroupAssociateSummaryDetails, in the same order and with
 * the same defaults, plus a providerStatus string. The two are unrelated types, so one cannot
 * stand in for the other, and data moves between them by copying fields.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateSummaryInformationDetails extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateSummaryInformationDetails> {
  
  public long providerGroupAssociateID;
  
  public long providerConcernRoleID;
  
  public long providerGroupConcernRoleID;
  
  public boolean contractedAssociateInd;
  
  public boolean groupToReceivePayments;
  
  public norvora.util.type.Date startDate;
  
  public norvora.util.type.Date endDate;
  
  public String comments;
  
  public String recordStatus;
  
  public String providerName;
  
  public int versionNo;
  
  /**
   * The only field beyond the summary struct. It is distinct from recordStatus and starts empty.
   */
  public String providerStatus;
  
  public ProviderGroupAssociateSummaryInformationDetails() {
    this.providerGroupAssociateID = 0L;
    this.providerConcernRoleID = 0L;
    this.providerGroupConcernRoleID = 0L;
    this.contractedAssociateInd = false;
    this.groupToReceivePayments = false;
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.comments = "";
    this.recordStatus = "";
    this.providerName = "";
    this.versionNo = 0;
    this.providerStatus = "";
  }
  
  private static final long serialVersionUID = 1792566734L;
  
}
