/*
 * Gives the link entity its data-access methods by handing every call to one of seven static
 * DataAccess objects. Each is built once, when the class initializes, from metadata naming the
 * result struct, the argument struct, the operation kind, the operation name and an audit switch
 * read from Configuration that defaults to false. Single-record reads cast and return the details
 * struct. Searches either stream rows into a caller-supplied ReadmultiOperation or gather them
 * into a new FederalAllowableComponentLinkDtlsList. Overloads differ only in whether a
 * NotFoundIndicator is forwarded and whether forUpdate is fixed to false.
 */
package norvora.federalallowablecomponent.entity.base;

import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtlsList;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkKey;
import norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract, so it is never constructed directly; FederalAllowableComponentLinkFactory extends it
 * and its newInstance is how callers obtain a working instance.
 */
public abstract class FederalAllowableComponentLink implements norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink {

  // the insert operation.
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      DataAccess.kNoResultClass,
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "FederalAllowableComponentLink",
      "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.insert",
          false),
      null, true, "federalAllowableComponentLkID", "", false));

  /**
   * Inserts the specified record.
   * @param details The details for the inserted record.
   */
  @Override
  public void insert(FederalAllowableComponentLinkDtls details)
    throws AppException, InformationalException {

    // Null goes in the NotFoundIndicator slot and the details are the only argument; insert$da was
    // declared with no result class, so nothing is returned. Its audit flag was read once, when
    // the class was initialized, so changing the property later does not affect this operation.
    insert$da.execute(null, details);
  }

  // the read operation.
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkKey.class,
      DataAccess.kNoArg2Class, "read", "FederalAllowableComponentLink",
      "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.read",
          false),
      null, false));

  /**
   * Reads a record using the supplied primary key.
   *
   * @param key The primary key.
   * @param forUpdate Whether or not the record should be locked.
   *
   * @return
   * The details of the record.
   */
  @Override
  public FederalAllowableComponentLinkDtls read(
    FederalAllowableComponentLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The cast relies on read$da declaring FederalAllowableComponentLinkDtls as its result class.
    // No indicator is supplied here, and forUpdate is forwarded unchanged so the caller decides
    // whether the row is locked.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Same lookup as the overload above; the only difference is that the caller's NotFoundIndicator
   * is handed to the data access call instead of null.
   */
  @Override
  public FederalAllowableComponentLinkDtls read(
    final NotFoundIndicator nfIndicator,
    FederalAllowableComponentLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // nfIndicator, key and forUpdate are passed in the same order that read$da takes in the other
    // overloads; swapping key and indicator would not compile against the shared execute call.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to read(key, false): the forUpdate argument is fixed to false, so this form never
   * asks for the record to be locked.
   */
  @Override
  public FederalAllowableComponentLinkDtls read(
    FederalAllowableComponentLinkKey key) throws AppException,
    InformationalException {
    // Null indicator and a literal false make this the plainest read; use the four-argument form
    // when a lock is needed.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false): the caller's indicator is forwarded but no lock
   * is requested.
   */
  @Override
  public FederalAllowableComponentLinkDtls read(
    final NotFoundIndicator nfIndicator,
    FederalAllowableComponentLinkKey key) throws AppException,
    InformationalException {
    // Shares read$da with the other three read overloads, so all of them use the same metadata and
    // audit setting.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // the modify operation.
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkKey.class,
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      "modify", "FederalAllowableComponentLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.modify",
          false),
      null, true, false));

  /**
   * Modifies a record using the supplied primary key.
   *
   * @param key The primary key.
   * @param details The new details for the modified record.
   */

  @Override
  public void modify(FederalAllowableComponentLinkKey key,
    FederalAllowableComponentLinkDtls details) throws AppException,
    InformationalException {

    // modify$da is declared with the key as its first argument and the details as its second, so
    // the order here must match: the key selects the row and the details carry the new values. Its
    // declared result class is the details struct, but that return value is discarded here.
    modify$da.execute(null, key, details);
  }

  // the searchByRelatedRecordAndStatus operation.
  private final static DataAccess searchByRelatedRecordAndStatus$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "FederalAllowableComponentLink",
      "searchByRelatedRecordAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.searchByRelatedRecordAndStatus",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Retrieves records by related record and status.
   *
   * @param key Contains details for locating a record.
   * @param rmop For returning multiple FederalAllowableComponentLinkDtls
   * structures.
   */
  @Override
  public void searchByRelatedRecordAndStatus(
    norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey key,
    ReadmultiOperation<FederalAllowableComponentLinkDtls> rmop)
    throws AppException, InformationalException {

    // Rows go straight into the caller's rmop, so the caller decides how they are collected; no
    // NotFoundIndicator is used for searches.
    searchByRelatedRecordAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the search above: it builds its own StandardReadmultiOperation around a fresh
   * list, so the caller only supplies the key.
   */
  @Override
  public FederalAllowableComponentLinkDtlsList searchByRelatedRecordAndStatus(
    SearchByRelatedRecordAndStatusKey key) throws AppException,
    InformationalException {
    // A new list on every call, so rows from an earlier search never carry over into this result.
    FederalAllowableComponentLinkDtlsList result = new FederalAllowableComponentLinkDtlsList();

    // The operation is handed result.dtls as its target collection and
    // Configuration.getReadMultiMax() as its configured maximum, so the returned list depends on
    // that setting as well as on the query.
    searchByRelatedRecordAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<FederalAllowableComponentLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returned only after execute has completed, so result.dtls already holds whatever the
    // operation collected.
    return result;
  }

  // the searchByFederalAllowableComponentAndStatus operation.
  private final static DataAccess searchByFederalAllowableComponentAndStatus$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "FederalAllowableComponentLink",
      "searchByFederalAllowableComponentAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.searchByFederalAllowableComponentAndStatus",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Retrieves records by federal allowable component and status.
   *
   * @param key Contains details for locating a record.
   * @param rmop For returning multiple FederalAllowableComponentLinkDtls
   * structures.
   */
  @Override
  public void searchByFederalAllowableComponentAndStatus(
    norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey key,
    ReadmultiOperation<FederalAllowableComponentLinkDtls> rmop)
    throws AppException, InformationalException {

    // Same delegation pattern as searchByRelatedRecordAndStatus, but the metadata names
    // SearchByFederalAllowableComponentAndStatusKey as the argument struct, so rows are matched on
    // that key's fields.
    searchByFederalAllowableComponentAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * Collects the same search into a newly created list rather than a caller-supplied operation.
   */
  @Override
  public FederalAllowableComponentLinkDtlsList searchByFederalAllowableComponentAndStatus(
    SearchByFederalAllowableComponentAndStatusKey key) throws AppException,
    InformationalException {
    // Fresh per call, like the other list-returning searches.
    FederalAllowableComponentLinkDtlsList result = new FederalAllowableComponentLinkDtlsList();

    // The configured read-multi maximum is read on each call rather than at class load, so changes
    // to it apply to the next search.
    searchByFederalAllowableComponentAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<FederalAllowableComponentLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // the
  // searchByFederalAllowableComponentRelatedTypeAndStatus
  // operation.
  private final static DataAccess searchByFederalAllowableComponentRelatedTypeAndStatus$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "FederalAllowableComponentLink",
      "searchByFederalAllowableComponentRelatedTypeAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.searchByFederalAllowableComponentRelatedTypeAndStatus",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * List records corresponding to a valid related type.
   *
   * @param key Contains details for locating a record.
   * @param rmop For returning multiple FederalAllowableComponentLinkDtls
   * structures.
   */
  @Override
  public void searchByFederalAllowableComponentRelatedTypeAndStatus(
    norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey key,
    ReadmultiOperation<FederalAllowableComponentLinkDtls> rmop)
    throws AppException, InformationalException {

    // Delegates to the metadata registered under
    // searchByFederalAllowableComponentRelatedTypeAndStatus, with
    // SearchByFederalAllowableComponentRelatedTypeAndStatusKey as its argument struct.
    searchByFederalAllowableComponentRelatedTypeAndStatus$da.execute(null,
      key, rmop, false);
  }

  /**
   * Convenience form of the related-type search that returns all collected rows in one list
   * object.
   */
  @Override
  public FederalAllowableComponentLinkDtlsList searchByFederalAllowableComponentRelatedTypeAndStatus(
    SearchByFederalAllowableComponentRelatedTypeAndStatusKey key)
    throws AppException, InformationalException {
    // Starts empty, so no match yields a list whose dtls holds nothing the operation did not add.
    FederalAllowableComponentLinkDtlsList result = new FederalAllowableComponentLinkDtlsList();

    // Built the same way as the other two list searches: the configured maximum, result.dtls as
    // the target and a trailing false.
    searchByFederalAllowableComponentRelatedTypeAndStatus$da.execute(null,
      key, new StandardReadmultiOperation<FederalAllowableComponentLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // the readByFederalAllowableComponentRelatedRecordAndStatus
  // operation.
  private final static DataAccess readByFederalAllowableComponentRelatedRecordAndStatus$da = DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls.class,
      norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus.class,
      DataAccess.kNoArg2Class, "nsread", "FederalAllowableComponentLink",
      "readByFederalAllowableComponentRelatedRecordAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponentLink.readByFederalAllowableComponentRelatedRecordAndStatus",
          false),
      null, false));

  /**
   * Retrieve the Federal Allowable Component Link details based on the
   * Federal Allowable Component and related record.
   *
   * @param key
   * The key structure containing Federal Allowable Component ID,
   * related record ID, related record type and status code.
   *
   * @return
   * Details of the Federal Allowable Component Link.
   */
  @Override
  public FederalAllowableComponentLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    ReadByFederalAllowableComponentRelatedRecordAndStatus key,
    final boolean forUpdate) throws AppException, InformationalException {

    // This metadata is registered with the kind "nsread" rather than "read". Its argument is the
    // ReadByFederalAllowableComponentRelatedRecordAndStatus struct instead of the primary key, so
    // a single details struct is chosen by that struct's fields; the cast rests on the declared
    // result class.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) readByFederalAllowableComponentRelatedRecordAndStatus$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Adds the caller's NotFoundIndicator to the form above; key and forUpdate are forwarded
   * unchanged.
   */
  @Override
  public FederalAllowableComponentLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final NotFoundIndicator nfIndicator,
    ReadByFederalAllowableComponentRelatedRecordAndStatus key,
    final boolean forUpdate) throws AppException, InformationalException {
    // Only the indicator argument differs from the call in the previous overload.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) readByFederalAllowableComponentRelatedRecordAndStatus$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to calling the two-argument form with forUpdate set to false, so no lock is
   * requested.
   */
  @Override
  public FederalAllowableComponentLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    ReadByFederalAllowableComponentRelatedRecordAndStatus key)
    throws AppException, InformationalException {
    // Null indicator and a literal false, the same way the plain read(key) behaves.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) readByFederalAllowableComponentRelatedRecordAndStatus$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Forwards the caller's indicator but fixes forUpdate to false.
   */
  @Override
  public FederalAllowableComponentLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final NotFoundIndicator nfIndicator,
    ReadByFederalAllowableComponentRelatedRecordAndStatus key)
    throws AppException, InformationalException {
    // All four overloads share readByFederalAllowableComponentRelatedRecordAndStatus$da, so they
    // use the same metadata and audit setting.
    FederalAllowableComponentLinkDtls result = (FederalAllowableComponentLinkDtls) readByFederalAllowableComponentRelatedRecordAndStatus$da
      .execute(nfIndicator, key, false);

    return result;
  }

}
