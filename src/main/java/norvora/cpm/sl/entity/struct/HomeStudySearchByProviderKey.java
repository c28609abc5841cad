/*
 * Carries a single providerConcernRoleID, the same shape as HomeStudyIndexStruct1, for selecting
 * home studies by provider.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudySearchByProviderKey
  extends
    Struct<HomeStudySearchByProviderKey> {

  public long providerConcernRoleID = 0L;

  private static final long serialVersionUID = 999795048L;

}
