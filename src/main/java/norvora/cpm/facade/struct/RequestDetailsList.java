/*
 * Bundles a ValueList of RequestDetails rows with one ViewProviderSummaryDetails context block.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class RequestDetailsList extends Struct<RequestDetailsList>{


  public ViewProviderSummaryDetails contextDescription = new ViewProviderSummaryDetails();


 /**
  * Final, so the list object itself is fixed; rows are added to it rather than the field being
  * replaced.
  */
 public final ValueList<RequestDetails> requestDetails =
   new ValueList<RequestDetails>(RequestDetails.class);

  private static final long serialVersionUID = 431166868L;

}
