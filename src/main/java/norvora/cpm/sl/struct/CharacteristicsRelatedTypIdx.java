/*
 * Lookup value holding only a relatedType string, matching CharacteristicDtls.relatedType; it
 * starts empty.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CharacteristicsRelatedTypIdx extends
    Struct<CharacteristicsRelatedTypIdx> {

  public String relatedType = "";

  private static final long serialVersionUID = -1726826593L;
}
