/*
 * Wraps one table's record operations, each through a static DataAccess descriptor that is built
 * once when the class is initialized and then shared by every instance. Each public method
 * forwards its key or details to the matching descriptor's execute call and casts any result back
 * to SILICorrectionClientDtls. The descriptors cover insert, read by primary key, modify, remove,
 * a multi-row search by correction key, and a single-row lookup by a combined
 * client-and-correction key. Read overloads differ only in whether they forward a
 * NotFoundIndicator and a caller-chosen forUpdate flag or fall back to null and false.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.ClientAndSILICorrectionKey;
import norvora.cpm.sl.struct.SILICorrectionClientDtls;
import norvora.cpm.sl.struct.SILICorrectionClientDtlsList;
import norvora.cpm.sl.struct.SILICorrectionClientKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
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
 * Data access for SIL/I correction client records.
 */
public abstract class SILICorrectionClient implements norvora.cpm.sl.intf.SILICorrectionClient {

  /**
   * Insert descriptor: no result class, details as the only argument. The audit flag comes from
   * the property "norvora.audit.audittrail.norvora.cpm.sl.SILICorrectionClient.insert" and
   * defaults to false when unset. Because the field is static final, the property is read only
   * once, at class initialization, so later changes to it are not picked up.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              DataAccess.kNoResultClass,
              SILICorrectionClientDtls.class,
              DataAccess.kNoArg2Class,
              "insert",
              "SILICorrectionClient",
              "insert",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.insert", false),
              null,
              true,
              "siliCorrectionClientID",
              "",
              false));

  /**
   * Inserts a new SILICorrectionClient record.
   */
  @Override
  public void insert(SILICorrectionClientDtls details)
    throws AppException, InformationalException {

    // Null goes in the first argument, the slot where the read methods pass their
    // NotFoundIndicator, so insert supplies no indicator.
    insert$da.execute(null, details);

  }

