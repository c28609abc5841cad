/*
 * Wraps a typed list of GangAffiliationCharacteristicDetails entries.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicDetailsList extends Struct<GangAffiliationCharacteristicDetailsList> {

  private static final long serialVersionUID = 484785740L;

  /**
   * Final, so callers add entries to this list rather than replacing it; the class argument fixes
   * the element type.
   */
  public final ValueList<GangAffiliationCharacteristicDetails> gangAffiliationDetailsList = new ValueList<GangAffiliationCharacteristicDetails>(GangAffiliationCharacteristicDetails.class);

}
