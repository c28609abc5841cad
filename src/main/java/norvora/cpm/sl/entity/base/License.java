package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.cpm.sl.entity.struct.LicenseDtlsList;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.SearchActiveLicenseByIssuerTypeAndExpirationDate;
import norvora.cpm.sl.entity.struct.SearchLicenseNumberAndTypeKey;
import norvora.cpm.sl.entity.struct.SearchLicenseProviderAndTypeKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Provides information on licensing of providers for services or for other
 * capacities.
 *
 */
public abstract class License
  implements
    norvora.cpm.sl.entity.intf.License {

  // ___________________________________________________________________________
  /**
   * Inserts the data contained in <code>details</code> into the
   * database, creating a new instance of <code>License</code>.
   *
   * @param details
   * The license to create.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      LicenseDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "License",
      "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.insert", false),
      null, true, "licenseID", "", false));

  /**
   * The insert metadata names licenseID as the key field. Auditing uses the License.insert
   * property and defaults to false.
   */
  @Override
  public void insert(final LicenseDtls details) throws AppException,
      InformationalException {

    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Retrieves the values from the underlying database record into the
   * <code>LicenseDtls</code> structure.
   *
   * @param key
   * The primary key of the license record in the
   * database. This contains just the licenseID member.
   * @param forUpdate
   * Should the record be locked for update?
   * @return The retrieved license record.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class, LicenseKey.class, DataAccess.kNoArg2Class, "read",
      "License", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.License.read", false),
      null, false));

  /**
   * Locks the record only when forUpdate is true. No not-found indicator is passed, so a missing
   * key is left to the data access layer.
   */
  @Override
  public LicenseDtls read(final LicenseKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    final LicenseDtls result = (LicenseDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * A missing licence is reported through nfIndicator instead, so the caller must check it before
   * using the result.
   */
  @Override
  public LicenseDtls read(final NotFoundIndicator nfIndicator,
    final LicenseKey key, final boolean forUpdate) throws AppException,
      InformationalException {

    final LicenseDtls result = (LicenseDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * This is shorthand for read(key, false), so the record is never locked.
   */
  @Override
  public LicenseDtls read(final LicenseKey key) throws AppException,
      InformationalException {

    final LicenseDtls result = (LicenseDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * This is shorthand for read(nfIndicator, key, false), so the record is not locked and a missing
   * record is reported through the indicator.
   */
  @Override
  public LicenseDtls read(final NotFoundIndicator nfIndicator,
    final LicenseKey key) throws AppException, InformationalException {

    final LicenseDtls result = (LicenseDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates the existing record with newly supplied values.
   *
   * @param key
   * The primary key of the license record to modify
   * in the database. This contains just the licenseID
   * member.
   * @param details
   * The details of the license record to modify.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class, LicenseKey.class, LicenseDtls.class, "modify",
      "License", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.License.modify", false),
      null, true, false));

  /**
   * The key picks the licence row and details supplies the replacement values.
   */
  @Override
  public void modify(final LicenseKey key, final LicenseDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Removes the specified record.
   *
   * @param key
   * The primary key of the license record to remove
   * from the database. This contains just the licenseID
   * member.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, LicenseKey.class, DataAccess.kNoArg2Class,
      "remove", "License", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.License.remove", false),
      null, false));

  /**
   * Deletes the single licence row picked by licenseID.
   */
  @Override
  public void remove(final LicenseKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchByLicenseNumberAndType
  // ______________________________________________________________________________
  // ___ Description ___ : Searches for active license records with the same
  // ___ : license number and type.
  // ______________________________________________________________________________
  private static final String searchByLicenseNumberAndType$SQLString = "licenseNumberUpper = :licenseNumberUpper AND licenseType = :licenseType AND licenseStatus <> :licenseStatus AND dateIssued <= :expirationDate AND expirationDate >= :dateIssued AND renewedInd = :renewedInd AND providerConcernRoleID = :providerConcernRoleID ";

  /**
   * The match on licenseNumberUpper means the caller must supply the number already in upper case.
   * Rows with the given licenseStatus are excluded, not selected. The two date conditions match
   * any licence whose period overlaps the key's period. For example, a licence running from day 10
   * to day 40 matches a key covering day 30 to day 60, but not one covering day 41 to day 60. Both
   * ends are inclusive, so periods that only touch on a single day still match.
   */
  private static final DataAccess searchByLicenseNumberAndType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class,
      SearchLicenseNumberAndTypeKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "License",
      "searchByLicenseNumberAndType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.searchByLicenseNumberAndType",
          false), DataAccess.kNoOrderClause,
      searchByLicenseNumberAndType$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches for active license records with the same license number and type.
   *
   * @param key
   * The key.
   * @param rmop
   * For search method on entity.
   */
  @Override
  public void searchByLicenseNumberAndType(
    SearchLicenseNumberAndTypeKey key, ReadmultiOperation<LicenseDtls> rmop)
    throws AppException,
      InformationalException {

    // The caller's rmop handles each row, with no limit applied here. Rows come back in no fixed
    // order.
    searchByLicenseNumberAndType$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for active license records with the same license number and type.
   *
   * @param key
   * The key.
   * @return The list of License dtls.
   */
  @Override
  public LicenseDtlsList searchByLicenseNumberAndType(
    SearchLicenseNumberAndTypeKey key)
    throws AppException,
      InformationalException {

    // The result list is empty when no licence matches.
    final LicenseDtlsList result = new LicenseDtlsList();

    // Collection stops at Configuration.getReadMultiMax() rows, so a very large number of matches
    // is cut short.
    searchByLicenseNumberAndType$da.execute(null, key,
      new StandardReadmultiOperation<LicenseDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchActiveLicenseByIssuerTypeAndExpirationDate
  // ______________________________________________________________________________
  // ___ Description ___ : Searches if a concern role already has an active
  // ___ : license from a given issuer of a specific category and an expiration
  // date.
  // ______________________________________________________________________________
  private static final String searchActiveLicenseByIssuerTypeAndExpirationDate$SQLString = "issuer = :issuer AND licenseType = :licenseType AND dateIssued <= :expirationDate AND expirationDate >= :dateIssued AND licenseStatus <> :licenseStatus AND renewedInd = :renewedInd AND providerConcernRoleID = :providerConcernRoleID   ";

  /**
   * This query has the same overlap test as searchByLicenseNumberAndType, but it matches on issuer
   * instead of licence number. licenseStatus is again an excluded status, and the match also
   * requires renewedInd and providerConcernRoleID.
   */
  private static final DataAccess searchActiveLicenseByIssuerTypeAndExpirationDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class,
      SearchActiveLicenseByIssuerTypeAndExpirationDate.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "License",
      "searchActiveLicenseByIssuerTypeAndExpirationDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.searchActiveLicenseByIssuerTypeAndExpirationDate",
          false), DataAccess.kNoOrderClause,
      searchActiveLicenseByIssuerTypeAndExpirationDate$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches if a concern role already has an active license from a given
   * issuer of a specific category and an expiration date.
   *
   * @param key
   * The key.
   * @param rmop
   * The read multi operation.
   */
  @Override
  public void searchActiveLicenseByIssuerTypeAndExpirationDate(
    SearchActiveLicenseByIssuerTypeAndExpirationDate key,
    ReadmultiOperation<LicenseDtls> rmop)
    throws AppException,
      InformationalException {

    // Each row goes to the caller's rmop with no limit set here.
    searchActiveLicenseByIssuerTypeAndExpirationDate$da.execute(null, key,
      rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Searches if a concern role already has an active license from a given
   * issuer of a specific category and an expiration date.
   *
   * @param key
   * The key.
   * @return The list of License dtls.
   */
  @Override
  public LicenseDtlsList searchActiveLicenseByIssuerTypeAndExpirationDate(
    SearchActiveLicenseByIssuerTypeAndExpirationDate key)
    throws AppException,
      InformationalException {

    // The list is empty when the concern role has no overlapping licence of that issuer and type.
    // A non-empty list means at least one such licence exists.
    final LicenseDtlsList result = new LicenseDtlsList();

    // The row cap from Configuration.getReadMultiMax() applies here. For a presence check only,
    // one row is enough.
    searchActiveLicenseByIssuerTypeAndExpirationDate$da.execute(null, key,
      new StandardReadmultiOperation<LicenseDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchLicensesByProvider
  // ______________________________________________________________________________
  // ___ Description ___ : Search for license records for a given provider.
  // ______________________________________________________________________________
  private static final DataAccess searchLicensesByProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class,
      ProviderConcernRoleKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "License",
      "searchLicensesByProvider",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.searchLicensesByProvider",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Search for license records for a given provider.
   *
   * @param key
   * Contains the primary key of the provider concern role we are
   * interested in.
   * @param rmop
   * For read multi operation on entity.
   */
  @Override
  public void searchLicensesByProvider(ProviderConcernRoleKey key,
    ReadmultiOperation<LicenseDtls> rmop) throws AppException,
      InformationalException {

    // The query metadata has no where clause of its own, and rows come back in no fixed order.
    searchLicensesByProvider$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Search for license records for a given provider.
   *
   * @param key
   * Contains the primary key of the provider concern role we are
   * interested in.
   * @return The list of License dtls.
   */
  @Override
  public LicenseDtlsList searchLicensesByProvider(ProviderConcernRoleKey key)
    throws AppException, InformationalException {

    final LicenseDtlsList result = new LicenseDtlsList();

    // At most Configuration.getReadMultiMax() of the provider's licences are returned.
    searchLicensesByProvider$da.execute(null, key,
      new StandardReadmultiOperation<LicenseDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : readAll
  // ______________________________________________________________________________
  // ___ Description ___ : Searches for all license entity records.
  // ______________________________________________________________________________
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class,
      DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class,
      "nkreadmulti",
      "License",
      "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.readAll",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Searches for all license entity records.
   *
   * @param rmop
   * The search call back.
   */
  @Override
  public void readAll(ReadmultiOperation<LicenseDtls> rmop)
    throws AppException,
      InformationalException {

    // The nkreadmulti statement takes no key, which is why null is passed as the argument. Every
    // License row is sent to rmop.
    readAll$da.execute(null, null, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for all license entity records.
   *
   * @return The list of License dtls.
   */
  @Override
  public LicenseDtlsList readAll() throws AppException, InformationalException {

    // This reads the whole License table into memory, up to the configured maximum number of rows.
    final LicenseDtlsList result = new LicenseDtlsList();

    // Any License rows beyond Configuration.getReadMultiMax() are silently left out of the list.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<LicenseDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchLicencesByProviderAndType
  // ______________________________________________________________________________
  // ___ Description ___ : Searches for license records of a given type attached
  // to a given provider.
  // ______________________________________________________________________________
  private static final DataAccess searchLicencesByProviderAndType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LicenseDtls.class,
      SearchLicenseProviderAndTypeKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "License",
      "searchLicencesByProviderAndType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.License.searchLicencesByProviderAndType",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Searches for license records of a given type attached to a given provider.
   *
   * @param key
   * The key.
   * @param rmop
   * The search call back.
   */
  @Override
  public void searchLicencesByProviderAndType(
    SearchLicenseProviderAndTypeKey key, ReadmultiOperation<LicenseDtls> rmop)
    throws AppException,
      InformationalException {

    // The caller's rmop receives each licence of the given provider and type, with no limit set
    // here.
    searchLicencesByProviderAndType$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for license records of a given type attached to a given provider.
   *
   * @param key
   * The key.
   * @return The list of License dtls.
   */
  @Override
  public LicenseDtlsList searchLicencesByProviderAndType(
    SearchLicenseProviderAndTypeKey key)
    throws AppException,
      InformationalException {

    // The result list is empty when the provider has no licence of that type.
    final LicenseDtlsList result = new LicenseDtlsList();

    // The list is cut off after Configuration.getReadMultiMax() rows.
    searchLicencesByProviderAndType$da.execute(null, key,
      new StandardReadmultiOperation<LicenseDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
