/*
 * Carries just a characteristicID, defaulting to 0, matching the same-named field in
 * GangAffiliationCharacteristicDtls.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicIndexStruct1
  extends
    Struct<GangAffiliationCharacteristicIndexStruct1> {

  public long characteristicID = 0L;

  private static final long serialVersionUID = 999795048L;

}
