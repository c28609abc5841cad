package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CancelProviderGroupDetails;
import norvora.cpm.sl.entity.struct.ListProviderUserNameKey;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupDtlsList;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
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
 * An entity for managing provider group.
 */
public abstract class ProviderGroup implements norvora.cpm.sl.entity.intf.ProviderGroup {

  protected abstract void preinsert(ProviderGroupDtls details)
    throws AppException, InformationalException;

  // Insert method for Entity
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderGroupDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ProviderGroup",
    "insert",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.insert", false),
      null,
      true,
      false));

  /**
   *
   * Inserts new provider group.
   *
   * @param details Provider Group details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  // Insert method for Entity
  @Override
public void insert(
    ProviderGroupDtls details)
    throws AppException, InformationalException {

    // preinsert runs before the row is written, so the subclass can set or check fields on
    // details. Any exception it throws stops the insert. Swapping these two lines would write the
    // row without that step.
    preinsert(details);
    insert$da.execute(null, details);
  }
  // Read method for Entity
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderGroupDtls.class,
    ProviderGroupKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ProviderGroup",
    "read",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.read", false),
      null,
      false));

  /**
   *
   * Reads provider group details
   *
   * @param key Provider group key
   * @param forUpdate Read for update
   *
   * @return provider details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public ProviderGroupDtls read(
    ProviderGroupKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator is passed, so no not-found flag is filled in for the caller. A missing row
    // is left to the data access layer to handle.
    ProviderGroupDtls result = (ProviderGroupDtls) read$da.execute(null,
      key, forUpdate);

    return result;
  }

  /**
   *
   * Reads provider group details and reports if found.
   *
   * @param nfIndicator Reports if record found
   * @param key Provider group key
   * @param forUpdate Read for update
   *
   * @return provider details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public ProviderGroupDtls read(
   NotFoundIndicator nfIndicator,ProviderGroupKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator is passed through so a missing row can be reported through it. The
    // forUpdate flag is passed on unchanged.
    ProviderGroupDtls result = (ProviderGroupDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /**
   *
   * Reads provider group details
   *
   * @param key Provider group key
   *
   * @return provider details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public ProviderGroupDtls read(
    ProviderGroupKey key)
    throws AppException, InformationalException {

    // Plain read with no not-found indicator and forUpdate fixed at false.
    ProviderGroupDtls result = (ProviderGroupDtls) read$da.execute(null, key,
      false);

    return result;
  }

  /**
   *
   * Reads provider group details and reports if found.
   *
   * @param nfIndicator Reports if record found
   * @param key Provider group key
   *
   * @return provider group details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public ProviderGroupDtls read(
   NotFoundIndicator nfIndicator,ProviderGroupKey key)
    throws AppException, InformationalException {

    // This is the same read with forUpdate fixed at false, with a missing row reported through
    // nfIndicator.
    ProviderGroupDtls result = (ProviderGroupDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // Modify method for Entity
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderGroupDtls.class,
    ProviderGroupKey.class,
    ProviderGroupDtls.class,
    "modify",
    "ProviderGroup",
    "modify",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.modify", false),
      null,
      true,
      false));

  /**
   *
   * Modifies provider group details
   *
   * @param key Provider group key
   * @param details Provider group details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  // Modify method for Entity
  @Override
public void modify(ProviderGroupKey key,
    ProviderGroupDtls details)
    throws AppException, InformationalException {

    // The whole ProviderGroupDtls is written for the row named by key. The details therefore need
    // to hold every field, not just the changed ones.
    modify$da.execute(null, key, details);
  }

  // Remove method for Entity
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderGroupKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "ProviderGroup",
    "remove",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.remove", false),
      null,
      false));

  /**
   *
   * Removes provider group details
   *
   * @param key Provider group key
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  // Remove method for Entity
  @Override
public void remove(ProviderGroupKey key)
    throws AppException, InformationalException {

    // The row to delete is chosen by key alone.
    remove$da.execute(null, key);
  }

  // Registering Non-Standard SQL get, search, or modify queries
  private static final DataAccess modifyProviderGroupStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderGroupKey.class,
      CancelProviderGroupDetails.class,
      "nsmodify",
      "ProviderGroup",
      "modifyProviderGroupStatus",
      Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.modifyProviderGroupStatus",
      false),
        null,
        false,
        false));

  /**
   *
   * Cancels Provider Group Details.
   *
   * @param key Provider Group Key
   * @param providerGroupCancelDetails Cancel Provider Group Details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  // Cancel method for CancelProviderGroup operation for Entity
  @Override
public void modifyProviderGroupStatus(ProviderGroupKey key,
    CancelProviderGroupDetails providerGroupCancelDetails)
    throws AppException, InformationalException {

    // Only the fields carried by CancelProviderGroupDetails are written, for the row named by key.
    // The rest of the ProviderGroup record is left as it is.
    modifyProviderGroupStatus$da.execute(null, key, providerGroupCancelDetails);
  }

  /**
   * The string must be declared above searchProviderGroupByUser$da, because static fields
   * initialise in textual order. If it were moved below, the DataAccess would be built while this
   * field is still null. The query joins through AddressElement on addressLine1Type, so a group
   * whose primary address has no element of that type is never returned. If the address holds more
   * than one element of that type, the same group can appear more than once. Rows are ordered by
   * ConcernRole.primaryAlternateID.
   */
  private static final String searchProviderGroupByUser$SQLString =
    " SELECT   ProviderGroup.providerGroupConcernRoleID,   ProviderGroup.paymentFrequency,   ProviderGroup.methodOfPayment,   ProviderGroup.currencyType,   ProviderGroup.recordStatus,   ProviderGroup.name,   ProviderGroup.nameUpper,   ProviderGroup.versionNo INTO   :providerGroupConcernRoleID,   :paymentFrequency,   :methodOfPayment,   :currencyType,   :recordStatus,   :name,   :nameUpper,   :versionNo  FROM   ProviderGroup,   ConcernRole,   AddressElement,   AdministrationConcernRole,   AdministrationRole  WHERE ConcernRole.concernRoleID = ProviderGroup.providerGroupConcernRoleID    AND AddressElement.addressID = ConcernRole.primaryAddressID    AND AddressElement.elementType = :addressLine1Type    AND AdministrationRole.userName = :userName    AND AdministrationRole.administrationRoleID = AdministrationConcernRole.administrationRoleID    AND AdministrationConcernRole.concernRoleID = ProviderGroup.providerGroupConcernRoleID  ORDER BY ConcernRole.primaryAlternateID ";

  /**
   *
   * Method to list  a particular  provider group name  belonging  to a user.
   *
   * @param userNameKey user name key dtls
   * @param rmop read  multi  op
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature
   */
  @Override
