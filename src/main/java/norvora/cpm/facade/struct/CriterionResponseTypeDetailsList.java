/*
 * Wraps a typed list of CriterionResponseTypeDetails entries.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CriterionResponseTypeDetailsList extends Struct<CriterionResponseTypeDetailsList> {

  private static final long serialVersionUID = -138166060L;

  /**
   * Final, so callers add entries to this list instead of assigning a new one; the class argument
   * fixes its element type.
   */
  public final ValueList<CriterionResponseTypeDetails> details = new ValueList<CriterionResponseTypeDetails>(CriterionResponseTypeDetails.class);

}
