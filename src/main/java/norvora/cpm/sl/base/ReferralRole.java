package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.ReadByReferralRelatedIDTypeAndStatus;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.cpm.sl.struct.ReferralRoleDtlsList;
import norvora.cpm.sl.struct.ReferralRoleKey;
import norvora.cpm.sl.struct.SearchByReferralAndStatusKey;
import norvora.cpm.sl.struct.SearchByReferralRelatedObjectTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedObjectIDTypeAndStatus;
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
 * This class provides the default CRUD functionality for the ReferralRole entity.
 *
 */
public abstract class ReferralRole implements
  norvora.cpm.sl.intf.ReferralRole {

  /**
   * Each accessor in this class is built once when the class loads, so its audit property is read
   * only at that point. The key field named here is referralRoleID.
   */
  private static final DataAccess insertDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass, // no result
      ReferralRoleDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "ReferralRole",
      "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.insert", false),
      null,
      true,
      "referralRoleID",
      "",
      false));

  @Override
  public void insert(ReferralRoleDtls details)
    throws AppException, InformationalException {
    // A null first argument means no not-found indicator is passed to the insert accessor.
    insertDataAccess.execute(null, details);
  }

  private static final DataAccess readDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(ReferralRoleDtls.class,
      ReferralRoleKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "ReferralRole",
      "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.read", false),
      null,
      false));

  /**
   * The forUpdate flag is passed straight through, so a true value asks the accessor for a read
   * intended for a later modify.
   */
  @Override
  public ReferralRoleDtls read(ReferralRoleKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readDataAccess.execute(null, key, forUpdate);
    return result;
  }

  /**
   * When nfIndicator is given, a missing record is reported through it rather than left to the
   * null-indicator path used by the other overloads.
   */
  @Override
  public ReferralRoleDtls read(NotFoundIndicator nfIndicator,
    ReferralRoleKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readDataAccess.execute(nfIndicator, key, forUpdate);
    return result;
  }

  @Override
  public ReferralRoleDtls read(ReferralRoleKey key)
    throws AppException, InformationalException {
    // This overload always reads with forUpdate false.
    ReferralRoleDtls result =
      (ReferralRoleDtls) readDataAccess.execute(null, key, false);
    return result;
  }

  @Override
  public ReferralRoleDtls read(NotFoundIndicator nfIndicator, ReferralRoleKey key)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readDataAccess.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The details class appears both as the result and as the second argument, so modify receives a
   * key and the new details together.
   */
  private static final DataAccess modifyDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralRoleDtls.class,
      ReferralRoleKey.class,
      ReferralRoleDtls.class,
      "modify",
      "ReferralRole",
      "modify",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.modify", false),
      null,
      true,
      false));

  @Override
  public void modify(ReferralRoleKey key, ReferralRoleDtls details)
    throws AppException, InformationalException {
    modifyDataAccess.execute(null, key, details);
  }

  /**
   * This finder and readByReferralRelatedObjectTypeAndStatus take the same key class but use
   * separate accessors, one of type "readmulti" and one of type "nsread", so the same key can
   * return either many rows or a single row.
   */
  private static final DataAccess searchByReferralRelatedObjectTypeAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralRoleDtls.class,
      SearchByReferralRelatedObjectTypeAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ReferralRole",
      "searchByReferralRelatedObjectTypeAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.searchByReferralRelatedObjectTypeAndStatus", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Provide the finder for a list of objects based on a related object type and
   * status.
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   *
   * @param rmop
   * Readmulti operation
   */
  @Override
  public void searchByReferralRelatedObjectTypeAndStatus(
    SearchByReferralRelatedObjectTypeAndStatusKey key,
    ReadmultiOperation<ReferralRoleDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each matching row, and the trailing false is passed unchanged to
    // the accessor.
    searchByReferralRelatedObjectTypeAndStatusDataAccess.execute(null, key, rmop, false);
  }

  /**
   * Provide the finder for a list of objects based on a related object type and
   * status.
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   *
   * @return List containing the Referral Role details for the search by referral related object type status key
   */
  @Override
  public ReferralRoleDtlsList searchByReferralRelatedObjectTypeAndStatus(
    SearchByReferralRelatedObjectTypeAndStatusKey key)
    throws AppException, InformationalException {

    // Rows are gathered into result.dtls, and if nothing matches the list is returned empty rather
    // than null.
    ReferralRoleDtlsList result = new ReferralRoleDtlsList();

    // The number of rows collected is capped by Configuration.getReadMultiMax(), so a match larger
    // than that limit does not return every row in this list.
    searchByReferralRelatedObjectTypeAndStatusDataAccess.execute(null, key,
      new StandardReadmultiOperation<ReferralRoleDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByReferralAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralRoleDtls.class,
      SearchByReferralAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ReferralRole",
      "searchByReferralAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.searchByReferralAndStatus", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Provide the finder for a list of objects based on a referral ID and status.
   *
   * @param key
   * Contains the search by referral status key
   *
   *
   * @param rmop
   * Readmulti operation
   */
  @Override
  public void searchByReferralAndStatus(
    SearchByReferralAndStatusKey key,
    ReadmultiOperation<ReferralRoleDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each matching row, and the trailing false is passed unchanged to
    // the accessor.
    searchByReferralAndStatusDataAccess.execute(null, key, rmop, false);
  }

  /**
   * Provide the finder for a list of objects based on a referral ID and status.
   *
   * @param key
   * Contains the search by referral status key
   *
   *
   * @return List containing the Referral role details for the search by referral status key
   */
  @Override
  public ReferralRoleDtlsList searchByReferralAndStatus(
    SearchByReferralAndStatusKey key)
    throws AppException, InformationalException {

    ReferralRoleDtlsList result = new ReferralRoleDtlsList();

    // As with the other list finders, the result holds at most Configuration.getReadMultiMax()
    // rows and is empty when nothing matches.
    searchByReferralAndStatusDataAccess.execute(null, key,
      new StandardReadmultiOperation<ReferralRoleDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * This accessor is of type "nsread", so it returns one record for a key that is not the primary
   * key, unlike the "read" accessor, which looks up by ReferralRoleKey.
   */
  private static final DataAccess readByReferralRelatedObjectTypeAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(ReferralRoleDtls.class,
      SearchByReferralRelatedObjectTypeAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "nsread",
      "ReferralRole",
      "readByReferralRelatedObjectTypeAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.readByReferralRelatedObjectTypeAndStatus", false),
      null,
      false));

  /**
   * Provide the finder for a single object based on a related object type and
   * status.
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   * @param forUpdate
   * The for update
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(
    SearchByReferralRelatedObjectTypeAndStatusKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // A null indicator is passed here, unlike the nfIndicator overloads, which report a missing
    // record through the indicator they receive.
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectTypeAndStatusDataAccess.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status.
   *
   * @param nfIndicator
   * The Not found indicator
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   * @param forUpdate
   * The for update
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(
    NotFoundIndicator nfIndicator, SearchByReferralRelatedObjectTypeAndStatusKey key,
    boolean forUpdate)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectTypeAndStatusDataAccess.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status.
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(
    SearchByReferralRelatedObjectTypeAndStatusKey key)
    throws AppException, InformationalException {
    // This overload always reads with forUpdate false.
    ReferralRoleDtls result =
      (ReferralRoleDtls) readByReferralRelatedObjectTypeAndStatusDataAccess.execute(null, key, false);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status.
   *
   * @param nfIndicator
   * The Not found indicator
   *
   * @param key
   * Contains the search by referral related object type status key
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(
    NotFoundIndicator nfIndicator,
    SearchByReferralRelatedObjectTypeAndStatusKey key)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectTypeAndStatusDataAccess.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * This is also of type "nsread" and takes ReadByReferralRelatedIDTypeAndStatus, which adds the
   * related object ID to the type and status match.
   */
  private static final DataAccess readByReferralRelatedObjectIDTypeAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(ReferralRoleDtls.class,
      ReadByReferralRelatedIDTypeAndStatus.class,
      DataAccess.kNoArg2Class,
      "nsread",
      "ReferralRole",
      "readByReferralRelatedObjectIDTypeAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.readByReferralRelatedObjectIDTypeAndStatus", false),
      null,
      false));

  /**
   * Provide the finder for a single object based on a related object type and
   * status and related object ID.
   *
   * @param key
   * Contains the search by referral related object ID type status key
   *
   * @param forUpdate
   * The For Update
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(
    ReadByReferralRelatedIDTypeAndStatus key, boolean forUpdate)
    throws AppException, InformationalException {
    // The forUpdate flag is passed straight through, with no not-found indicator.
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectIDTypeAndStatusDataAccess.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status and related object ID.
   *
   * @param nfIndicator
   * The Not Found Indicator
   *
   * @param key
   * Contains the search by referral related object ID type status key
   *
   * @param forUpdate
   * The For Update
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(
    NotFoundIndicator nfIndicator,
    ReadByReferralRelatedIDTypeAndStatus key, boolean forUpdate)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectIDTypeAndStatusDataAccess.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status and related object ID.
   *
   * @param key
   * Contains the search by referral related object ID type status key
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(
    ReadByReferralRelatedIDTypeAndStatus key)
    throws AppException, InformationalException {
    // This overload always reads with forUpdate false and with no not-found indicator.
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectIDTypeAndStatusDataAccess.execute(null, key, false);
    return result;
  }

  /**
   * Provide the finder for a single object based on a related object type and
   * status and related object ID.
   *
   * @param nfIndicator
   * The Not Found Indicator
   *
   * @param key
   * Contains the search by referral related object ID type status key
   *
   * @return The Referral Role details
   */
  @Override
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(
    NotFoundIndicator nfIndicator,
    ReadByReferralRelatedIDTypeAndStatus key)
    throws AppException, InformationalException {
    ReferralRoleDtls result = (ReferralRoleDtls) readByReferralRelatedObjectIDTypeAndStatusDataAccess.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The field and operation names say "TypeAndStatus", but the key class is
   * SearchByRelatedObjectIDTypeAndStatus. The operation name string must stay exactly as it is,
   * because both the accessor and the audit property key use it.
   */
  private static final DataAccess searchByRelatedObjectTypeAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralRoleDtls.class,
      SearchByRelatedObjectIDTypeAndStatus.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ReferralRole",
      "searchByRelatedObjectTypeAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.ReferralRole.searchByRelatedObjectTypeAndStatus", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Provide the finder for a list of objects based on a related object type and
   * status and related object ID.
   *
   * @param key
   * Contains the search by related object ID type and status key
   *
   *
   * @param rmop
   * Readmulti operation
   */
  @Override
  public void searchByRelatedObjectTypeAndStatus(
    SearchByRelatedObjectIDTypeAndStatus key,
    ReadmultiOperation<ReferralRoleDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each matching row, and the trailing false is passed unchanged to
    // the accessor.
    searchByRelatedObjectTypeAndStatusDataAccess.execute(null, key, rmop, false);
  }

  /**
   * Provide the finder for a list of objects based on a related object type and
   * status and related object ID.
   *
   * @param key
   * Contains the search by related object ID type and status key
   *
   *
   * @return List containing the Referral Role details
   */
  @Override
  public ReferralRoleDtlsList searchByRelatedObjectTypeAndStatus(
    SearchByRelatedObjectIDTypeAndStatus key)
    throws AppException, InformationalException {

    ReferralRoleDtlsList result = new ReferralRoleDtlsList();

    // The result holds at most Configuration.getReadMultiMax() rows, and it is returned empty when
    // nothing matches.
    searchByRelatedObjectTypeAndStatusDataAccess.execute(null, key,
      new StandardReadmultiOperation<ReferralRoleDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
