/*
 * RosterDetails rows held in a final ValueList that is created with the instance.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class RosterDetailsList extends Struct<RosterDetailsList>{

 public final ValueList<RosterDetails> details =
   new ValueList<RosterDetails>(RosterDetails.class);

  private static final long serialVersionUID = 269073106L;

}
