package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  The information struct of ListProviderServicesWithOpenStatuses Use Case operation.
 */
public final class ProviderServiceStatusDateRangeKey extends Struct<ProviderServiceStatusDateRangeKey> {

  /**
   * The unique identifier associated with the provider concerning role.
   */
  public long providerID = 0;

  /**
   * The unique identifier of the service purchase.
   */
  public long serviceID = 0;

  /**
   * The service status period start date, which is used as the start point in determining if a nominated date is within a status date range.
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * The service status period end date, which is used as the end point in determining if a nominated date is within a status date range.
   */
  public Date toDate = Date.kZeroDate;

  /**
   * The service record statuses to filter on.
   */
  public String recordStatus = "";

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. An unset
   * key has both IDs at 0, both dates at the zero date and recordStatus empty.
   */
  private static final long serialVersionUID = -2129249139L;

}