  /**
   * One descriptor serves all four read overloads; it maps a SILICorrectionClientKey to a
   * SILICorrectionClientDtls.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              SILICorrectionClientDtls.class,
              SILICorrectionClientKey.class,
              DataAccess.kNoArg2Class,
              "read",
              "SILICorrectionClient",
              "read",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.read", false),
              null,
              false));

  /**
   * Retrieves a SILICorrectionClient record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionClientDtls read(SILICorrectionClientKey key,
    boolean forUpdate) throws AppException,
    InformationalException {

    // The caller's forUpdate goes through unchanged. The cast is needed because execute returns a
    // general object.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * Retrieves a SILICorrectionClient record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionClientDtls read(NotFoundIndicator nfIndicator,
    SILICorrectionClientKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // Same call as the forUpdate overload, except the caller's NotFoundIndicator is forwarded
    // instead of null.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Retrieves a SILICorrectionClient record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionClientDtls read(SILICorrectionClientKey key)
    throws AppException, InformationalException {

    // This convenience overload always reads with forUpdate set to false and passes no indicator.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * Retrieves a SILICorrectionClient record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionClientDtls read(NotFoundIndicator nfIndicator,
    SILICorrectionClientKey key) throws AppException,
    InformationalException {

    // Combines the caller's indicator with a fixed forUpdate of false.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  /**
   * Modify takes two arguments, the key that selects the row and the new details. This descriptor
   * also names SILICorrectionClientDtls as its result class, unlike insert and remove.
   */
  private static final DataAccess modify$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              SILICorrectionClientDtls.class,
              SILICorrectionClientKey.class,
              SILICorrectionClientDtls.class,
              "modify",
              "SILICorrectionClient",
              "modify",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.modify", false),
              null,
              true,
              false));

  /**
   * Modifies a SILICorrectionClient record.
   */
  @Override
  public void modify(SILICorrectionClientKey key,
    SILICorrectionClientDtls details) throws
    AppException, InformationalException {

    // Any value execute returns is discarded, so callers that need the stored row must read it
    // again.
    modify$da.execute(null, key, details);

  }

  /**
   * Remove takes only the primary key and declares no result, mirroring insert's shape.
   */
  private static final DataAccess remove$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              DataAccess.kNoResultClass,
              SILICorrectionClientKey.class,
              DataAccess.kNoArg2Class,
              "remove",
              "SILICorrectionClient",
              "remove",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.remove", false),
              null,
              false));

  /**
   * Removes a SILICorrectionClient record corresponding to the specified key.
   */
  @Override
  public void remove(SILICorrectionClientKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Readmulti descriptor keyed by SILICorrectionKey. It supplies no extra order clause and no
   * where clause, so row selection and ordering come from the named operation alone.
   */
  private static final DataAccess searchBySILICorrection$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              SILICorrectionClientDtls.class,
              SILICorrectionKey.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "SILICorrectionClient",
              "searchBySILICorrection",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.searchBySILICorrection", false),
              DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple SILICorrectionClient records.
   */
  @Override
  public void searchBySILICorrection(SILICorrectionKey key,
    ReadmultiOperation<SILICorrectionClientDtls> rmop)
    throws AppException, InformationalException {

    // Rows are handed to the caller's ReadmultiOperation. This method neither collects nor returns
    // them.
    searchBySILICorrection$da.execute(null, key, rmop, false);

  }

  /**
   * Reads multiple SILICorrectionClient records.
   */
  @Override
  public SILICorrectionClientDtlsList searchBySILICorrection(
    SILICorrectionKey key) throws AppException,
    InformationalException {

    // The list is created first because its dtls collection is handed to the read operation below.
    final SILICorrectionClientDtlsList result =
        new SILICorrectionClientDtlsList();

    // Wires the configured read-multi maximum and result.dtls into a standard operation, so
    // matching rows are gathered straight into the list that is returned.
    final ReadmultiOperation<SILICorrectionClientDtls> rmop =
      new StandardReadmultiOperation<SILICorrectionClientDtls>(
        Configuration.getReadMultiMax(), result.dtls, false);

    // Uses the same descriptor and trailing false as the callback overload; only the receiving
    // operation differs.
    searchBySILICorrection$da.execute(null, key, rmop, false);

    // If no row matches, the returned list is still non-null and its dtls collection simply stays
    // as constructed.
    return result;

  }

  /**
   * Single-row lookup by ClientAndSILICorrectionKey, registered with the operation type "nsread"
   * rather than "read". The method name is used exactly as written.
   */
  private static final DataAccess readyByClientAndSILICorrection$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
          SILICorrectionClientDtls.class,
          ClientAndSILICorrectionKey.class,
          DataAccess.kNoArg2Class,
          "nsread",
          "SILICorrectionClient",
          "readyByClientAndSILICorrection",
          Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionClient.readyByClientAndSILICorrection", false),
          null, false));

  /**
   * Reads a SILICorrectionClient record corresponding to the specified key.
   * The forUpdate parameter locks the record if it is true.
   */
  @Override
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    ClientAndSILICorrectionKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The cast narrows execute's general return type. forUpdate is forwarded unchanged.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) readyByClientAndSILICorrection$da.execute(
          null, key, forUpdate);

    return result;

  }

  /**
   * Reads a SILICorrectionClient record corresponding to the specified key.
   * The forUpdate parameter locks the record if it is true. If not found,
   * the not-found indicator is set.
   */
  @Override
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    NotFoundIndicator nfIndicator, ClientAndSILICorrectionKey key,
    boolean forUpdate) throws AppException,
    InformationalException {

    // Forwards both the caller's indicator and the caller's forUpdate.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) readyByClientAndSILICorrection$da.execute(
          nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Reads a SILICorrectionClient record corresponding to the specified key
   * without locking it.
   */
  @Override
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    ClientAndSILICorrectionKey key) throws
    AppException, InformationalException {

    // Fixed to no indicator and forUpdate false.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) readyByClientAndSILICorrection$da.execute(
          null, key, false);

    return result;

  }

  /**
   * Reads a SILICorrectionClient record corresponding to the specified key
   * without locking it. If not found, the not-found indicator is set.
   */
  @Override
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    NotFoundIndicator nfIndicator, ClientAndSILICorrectionKey key)
    throws AppException, InformationalException {

    // Forwards the caller's indicator with forUpdate fixed to false.
    final SILICorrectionClientDtls result =
        (SILICorrectionClientDtls) readyByClientAndSILICorrection$da.execute(
          nfIndicator, key, false);

    return result;

  }

}
