/*
 * Carries providerGroupConcernRoleID, providerConcernRoleID and recordStatus as public fields, and
 * a new instance starts at 0, 0 and the empty string.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupAssociateIndexStruct1 extends
    norvora.util.type.struct.Struct<ProviderGroupAssociateIndexStruct1> {

  public long providerGroupConcernRoleID = 0;

  public long providerConcernRoleID = 0;

  public java.lang.String recordStatus = "";

  private static final long serialVersionUID = 222111824L;

}
