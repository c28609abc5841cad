package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtlsList;
import norvora.cpm.sl.struct.LicenseStatusHistoryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity represents the status change of the provider license. It details
 * when the status has been changed and also the status dates. Each provider
 * license can have multiple status change history records, but only one record
 * needs to belong to only one provider license. A status will not be cancelled
 * if the license it belongs to is deleted, so the license becomes the
 * controlling entity.
 *
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LicenseStatusHistory {

  /**
   * Inserts a license status history object
   *
   * @param dtls
   * The attributes of a license status history
   *
   */
  public void insert(LicenseStatusHistoryDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads details of a license status history object
   *
   * @param key
   * The key used to identify a license status history
   *
   * @return The details of the associated license status history
   */
  public LicenseStatusHistoryDtls
    read(LicenseStatusHistoryKey key)
      throws AppException, InformationalException;

  /**
   * Reads details of a license status history object
   *
   * @param key
   * The key used to identify a license status history
   * @param isForUpdate
   *
   * @return The details of the associated license status history
   */
  public LicenseStatusHistoryDtls
    read(LicenseStatusHistoryKey key, boolean isForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads details of a license status history object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license status history
   *
   * @return The details of the associated license status history
   */
  public LicenseStatusHistoryDtls
    read(NotFoundIndicator nfi, LicenseStatusHistoryKey key)
      throws AppException, InformationalException;

  /**
   * Reads details of a license status history object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license status history
   * @param isForUpdate
   *
   * @return The details of the associated license status history
   */
  public LicenseStatusHistoryDtls read(NotFoundIndicator nfi,
    LicenseStatusHistoryKey key, boolean isForUpdate)
    throws AppException, InformationalException;

  /**
   * Retrieves details of all LicenseStatusHistory for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   *
   * @return The details of the license status histories
   */
  public LicenseStatusHistoryDtlsList
    searchByLicenseID(LicenseKey licenseKey)
      throws AppException, InformationalException;

  /**
   * Retrieves details of all LicenseStatusHistory for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   * @param resultOperation
   * Receives the details of the license status histories
   */
  public void
    searchByLicenseID(LicenseKey licenseKey,
      ReadmultiOperation<LicenseStatusHistoryDtls> resultOperation)
      throws AppException, InformationalException;
}
