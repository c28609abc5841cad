/*
 * Carries only providerConcernRoleID, the provider reference field of HomeStudyDtls, defaulting to
 * 0.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class HomeStudyIndexStruct1
  extends
    Struct<HomeStudyIndexStruct1> {

  public long providerConcernRoleID = 0L;

  private static final long serialVersionUID = 999795048L;

}