public void searchProviderGroupByUser(ListProviderUserNameKey userNameKey,
    ReadmultiOperation<ProviderGroupDtls> rmop)
    throws AppException, InformationalException {

    // searchProviderGroupByUser$da is declared below this method but is set during class
    // initialisation, so it is already present when this runs. Each row is handed to rmop rather
    // than collected into a list.
    searchProviderGroupByUser$da.execute(null, userNameKey, rmop, false);
  }

  private static final DataAccess searchProviderGroupByUser$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
        ProviderGroupDtls.class,
        ListProviderUserNameKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderGroup",
        "searchProviderGroupByUser",
        false,
        searchProviderGroupByUser$SQLString));

  /**
   *
   * Method to list a particular provider group name belonging to a user.
   *
   * @param userNameKey user name key dtls
   *
   * @return list of provider group details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
public ProviderGroupDtlsList searchProviderGroupByUser(
    ListProviderUserNameKey userNameKey)
    throws AppException, InformationalException {

    // Rows are collected into result.dtls and capped at Configuration.getReadMultiMax(), so a user
    // with more groups than that limit gets a shortened list. When nothing matches, the list is
    // returned empty rather than null.
    final ProviderGroupDtlsList result = new ProviderGroupDtlsList();

    searchProviderGroupByUser$da.execute(null, userNameKey,
      new StandardReadmultiOperation<ProviderGroupDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Like the query above, this string must stay declared before searchBy$da so that it is set when
   * the static DataAccess is created. Each optional filter is switched off when its flag equals
   * '0'. For example, searchByName = '0' with searchByCity = '1' filters on city only. The name,
   * street1 and city values are compared with LIKE against upper-cased columns, so the caller must
   * supply upper-case patterns with any wildcards. AddressElement is joined twice, so a group is
   * only found when its primary address has both an addressLine1 element and a city element, even
   * when neither filter is on.
   */
  private static final String searchBy$SQLString =
    " SELECT   ProviderGroup.providerGroupConcernRoleID,   ProviderGroup.paymentFrequency,   ProviderGroup.methodOfPayment,   ProviderGroup.currencyType,   ProviderGroup.recordStatus,   ProviderGroup.name,   ProviderGroup.nameUpper,   ProviderGroup.versionNo INTO   :providerGroupConcernRoleID,   :paymentFrequency,   :methodOfPayment,   :currencyType,   :recordStatus,   :name,   :nameUpper,   :versionNo  FROM   ProviderGroup,   ConcernRole,   AddressElement city,   AddressElement addressLine1  WHERE    (     :searchByName = '0'      OR upper(ConcernRole.concernRoleName) like :name    )    AND    (     :searchByReferenceNumber = '0'      OR ConcernRole.primaryAlternateID = :referenceNumber    )    AND ConcernRole.concernRoleID = ProviderGroup.providerGroupConcernRoleID    AND addressLine1.addressID = ConcernRole.primaryAddressID    AND addressLine1.elementType = :addressLine1Type    AND city.addressID = ConcernRole.primaryAddressID    AND city.elementType = :cityTypeCode    AND    (     :searchByStreet1 = '0'      OR upper(addressLine1.elementValue) like :street1    )    AND    (     :searchByCity = '0'      OR upper(city.elementValue) like :city    )  ORDER BY ConcernRole.concernRoleName ";

  /**
   * The rmop callback receives each matching row in turn, ordered by ConcernRole.concernRoleName.
   * searchBy$da is declared further down, which is fine because it is initialised when the class
   * loads, before any call can reach here.
   */
  @Override
