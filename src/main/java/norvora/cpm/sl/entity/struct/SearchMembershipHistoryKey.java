package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search membership informations.
 */
public final class SearchMembershipHistoryKey extends Struct<SearchMembershipHistoryKey> {

  /** The party concern role ID. */
  public long partyConcernRoleID;

  /** The category. */
  public String category;

  /** The record status. */
  public String recordStatus;

  /** Whether or not we should search on status. */
  public boolean  searchByStatus;

  private static final long serialVersionUID = -110985629L;

  /**
   * searchByStatus starts false, so recordStatus is not used until the flag is set to true.
   */
  public SearchMembershipHistoryKey () {

    partyConcernRoleID = 0L;
    category = "";
    recordStatus = "";
    searchByStatus = false;
  }
}
