/*
 * Contract rows in a final ValueList of RetrieveContractDetails, with a pageContextDescription
 * string carried alongside them.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class RetrieveContractDetailsList extends Struct<RetrieveContractDetailsList>{


  public String pageContextDescription = "";


 public final ValueList<RetrieveContractDetails> contractDetails =
   new ValueList<RetrieveContractDetails>(RetrieveContractDetails.class);

  private static final long serialVersionUID = -1572725687L;

}
