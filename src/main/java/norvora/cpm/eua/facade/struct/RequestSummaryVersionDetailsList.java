package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used to capture a list of RequestSummaryVersionDetails struct's
 */
public final class RequestSummaryVersionDetailsList extends  Struct<RequestSummaryVersionDetailsList>{
  /**
   * The list field is final and starts empty, so callers append rows to it rather than assign a
   * new list.
   */
  private static final long serialVersionUID = 1124367837L;
 
  /**
   * The list of request summary version details
   **/
  public final ValueList<RequestSummaryVersionDetails> requestSummaryVersionDetails  = new ValueList<RequestSummaryVersionDetails>(
    RequestSummaryVersionDetails.class);
 
 
}
