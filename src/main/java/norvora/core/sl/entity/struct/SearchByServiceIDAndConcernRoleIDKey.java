package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search by service ID and concern role ID.
 */
public final class SearchByServiceIDAndConcernRoleIDKey extends Struct<SearchByServiceIDAndConcernRoleIDKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The service ID.
   */
  public long serviceID;

  private static final long serialVersionUID = -552624995L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public SearchByServiceIDAndConcernRoleIDKey() {

    concernRoleID = 0L;
    // Only the status string needs this line to avoid null; the two long IDs would be zero anyway.
    recordStatus = "";
    serviceID = 0L;
  }

}
