package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The search results for ProviderSearch.
 */
public final class ProviderSearchDetails extends Struct<ProviderSearchDetails> {

  /**
   * The id of the provider's concern role.
   */
  public long providerConcernRoleID = 0;

  /**
   * The provider's (concern role) owner enterprise user name.
   */
  public String owner = "";

  /**
   * Fixes the serialized form of a search result row. Owner starts empty and providerConcernRoleID
   * at 0.
   */
  private static final long serialVersionUID = 137040931L;

}
