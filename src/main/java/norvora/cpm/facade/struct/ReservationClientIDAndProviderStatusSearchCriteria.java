/*
 * Search criteria made of a status string, a client identifier, a provider concern role identifier
 * and a from/to DateTime window.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationClientIDAndProviderStatusSearchCriteria extends Struct<ReservationClientIDAndProviderStatusSearchCriteria>{


  public String status = "";


  public long clientID = 0L;


  /**
   * Both bounds default to DateTime.kZeroDateTime, not null.
   */
  public DateTime fromDate = DateTime.kZeroDateTime;


  public DateTime toDate = DateTime.kZeroDateTime;


  public long providerConcernRoleID = 0L;
  private static final long serialVersionUID = 474654706L;

}