public void searchBy(SearchProviderGroupKey searchKey,
    ReadmultiOperation<ProviderGroupDtls> rmop)
    throws AppException, InformationalException {

    searchBy$da.execute(null, searchKey, rmop, false);
  }

  private static final DataAccess searchBy$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(ProviderGroupDtls.class,
        SearchProviderGroupKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderGroup",
        "searchBy",
        false,
        searchBy$SQLString));

  /**
   * Search for Provider Groups.
   *
   * @param searchKey Search key.
   *
   * @return List of Provider Group Details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
public ProviderGroupDtlsList searchBy(SearchProviderGroupKey searchKey)
    throws AppException, InformationalException {

    // Results are limited to Configuration.getReadMultiMax() rows and added to result.dtls in the
    // query's name order. When no row matches, the list is returned empty.
    final ProviderGroupDtlsList result = new ProviderGroupDtlsList();

    searchBy$da.execute(null, searchKey,
      new StandardReadmultiOperation<ProviderGroupDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // Read all method for Entity.
  private static final DataAccess readAll$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
        ProviderGroupDtls.class,
        DataAccess.kNoArg1Class,
        DataAccess.kNoArg2Class,
        "nkreadmulti",
        "ProviderGroup",
        "readAll",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroup.readAll",
          false),
        DataAccess.kNoOrderClause,
        DataAccess.kNoWhereClause));

  /**
   * Reads all provider groups.
   *
   * @throws AppException  Generic Exception Signature.
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public void readAll(ReadmultiOperation<ProviderGroupDtls>
    rmop)
    throws AppException, InformationalException {

    // readAll$da takes no key argument, so null is passed in the key position. Every ProviderGroup
    // row goes to rmop with no order or where clause.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Reads all provider groups.
   *
   * @return List of Provider Group Details.
   *
   * @throws AppException  Generic Exception Signature.
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public ProviderGroupDtlsList readAll()
    throws AppException, InformationalException {

    // Reading all groups into memory is bounded by Configuration.getReadMultiMax(). Any rows
    // beyond that limit are not in the returned list.
    final ProviderGroupDtlsList result = new ProviderGroupDtlsList();

    readAll$da.execute(null, null,
      new StandardReadmultiOperation<ProviderGroupDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
