package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used to capture a list of RequestSummaryAndVersionDetails struct's
 */
public final class RequestSummaryAndVersionDetailsList extends  Struct<RequestSummaryAndVersionDetailsList>{
  /**
   * The list field is final and starts empty, so callers append rows to it rather than assign a
   * new list.
   */
  private static final long serialVersionUID = 298775819L;
 
  /**
   * The list of request summary and version details
   **/
  public final ValueList<RequestSummaryAndVersionDetails> requestSummaryVersionDetails  = new ValueList<RequestSummaryAndVersionDetails>(
    RequestSummaryAndVersionDetails.class);
 
 
}
