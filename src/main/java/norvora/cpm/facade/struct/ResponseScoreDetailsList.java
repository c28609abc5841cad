/*
 * A final ValueList of ResponseScoreDetails; entries are added to the one list created with the
 * instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ResponseScoreDetailsList extends Struct<ResponseScoreDetailsList>{

 public final ValueList<ResponseScoreDetails> details =
   new ValueList<ResponseScoreDetails>(ResponseScoreDetails.class);

  private static final long serialVersionUID = 1595220125L;

}
