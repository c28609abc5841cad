/*
 * Pairs a recordStatus string, declared first, with providerGroupConcernRoleID; they start empty
 * and 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupIDAndStatusKey extends
    norvora.util.type.struct.Struct<ProviderGroupIDAndStatusKey> {

  public java.lang.String recordStatus = "";

  public long providerGroupConcernRoleID = 0;

  private static final long serialVersionUID = -276632772L;

}
