package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.cpm.sl.entity.struct.LicenseDtlsList;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.SearchActiveLicenseByIssuerTypeAndExpirationDate;
import norvora.cpm.sl.entity.struct.SearchLicenseNumberAndTypeKey;
import norvora.cpm.sl.entity.struct.SearchLicenseProviderAndTypeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity operations for License records: single-record access by LicenseKey, plus searches by
 * number and type, provider, issuer type with expiry date, and a read of every record.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface License {

  /**
   * Creates a new License record from the given details.
   */
  public void insert(final LicenseDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads the license matching the key; an exception is thrown if none matches.
   */
  public LicenseDtls read(final LicenseKey key)
    throws AppException, InformationalException;

  /**
   * raiseErrorOnMultiRecordRead chooses whether more than one match raises an application error.
   */
  public LicenseDtls read(final LicenseKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Records a miss in notFoundIndicator rather than failing.
   */
  public LicenseDtls read(final NotFoundIndicator notFoundIndicator,
    final LicenseKey key)
    throws AppException, InformationalException;

  /**
   * Combines the not-found indicator with the multi-record error choice.
   */
  public LicenseDtls read(final NotFoundIndicator notFoundIndicator,
    final LicenseKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Updates the license matching the key with the given details.
   */
  public void modify(final LicenseKey key, final LicenseDtls dtls)
    throws AppException, InformationalException;

  /**
   * Removes the license matching the key.
   */
  public void remove(final LicenseKey key)
    throws AppException, InformationalException;

  /**
   * Retrieve all licences having the specified number and type, for any
   * provider.
   *
   *
   * @param licenseNumberAndTypeKey
   * Specifies the license type and license number
   */
  public LicenseDtlsList searchByLicenseNumberAndType(
    final SearchLicenseNumberAndTypeKey licenseNumberAndTypeKey)
    throws AppException, InformationalException;

  /**
   * Retrieve all licences having the specified number and type, for any
   * provider.
   *
   *
   * @param licenseNumberAndTypeKey
   * Specifies the license type and license number
   * @param searchByLicenseNumberAndType
   * customer read multi operation for filter objects to be added to the
   * result iterator.
   */
  public void searchByLicenseNumberAndType(
    final SearchLicenseNumberAndTypeKey licenseNumberAndTypeKey,
    final ReadmultiOperation<LicenseDtls> searchByLicenseNumberAndType)
    throws AppException, InformationalException;

  /**
   * Retrieve all active licenses for the specified type, where the expiry date
   * is greater than the specified date.
   *
   *
   * @param licenseTypeAndTimeKey
   * The date key.
   */
  public LicenseDtlsList searchActiveLicenseByIssuerTypeAndExpirationDate(
    final SearchActiveLicenseByIssuerTypeAndExpirationDate licenseTypeAndTimeKey)
    throws AppException, InformationalException;

  /**
   * Retrieve all active licenses for the specified type, where the expiry date
   * is greater than the specified date.
   *
   *
   * @param licenseTypeAndTimeKey
   * The date key.
   * @param readMultiOperation
   * customer read multi operation for filter objects to be added to the
   * result iterator.
   */
  public void searchActiveLicenseByIssuerTypeAndExpirationDate(
    final SearchActiveLicenseByIssuerTypeAndExpirationDate licenseTypeAndTimeKey,
    final ReadmultiOperation<LicenseDtls> readMultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieve all licenses for the specified provider.
   *
   * @param providerKey
   * The primary identifier of the provider.
   */
  public LicenseDtlsList searchLicensesByProvider(
    final ProviderConcernRoleKey providerKey)
    throws AppException, InformationalException;

  /**
   * Retrieve all licenses for the specified provider.
   *
   * @param providerKey
   * The primary identifier of the provider.
   * @param searchLicensesByProvider
   * customer read multi operation for filter objects to be added to the
   * result iterator.
   */
  public void searchLicensesByProvider(
    final ProviderConcernRoleKey providerKey,
    final ReadmultiOperation<LicenseDtls> searchLicensesByProvider)
    throws AppException, InformationalException;

  /**
   * Returns every License record with no filter, so the list grows with the whole table; prefer
   * the callback form for large volumes.
   */
  public LicenseDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * Hands each License record to readAll one at a time instead of holding the whole table in one
   * list.
   */
  public void readAll(final ReadmultiOperation<LicenseDtls> readAll)
    throws AppException, InformationalException;

  /**
   * Use to retrieve details of licences of the passed in type associated to a
   * provider.
   *
   *
   * @param searchKey
   * Key used in search
   */
  public LicenseDtlsList searchLicencesByProviderAndType(
    final SearchLicenseProviderAndTypeKey searchKey)
    throws AppException, InformationalException;

  /**
   * Use to retrieve details of licences of the passed in type associated to a
   * provider.
   *
   *
   * @param searchKey
   * Key used in search
   * @param searchLicencesByProviderAndType
   * customer read multi operation for filter objects to be added to the
   * result iterator.
   */
  public void searchLicencesByProviderAndType(
    final SearchLicenseProviderAndTypeKey searchKey,
    final ReadmultiOperation<LicenseDtls> searchLicencesByProviderAndType)
    throws AppException, InformationalException;

}
