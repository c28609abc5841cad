package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  The provider status update information is encapsulated in the struct.
 */
public final class ProviderStatusDetails extends Struct<ProviderStatusDetails> {

  /**
   * The status of a provider.
   */
  public String recordStatus = "";

  /**
   * The version number of the record, which is used to implement optimistic
   * locking.
   */
  public int versionNo = 0;

  /**
   * The unique identifier of the provider (concern role).
   */
  public long providerConcernRoleID = 0;

  /**
   * The end date of the provider status record.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. versionNo
   * starts at 0, recordStatus starts empty and endDate starts at the zero date.
   */
  private static final long serialVersionUID = -1738512770L;

}
