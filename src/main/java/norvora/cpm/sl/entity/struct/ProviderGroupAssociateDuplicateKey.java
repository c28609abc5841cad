/*
 * Holds two long role IDs and a recordStatus string as public mutable fields, which start at 0, 0
 * and the empty string.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupAssociateDuplicateKey extends
    norvora.util.type.struct.Struct<ProviderGroupAssociateDuplicateKey> {

  public long providerConcernRoleID = 0;

  public long providerGroupConcernRoleID = 0;

  public java.lang.String recordStatus = "";

  private static final long serialVersionUID = 222111824L;

}
