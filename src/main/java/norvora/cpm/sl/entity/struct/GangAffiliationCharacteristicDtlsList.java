/*
 * Wraps one final ValueList typed to GangAffiliationCharacteristicDtls, with the element class
 * passed to its constructor, and the field itself cannot be reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicDtlsList
  extends
    Struct<GangAffiliationCharacteristicDtlsList> {

  public final ValueList<GangAffiliationCharacteristicDtls> dtls = new ValueList<GangAffiliationCharacteristicDtls>(
    GangAffiliationCharacteristicDtls.class);

  private static final long serialVersionUID = -577952740L;

}
