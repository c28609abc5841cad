package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The struct for ProviderSpecialty index.
 */
public final class ProviderSpecialtyIndexStruct1 extends Struct<ProviderSpecialtyIndexStruct1> {

  /**
   * Provider concern role id assoication
   */
  public long providerConcernRoleID = 0;

  /**
   * Fixes the serialized form of this index struct; providerConcernRoleID starts at 0.
   */
  private static final long serialVersionUID = 999795048L;

}
