package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This structure represents the ProviderCategory index for ProviderType.
 */
public final class ProviderTypeIndexStruct1 extends Struct<ProviderTypeIndexStruct1> {

  /**
   * The ProviderCategory 'primary key'.
   */
  public long providerCategoryID = 0;

  /**
   * Fixes the serialized form of this index struct; providerCategoryID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
