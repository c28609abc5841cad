package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used to capture a list of SILIClientDetails struct's
 */
public final class SILIClientDetailsList extends  Struct<SILIClientDetailsList>{
  /**
   * The list field is final and starts empty, so callers append client rows to it rather than
   * assign a new list.
   */
  private static final long serialVersionUID = -91083711L;
 
  /**
   * The list of SILI Client details
   **/
  public final ValueList<SILIClientDetails> clientDetails  = new ValueList<SILIClientDetails>(
    SILIClientDetails.class);
 
 
}
