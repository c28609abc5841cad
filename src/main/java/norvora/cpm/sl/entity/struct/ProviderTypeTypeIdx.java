package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Index structure on the provider type.
 */
public final class ProviderTypeTypeIdx extends Struct<ProviderTypeTypeIdx> {

  /**
   * The provider type.
   */
  public String type = "";

  /**
   * Fixes the serialized form of this index struct, whose type field starts empty.
   */
  private static final long serialVersionUID = -1726826593L;

}
