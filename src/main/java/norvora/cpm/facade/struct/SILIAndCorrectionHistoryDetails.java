package norvora.cpm.facade.struct;

/**
 * SILI Details
 *
 */
public final class SILIAndCorrectionHistoryDetails extends
  norvora.util.type.struct.Struct<SILIAndCorrectionHistoryDetails> {

  /**
   * The status text starts empty and all three history indicators start false. The description,
   * the service details and the history record are created here, so a fresh instance has no null
   * nested parts. Each indicator has to be set by whoever fills in the struct, because nothing in
   * this class works it out from the history record.
   */
  public SILIAndCorrectionHistoryDetails() {
    super();
    this.status = "";
    this.isCorrectionHistoryInd = false;
    this.isCorrectionStatusHistoryInd = false;
    this.isDeniedCorrectionInd = false;
    this.desc = new ServiceInvoiceLineItemContextDescription();
    this.serviceDetails = new ServiceDetails();
    this.siliHistoryDetails = new norvora.cpm.sl.entity.struct.SILIHistoryDtls();
  }

  /**
   * Status Description
   */
  public String status;

  /**
   * Indicator that the Service Invoice Line Item Version Status
   * is not approved, rejected, or denied.
   */
  public boolean isCorrectionHistoryInd;

  /**
   * Indicator that the Service Invoice Line Item Status is
   * not approved, rejected, denied, or reversed.
   */
  public boolean isCorrectionStatusHistoryInd;

  /**
   * Indicator that denoted if the Service Invoice Line Item
   * Correction Status is denied or not.
   */
  public boolean isDeniedCorrectionInd;

  /**
   * Contain the information of the client name and service name of
   * the Service Invoice Line Item.
   */
  public ServiceInvoiceLineItemContextDescription desc;

  /**
   * Details for the case when ServiceID is set
   */
  public ServiceDetails serviceDetails;

  /**
   * Holds the details of the SILI selected by the user via the Edit
   * link
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtls siliHistoryDetails;

  private static final long serialVersionUID = 819707925L;
}
