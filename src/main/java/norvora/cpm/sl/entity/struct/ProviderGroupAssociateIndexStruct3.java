/*
 * Wraps a single public long, providerConcernRoleID, which starts at 0; the class is final and
 * cannot be extended.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupAssociateIndexStruct3 extends
    norvora.util.type.struct.Struct<ProviderGroupAssociateIndexStruct3> {

  public long providerConcernRoleID = 0;

  private static final long serialVersionUID = 999795048L;

}
