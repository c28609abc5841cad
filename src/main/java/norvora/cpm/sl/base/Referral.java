package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.ReferralDtlsList;
import norvora.cpm.sl.struct.ReferralKey;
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
 * This class provides the default CRUD functionality for the Referral entity.
 *
 */
public abstract class Referral implements norvora.cpm.sl.intf.Referral {

  /**
   * The insert accessor is built once when the class loads, so the audit property is read only at
   * that point and changing it later has no effect until the class is loaded again. The key field
   * named here is referralID.
   */
  private static final DataAccess insertDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass, // no result
      ReferralDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "Referral",
      "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.Referral.insert", false),
      null,
      true,
      "referralID",
      "",
      false));

  @Override
  public void insert(ReferralDtls details)
    throws AppException, InformationalException {
    // A null first argument means no not-found indicator is passed to the insert accessor.
    insertDataAccess.execute(null, details);
  }

  private static final DataAccess readDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(ReferralDtls.class,
      ReferralKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "Referral",
      "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.Referral.read", false),
      null,
      false));

  /**
   * The forUpdate flag is passed straight through, so a true value asks the accessor for a read
   * intended for a later modify.
   */
  @Override
  public ReferralDtls read(ReferralKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ReferralDtls result = (ReferralDtls) readDataAccess.execute(null, key, forUpdate);
    return result;
  }

  /**
   * When nfIndicator is given, a missing record is reported through it rather than left to the
   * null-indicator path used by the other overloads.
   */
  @Override
  public ReferralDtls read(NotFoundIndicator nfIndicator,
    ReferralKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ReferralDtls result = (ReferralDtls) readDataAccess.execute(nfIndicator, key, forUpdate);
    return result;
  }

  @Override
  public ReferralDtls read(ReferralKey key)
    throws AppException, InformationalException {
    // This overload always reads with forUpdate false.
    ReferralDtls result =
      (ReferralDtls) readDataAccess.execute(null, key, false);
    return result;
  }

  @Override
  public ReferralDtls read(NotFoundIndicator nfIndicator, ReferralKey key)
    throws AppException, InformationalException {
    ReferralDtls result = (ReferralDtls) readDataAccess.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The details class appears both as the result and as the second argument, so modify receives a
   * key and the new details together.
   */
  private static final DataAccess modifyDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralDtls.class,
      ReferralKey.class,
      ReferralDtls.class,
      "modify",
      "Referral",
      "modify",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.Referral.modify", false),
      null,
      true,
      false));

  @Override
  public void modify(ReferralKey key, ReferralDtls details)
    throws AppException, InformationalException {
    modifyDataAccess.execute(null, key, details);
  }

  private static final DataAccess searchByRelatedObjectIDTypeAndStatusDataAccess = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReferralDtls.class,
      SearchByRelatedObjectIDTypeAndStatus.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "Referral",
      "searchByRelatedObjectIDTypeAndStatus",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.Referral.searchByRelatedObjectIDTypeAndStatus", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Provide the finder for all the referral records that match the related
   * object ID, related object type and status.
   *
   * @param key
   * Contains the key for the search by related object ID type and status
   *
   *
   * @param rmop
   * Readmulti operation
   */
  @Override
  public void searchByRelatedObjectIDTypeAndStatus(
    SearchByRelatedObjectIDTypeAndStatus key,
    ReadmultiOperation<ReferralDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each matching row, and the trailing false is passed unchanged to
    // the accessor.
    searchByRelatedObjectIDTypeAndStatusDataAccess.execute(null, key, rmop, false);
  }

  /**
   * Provide the finder for all the referral records that match the related
   * object ID, related object type and status.
   *
   * @param key
   * Contains the key for the search by related object ID type and status
   *
   *
   * @return List containing the referral details for the search
   */
  @Override
  public ReferralDtlsList searchByRelatedObjectIDTypeAndStatus(
    SearchByRelatedObjectIDTypeAndStatus key)
    throws AppException, InformationalException {

    // Rows are gathered into result.dtls, and if nothing matches the list is returned empty rather
    // than null.
    ReferralDtlsList result = new ReferralDtlsList();

    // The number of rows collected is capped by Configuration.getReadMultiMax(), so a search that
    // matches more rows than that limit does not return all of them in this list.
    searchByRelatedObjectIDTypeAndStatusDataAccess.execute(null, key,
      new StandardReadmultiOperation<ReferralDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
