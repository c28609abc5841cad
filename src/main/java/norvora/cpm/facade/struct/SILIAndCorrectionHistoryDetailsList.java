package norvora.cpm.facade.struct;

/**
 * Service Invoice Line Item details
 */
public final class SILIAndCorrectionHistoryDetailsList extends
  norvora.util.type.struct.Struct<SILIAndCorrectionHistoryDetailsList> {

  /**
   * The context description applies to the whole list, not to each row. The details list starts
   * empty and cannot be replaced because the field is final.
   */
  public SILIAndCorrectionHistoryDetailsList() {
    super();
    this.desc = new ServiceInvoiceLineItemContextDescription();
    this.details = new norvora.util.type.ValueList(
      SILIAndCorrectionHistoryDetails.class);
  }

  /**
   * The service invoice line item history context description
   */
  public ServiceInvoiceLineItemContextDescription desc;

  /**
   * Details of the SILI amd history corrections
   */
  public final norvora.util.type.ValueList<SILIAndCorrectionHistoryDetails> details;

  private static final long serialVersionUID = 1156097259L;
}
