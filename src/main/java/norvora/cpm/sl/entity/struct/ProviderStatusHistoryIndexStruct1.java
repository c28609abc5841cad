package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This struct is mapped to the attributes in ProviderStatusHistory to delineate unique rows.
 */
public final class ProviderStatusHistoryIndexStruct1 extends Struct<ProviderStatusHistoryIndexStruct1> {

  /**
   * The unique identifier of the provider (concern role).
   */
  public long providerConcernRoleID = 0;

  /**
   * Fixes the serialized form of this index struct, whose only field, providerConcernRoleID,
   * starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
