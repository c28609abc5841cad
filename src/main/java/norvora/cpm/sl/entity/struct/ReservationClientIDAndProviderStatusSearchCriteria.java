/*
 * Carries search criteria: two boolean flags, searchByStatus and searchByName, alongside a status,
 * client ID, unit of measure, record status and provider concern role ID.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationClientIDAndProviderStatusSearchCriteria
  extends
    norvora.util.type.struct.Struct<ReservationClientIDAndProviderStatusSearchCriteria> {

  public ReservationClientIDAndProviderStatusSearchCriteria() {

    // Both flags start false and every other field starts at zero or empty.
    searchByStatus = false;
    status = "";
    searchByName = false;
    clientID = 0L;
    unitOfMeasure = "";
    recordStatus = "";
    providerConcernRoleID = 0L;
  }

  public boolean searchByStatus;

  public String status;

  public boolean searchByName;

  public long clientID;

  public String unitOfMeasure;

  public String recordStatus;

  public long providerConcernRoleID;

  private static final long serialVersionUID = -1642516921L;

}
