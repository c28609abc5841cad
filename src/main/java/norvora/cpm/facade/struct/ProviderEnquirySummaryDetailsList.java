/*
 * Returns enquiry summary rows in a final ValueList together with an InformationalMsgDtlsList held
 * in informationalMsgDtlsOpt, so a caller receives both in one object.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquirySummaryDetailsList extends
  norvora.util.type.struct.Struct<ProviderEnquirySummaryDetailsList> {
  
  public final norvora.util.type.ValueList<ProviderEnquirySummaryDetails> enquriySummaryDetails;
  
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsOpt;
  
  public ProviderEnquirySummaryDetailsList() {
    this.enquriySummaryDetails = new norvora.util.type.ValueList<ProviderEnquirySummaryDetails>(
      ProviderEnquirySummaryDetails.class);
    // The message list object is created up front, so callers can use it without first assigning
    // one.
    this.informationalMsgDtlsOpt = new norvora.core.struct.InformationalMsgDtlsList();
  }
  
  private static final long serialVersionUID = -1108475896L;
  
}
