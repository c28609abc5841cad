/*
 * Carries one long, providerConcernRoleID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingIndexStruct2 extends
    norvora.util.type.struct.Struct<ProviderOfferingIndexStruct2> {

  public long providerConcernRoleID = 0;

  private static final long serialVersionUID = 999795048L;

}
