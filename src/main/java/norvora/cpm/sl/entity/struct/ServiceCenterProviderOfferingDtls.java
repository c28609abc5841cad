/*
 * Links a providerServiceCenterID to a providerOfferingID for a startDate to endDate period, with
 * a recordStatus, comments and a versionNo. ServiceCenterProviderOfferingIndexStruct2 and
 * ServiceCenterProviderOfferingIndexStruct1 search on these two IDs respectively.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * ServiceCenterProviderOffering Entity Data Structure.
 * 
 */
public final class ServiceCenterProviderOfferingDtls
  extends Struct<ServiceCenterProviderOfferingDtls> {

  /**
   * Both dates start at Date.kZeroDate and the strings start empty, so unset values are never
   * null.
   */
  public ServiceCenterProviderOfferingDtls() {
  }

  /**
   * servCenterProviderOfferingID
   */
  public long servCenterProviderOfferingID;

  /**
   * providerServiceCenterID
   */
  public long providerServiceCenterID;

  /**
   * providerOfferingID
   */
  public long providerOfferingID;

  /**
   * startDate
   */
  public Date startDate = Date.kZeroDate;

  /**
   * endDate
   */
  public Date endDate = Date.kZeroDate;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * comments
   */
  public String comments = "";

  /**
   * versionNo
   */
  public int versionNo;

  private static final long serialVersionUID = 1561329880L;

}
