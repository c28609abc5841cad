package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Details required on the view screen.
 */
public final class ServiceCenterProviderOfferingSummaryDetails extends
    norvora.util.type.struct.Struct<ServiceCenterProviderOfferingSummaryDetails> {

  /** Name of the service for this provider offering. */
  public String serviceName = "";

  /** Unique identifier of the service. */
  public long serviceOfferingID = 0;

  /** Start date of the service. */
  public Date startDate = Date.kZeroDate;

  /** End date of the service. */
  public Date endDate = Date.kZeroDate;

  /** The record status of provider offering. */
  public String serviceCenterRecordStatus = "";

  /** Unique identifier of the provider offering. */
  public long servCenterProviderOfferingID = 0;

  /** Version number of the provider offering. */
  public int versionNo = 0;

  /**
   * Dates default to Date.kZeroDate and the IDs and versionNo to zero until populated;
   * serviceOfferingID and servCenterProviderOfferingID identify different records.
   */
  private static final long serialVersionUID = 1229436192L;

}
