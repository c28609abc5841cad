/*
 * Describes one provider associated with a provider group: its concern role ID, name, record
 * status, provider status, start and end dates, and the association's own ID.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateDetails extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateDetails> {
  
  public long concernRoleID;
  
  public String name;
  
  public String recordStatus;
  
  public norvora.util.type.Date startDate;
  
  public norvora.util.type.Date endDate;
  
  public long providerGroupAssociateID;
  
  /**
   * A separate code from recordStatus, and both start as empty strings.
   */
  public String providerStatus;
  
  public ProviderGroupAssociateDetails() {
    this.concernRoleID = 0L;
    this.name = "";
    this.recordStatus = "";
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.providerGroupAssociateID = 0L;
    this.providerStatus = "";
  }
  
  private static final long serialVersionUID = 370340641L;
  
}
