/*
 * Wraps a single public long, providerGroupConcernRoleID, which stays 0 until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupAssociateIndexStruct2 extends
    norvora.util.type.struct.Struct<ProviderGroupAssociateIndexStruct2> {

  public long providerGroupConcernRoleID = 0;

  private static final long serialVersionUID = 999795048L;

}
