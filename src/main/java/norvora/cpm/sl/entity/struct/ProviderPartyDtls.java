package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 *  The type for Provider Party entity data to represent all details of
a Provider Party. 
 */
public final class ProviderPartyDtls extends Struct<ProviderPartyDtls> {

  /**
   * The identifier of the provider party.
   */
  public long providerPartyID = 0;

  /**
   * The reference to provider specific information.
   */
  public long providerConcernRoleID = 0;

  /**
   * The reference to party specific information.
   */
  public long partyConcernRoleID = 0;

  /**
   * The date on which the provider relationship to the party starts.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The date on which the provider relationship to the party ends.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * The category of the provider.
   */
  public String category = "";

  /**
   * The type of the provider.
   */
  public String type = "";

  /**
   * The record status of the provider party.
   */
  public String recordStatus = "";

  /**
   * The position of the provider party.
   */
  public String position = "";

  /**
   * The date and time on which the provider relationship to the party starts.
   */
  public DateTime startDateTime = DateTime.kZeroDateTime;

  /**
   * The date and time on which the provider relationship to the party ends.
   */
  public DateTime endDateTime = DateTime.kZeroDateTime;

  /**
   * The version number of the provider party.
 */
  public int versionNo = 0;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. A fresh
   * instance never holds null: IDs and versionNo start at 0, the codes at empty strings, and both
   * dates and date-times at the zero constants. Adding, removing or retyping a field changes the
   * class shape, so review this value alongside it.
   */
  private static final long serialVersionUID = -1936999200L;

}
