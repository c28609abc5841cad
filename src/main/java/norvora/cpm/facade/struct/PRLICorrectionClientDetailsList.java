/*
 * Holds a ValueList of PRLICorrectionClientDetails, created with its element class and bound to a
 * final field that callers fill in place.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionClientDetailsList extends
  Struct<PRLICorrectionClientDetailsList> {

  public final ValueList<PRLICorrectionClientDetails> clientDtls = new ValueList<PRLICorrectionClientDetails>(
    PRLICorrectionClientDetails.class);

  private static final long serialVersionUID = -1400408165L;

}
