package norvora.cpm.sl.entity.struct;

/**
 * Struct comprised of the key fields for the retrieval of a individual foster care family.
 */
public final class ProviderAndMemberConcernRoleKey
  extends
    norvora.util.type.struct.Struct<ProviderAndMemberConcernRoleKey> {

  /**
   * This field is used to specify the value of Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0L;

  /**
   * Unique identifier of a concern role.
   */
  public long concernRoleID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1666718318L;

}
