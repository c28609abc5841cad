/*
 * Lookup value holding only a relatedID, matching the field of that name in CharacteristicDtls.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CharacteristicsRelatedIDIdx extends
    Struct<CharacteristicsRelatedIDIdx> {

  public long relatedID = 0L;

  private static final long serialVersionUID = 999795048L;
}
