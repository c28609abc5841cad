package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The provider status update information is encapsulated in the struct.
 *
 */
public final class ProviderStatusUpdateDetails extends Struct<ProviderStatusUpdateDetails> {

  /**
   * The status of the provider.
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
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. This class
   * matches ProviderStatusDetails except that it has no endDate, so the two are separate types.
   */
  private static final long serialVersionUID = 1662699469L;

}
