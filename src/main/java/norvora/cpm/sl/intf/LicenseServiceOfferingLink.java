package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtls;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtlsList;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkKey;
import norvora.cpm.sl.struct.SearchDuplicateServiceOfferingForLicenseKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity provides position-level staff assignment. Each license service
 * offering link can have multiple staff assignments and each staff assignment
 * belongs to only one license service offering link. A staff assignment will be
 * deleted if the service offering it belongs to is deleted, so the service
 * offering becomes the controlling entity.
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LicenseServiceOfferingLink {

  /**
   * Inserts a license service offering link
   *
   * @param dtls
   * The attributes of a license service offering link
   *
   */
  public void insert(LicenseServiceOfferingLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads the details of a license service offering link
   *
   * @param key
   * The key used to identify a license service offering link
   *
   * @return The details of the associated license service offering link
   */
  public LicenseServiceOfferingLinkDtls
    read(
      LicenseServiceOfferingLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads the details of a license service offering link
   *
   * @param key
   * The key used to identify a license service offering link
   * @param isForUpdate
   *
   * @return The details of the associated license service offering link
   */
  public LicenseServiceOfferingLinkDtls
    read(LicenseServiceOfferingLinkKey key,
      boolean isForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the details of a license service offering link
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license service offering link
   *
   * @return The details of the associated license service offering link
   */
  public LicenseServiceOfferingLinkDtls
    read(
      NotFoundIndicator nfi,
      LicenseServiceOfferingLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads the details of a license service offering link
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a license service offering link
   * @param isForUpdate
   *
   * @return The details of the associated license service offering link
   */
  public LicenseServiceOfferingLinkDtls read(NotFoundIndicator nfi,
    LicenseServiceOfferingLinkKey key, boolean isForUpdate)
    throws AppException, InformationalException;

  /**
   * Retrieves details of all LicenseServiceOfferingLinks for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   *
   * @return The details of the LicenseServiceOfferingLinks
   */
  public LicenseServiceOfferingLinkDtlsList
    searchByLicenseID(LicenseKey licenseKey)
      throws AppException, InformationalException;

  /**
   * Retrieves details of all LicenseServiceOfferingLinks for a Provider License
   *
   * @param licenseKey
   * The key for the Provider License
   * @param resultOperation
   * Receives the details of the LicenseServiceOfferingLinks
   */
  public void
    searchByLicenseID(LicenseKey licenseKey,
      ReadmultiOperation<LicenseServiceOfferingLinkDtls> resultOperation)
      throws AppException, InformationalException;

  /**
   * Removes a single license service offering link
   *
   * @param key
   * The key used to identify a license service offering link part
   */
  public void remove(LicenseServiceOfferingLinkKey key)
    throws AppException, InformationalException;

  /**
   * Search the CPM Duplicate Service Offering for a License
   *
   * @param searchKey
   * @return The details of the LicenseServiceOfferingLinks
   */
  public LicenseServiceOfferingLinkDtlsList searchDuplicateServiceOfferingForLicense(
    SearchDuplicateServiceOfferingForLicenseKey searchKey)
    throws AppException, InformationalException;

  /**
   * Search the CPM Duplicate Service Offering for a License
   *
   * @param searchKey
   * @param resultOperation
   * Receives the details of the LicenseServiceOfferingLinks
   */
  public void searchDuplicateServiceOfferingForLicense(
    SearchDuplicateServiceOfferingForLicenseKey searchKey,
    ReadmultiOperation<LicenseServiceOfferingLinkDtls> resultOperation)
    throws AppException, InformationalException;
}
