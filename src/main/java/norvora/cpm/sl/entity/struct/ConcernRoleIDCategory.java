package norvora.cpm.sl.entity.struct;

/**
 *
 * Provider Concern Role ID and Category
 */
public final class ConcernRoleIDCategory extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ConcernRoleIDCategory> {

  // Value members for ConcernRoleIDCategory
  public long providerConcernRoleID = 0L;
  /**
   * Defaults to an empty string, not null, until set.
   */
  public String category = "";

  // Serializable
  private static final long serialVersionUID = 137040931L;

}
