package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Select all provider concern roles by ID, category and status.
 */
public final class SearchByProviderDetails extends Struct<SearchByProviderDetails> {

  /** The provider ID. */
  public long providerConcernRoleID;

  /** The category. */
  public String category;

  /** The record status. */
  public String recordStatus;

  private static final long serialVersionUID = -194344766L;

  /**
   * The provider ID starts at zero and the category and status start empty.
   */
  public SearchByProviderDetails () {

    providerConcernRoleID = 0L;
    category = "";
    recordStatus = "";
  }
}
