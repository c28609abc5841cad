/*
 * Reservation search criteria: two strings, a DateTime range and a provider concern role ID.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class SearchReservationKey extends
    Struct<SearchReservationKey> {

  // Default constructor
  public SearchReservationKey() {

  }

  // Fields
  public String status = "";

  public String name = "";

  /**
   * Both ends start at DateTime.kZeroDateTime, and nothing here checks that fromDate precedes
   * toDate.
   */
  public DateTime fromDate = DateTime.kZeroDateTime;

  public DateTime toDate = DateTime.kZeroDateTime;

  public long providerConcernRoleID = 0L;

  private static final long serialVersionUID = -2060181494L;

}
