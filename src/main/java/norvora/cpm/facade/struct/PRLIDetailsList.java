/*
 * Wraps PRLIDetails rows in a final ValueList, so the whole row set moves as one struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLIDetailsList extends Struct<PRLIDetailsList> {

  public final ValueList<PRLIDetails> prliDetails = new ValueList<PRLIDetails>(
    PRLIDetails.class);

  private static final long serialVersionUID = -997054961L;

}
