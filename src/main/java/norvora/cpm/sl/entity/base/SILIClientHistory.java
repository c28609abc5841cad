/*
 * Maps the SILIClientHistory entity onto the data access layer through three static DataAccess
 * handles: one for insert, one for keyed read, and one for a readmulti search by SILIHistoryKey.
 * Each handle is built once, when the class is initialised, from a DatabaseMetaData that names the
 * result type, argument type, operation kind and operation name. Each also carries an audit flag
 * read from a configuration property that defaults to false. Every public method only forwards its
 * arguments to the matching handle's execute, so instances hold no state of their own.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SILIClientHistoryDtls;
import norvora.cpm.sl.entity.struct.SILIClientHistoryDtlsList;
import norvora.cpm.sl.entity.struct.SILIClientHistoryKey;
import norvora.cpm.sl.entity.struct.SILIHistoryKey;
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
 * Data access for the client history of a SILI.
 */
public abstract class SILIClientHistory implements norvora.cpm.sl.entity.intf.SILIClientHistory {

  // ___________________________________________________________________________
  /**
   * insert
   */

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SILIClientHistoryDtls.class, DataAccess.kNoArg2Class,
      "insert", "SILIClientHistory", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIClientHistory.insert",
        false), null, false, "siliClientHistoryID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SILIClientHistoryDtls details) throws AppException,
    InformationalException {
    // Null fills the NotFoundIndicator slot that the read overloads use. The details struct is the
    // only argument, matching kNoArg2Class in the insert metadata.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * read
   */

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILIClientHistoryDtls.class,
      SILIClientHistoryKey.class, DataAccess.kNoArg2Class, "read",
      "SILIClientHistory", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIClientHistory.read",
        false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIClientHistoryDtls read(SILIClientHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // All four read overloads share read$da. They differ only in whether the caller's
    // NotFoundIndicator or null goes first, and whether forUpdate comes from the caller or is
    // fixed at false.
    SILIClientHistoryDtls result = (SILIClientHistoryDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIClientHistoryDtls read(NotFoundIndicator nfIndicator,
    SILIClientHistoryKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Passes the caller's indicator where the overload above passes null, so these two calls
    // differ in that first argument alone.
    SILIClientHistoryDtls result = (SILIClientHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIClientHistoryDtls read(SILIClientHistoryKey key)
    throws AppException, InformationalException {
    // Equivalent to read(key, false), with no indicator.
    SILIClientHistoryDtls result = (SILIClientHistoryDtls) read$da.execute(
      null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIClientHistoryDtls read(NotFoundIndicator nfIndicator,
    SILIClientHistoryKey key) throws AppException, InformationalException {
    // Same as the three-argument indicator overload, with forUpdate fixed at false.
    SILIClientHistoryDtls result = (SILIClientHistoryDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * searchByServiceInvoiceLineItemHistory
   */

  private static final DataAccess searchByServiceInvoiceLineItemHistory$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILIClientHistoryDtls.class,
      SILIHistoryKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILIClientHistory", "searchByServiceInvoiceLineItemHistory",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIClientHistory."
          + "searchByServiceInvoiceLineItemHistory", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceInvoiceLineItemHistory(SILIHistoryKey key,
    ReadmultiOperation<SILIClientHistoryDtls> rmop) throws AppException,
    InformationalException {
    // Rows go to the caller's rmop rather than being collected here, so the caller decides how
    // many to keep and where they go.
    searchByServiceInvoiceLineItemHistory$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIClientHistoryDtlsList searchByServiceInvoiceLineItemHistory(
    SILIHistoryKey key) throws AppException, InformationalException {
    // A new list on each call; its dtls collection is the target the read-multi operation below
    // fills in place, so this same object is what the caller gets back.
    SILIClientHistoryDtlsList result = new SILIClientHistoryDtlsList();
    // Configuration.getReadMultiMax() is called on every search, unlike the audit flag, which is
    // read only once when the static handle is built.
    searchByServiceInvoiceLineItemHistory$da.execute(null, key,
      new StandardReadmultiOperation<SILIClientHistoryDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

}
