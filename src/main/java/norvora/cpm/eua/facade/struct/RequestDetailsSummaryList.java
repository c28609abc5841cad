package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The details list of request summary.
 * This struct is mainly used by the requests summary list to show all the
 * requests for a given type of invoice.
 * 
 */
public final class RequestDetailsSummaryList extends  Struct<RequestDetailsSummaryList>{
  /**
   * The request list is final and typed to RequestSummaryDetails, so callers add rows to it rather
   * than replace it. It starts empty, never null.
   */
  private static final long serialVersionUID = 1018543191L;
 
  /** Details of the context provider page description. **/
  public ViewProviderSummaryDetails contextDescription = new   ViewProviderSummaryDetails();
 
  /** The list of request summary details **/
  public final ValueList<RequestSummaryDetails> requestDetails  = new ValueList<RequestSummaryDetails>(
    RequestSummaryDetails.class);
 
 
}
