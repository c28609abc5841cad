package norvora.cpm.sl.entity.struct;

/**
 * Struct comprised of the provider and the primary indicator.
 */
public final class ProviderAndPrimaryKey
  extends norvora.util.type.struct.Struct<ProviderAndPrimaryKey> {

  /**
   * This field is used to specify the value of Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0L;

  /**
   * This is used to identify a primary contact for providers. This field is managed internally and process automation.
   */
  public boolean primaryInd = false;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1220759148L;

}
