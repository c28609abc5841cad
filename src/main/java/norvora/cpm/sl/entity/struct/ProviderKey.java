/*
 * Carries one long, providerConcernRoleID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderKey extends
    norvora.util.type.struct.Struct<ProviderKey> {

  public long providerConcernRoleID = 0;

  private static final long serialVersionUID = 999795048L;

}
