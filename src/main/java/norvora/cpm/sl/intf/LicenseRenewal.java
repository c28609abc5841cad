package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseRenewalDtls;
import norvora.cpm.sl.struct.LicenseRenewalDtlsList;
import norvora.cpm.sl.struct.LicenseRenewalKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity represents the renewal of a provider license. It details when the
 * renewal was created and when the renewal will expire. Each provider license
 * can have multiple renewals and each renewal belongs to only one provider
 * license. A renewal will be cancelled if the license it belongs to is deleted,
 * so the license becomes the controlling entity.
 *
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LicenseRenewal {

  /**
   * Inserts a license renewal object
   *
   * @param dtls
   * The attributes of a license renewal
   *
   */
  public void insert(LicenseRenewalDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads the details of a license renewal object
   *
   * @param key
   * The key used to identify a license renewal
   *
   * @return The details of the associated license renewal
   */
  public LicenseRenewalDtls read(LicenseRenewalKey key)
    throws AppException, InformationalException;

  /**
   * Reads the details of a license renewal object
   *
   * @param key
   * The key used to identify a license renewal
   * @param isForUpdate
   *
   * @return The details of the associated license renewal
   */
  public LicenseRenewalDtls read(LicenseRenewalKey key,
    boolean isForUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the details of a license renewal object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license renewal
   *
   * @return The details of the associated license renewal
   */
  public LicenseRenewalDtls
    read(NotFoundIndicator nfi, LicenseRenewalKey key)
      throws AppException, InformationalException;

  /**
   * Reads the details of a license renewal object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license renewal
   * @param isForUpdate
   *
   * @return The details of the associated license renewal
   */
  public LicenseRenewalDtls read(NotFoundIndicator nfi,
    LicenseRenewalKey key, boolean isForUpdate)
    throws AppException, InformationalException;

  /**
   * Retrieves details of all LicenseRenewals for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   *
   * @return The details of the Renewals
   */
  public LicenseRenewalDtlsList
    searchByLicenseID(LicenseKey licenseKey)
      throws AppException, InformationalException;

  /**
   * Retrieves details of all Renewals for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   * @param resultOperation
   * Receives the details of the Renewals
   */
  public void
    searchByLicenseID(LicenseKey licenseKey,
      ReadmultiOperation<LicenseRenewalDtls> resultOperation)
      throws AppException, InformationalException;
}
