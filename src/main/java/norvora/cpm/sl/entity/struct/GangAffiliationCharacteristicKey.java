/*
 * Holds only gangAffiliationID, the same long field GangAffiliationCharacteristicDtls carries,
 * defaulting to 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicKey
  extends
    Struct<GangAffiliationCharacteristicKey> {

  public long gangAffiliationID = 0L;

  private static final long serialVersionUID = 999795048L;

}
