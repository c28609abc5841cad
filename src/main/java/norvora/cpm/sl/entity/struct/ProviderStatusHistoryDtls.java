package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 *  This struct represents one record of provider status history.
 */
public final class ProviderStatusHistoryDtls extends Struct<ProviderStatusHistoryDtls> {

  /**
   * The unique identifier of the provider status record.
   */
  public long providerStatusHistoryID = 0;

  /**
   * The unique identifier of the provider (concern role).
   */
  public long providerConcernRoleID = 0;

  /**
   * The user who changed the status.
   */
  public String userName = "";

  /**
   * The reason cited for the status change.
   */
  public String reason = "";

  /**
   * The effective date and time of the status change.
   */
  public DateTime effectiveDateTime = DateTime.kZeroDateTime;

  /**
   * The status assigned to a provider.
   */
  public String recordStatus = "";

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier.
   * effectiveDateTime starts at the zero date-time, and userName, reason and recordStatus start
   * empty.
   */
  private static final long serialVersionUID = 159444424L;

}
