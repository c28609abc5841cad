/*
 * Carries one public long, providerGroupConcernRoleID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupKey extends
    norvora.util.type.struct.Struct<ProviderGroupKey> {

  public long providerGroupConcernRoleID = 0;

  /**
   * Java serialization checks this only against the same class, so sharing the value with other
   * structs here links nothing.
   */
  private static final long serialVersionUID = 999795048L;

}
