/*
 * Holds the same three fields, in the same order, as ProviderGroupAssociateIndexStruct1: two long
 * role IDs and recordStatus, which start at 0 and empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupProviderKey extends
    norvora.util.type.struct.Struct<ProviderGroupProviderKey> {

  public long providerGroupConcernRoleID = 0;

  public long providerConcernRoleID = 0;

  public java.lang.String recordStatus = "";

  private static final long serialVersionUID = 222111824L;

}
