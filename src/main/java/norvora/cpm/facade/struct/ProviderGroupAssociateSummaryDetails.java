/*
 * Holds one provider group association in full: its ID, both the provider's and the group's
 * concern role IDs, contracted-associate and group-payment flags, start and end dates, comments,
 * record status, provider name and versionNo.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateSummaryDetails extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateSummaryDetails> {
  
  public long providerGroupAssociateID;
  
  public long providerConcernRoleID;
  
  public long providerGroupConcernRoleID;
  
  /**
   * The two flags are independent booleans, both false by default.
   */
  public boolean contractedAssociateInd;
  
  public boolean groupToReceivePayments;
  
  public norvora.util.type.Date startDate;
  
  public norvora.util.type.Date endDate;
  
  public String comments;
  
  public String recordStatus;
  
  public String providerName;
  
  /**
   * The only version counter in this struct, and it starts at zero.
   */
  public int versionNo;
  
  public ProviderGroupAssociateSummaryDetails() {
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
  }
  
  private static final long serialVersionUID = 389508900L;
  
}
