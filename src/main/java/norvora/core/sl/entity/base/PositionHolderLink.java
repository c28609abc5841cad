/*
 * Binds the PositionHolderLink entity's operations to the platform data access, one static
 * DataAccess per operation, each created once at class load with its audit flag read from
 * Configuration then. Public methods only forward to these shared objects. Two searches look up
 * links from opposite sides: searchByUserName by a UserNameKey and searchByPositionID by a
 * PositionKey. Both return rows ordered by fromDate and then positionHolderLinkID. Each search
 * comes in two forms: one fills a new PositionHolderLinkDtlsList up to the configured read
 * maximum, and the other streams rows to a caller-supplied operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.PositionHolderLinkDtls;
import norvora.core.sl.entity.struct.PositionHolderLinkDtlsList;
import norvora.core.sl.entity.struct.PositionHolderLinkKey;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.core.struct.UserNameKey;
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
 * The data access of the PositionHolderLink entity: each operation is bound to the platform data
 * access, on the table PositionHolderLink.
 */
public abstract class PositionHolderLink implements norvora.core.sl.entity.intf.PositionHolderLink {

  /** Inserts a record; a zero {@code positionHolderLinkID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PositionHolderLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "PositionHolderLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.insert",
          false),
      null, true, "positionHolderLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PositionHolderLinkDtls details)
    throws AppException, InformationalException {

    // The not-found slot is null and the details object is the only argument; the metadata names
    // positionHolderLinkID as the insert's ID column.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionHolderLinkDtls.class, PositionHolderLinkKey.class,
      PositionHolderLinkDtls.class,
      "modify", "PositionHolderLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PositionHolderLinkKey key, final PositionHolderLinkDtls details)
    throws AppException, InformationalException {

    // Argument order follows the metadata, PositionHolderLinkKey first to select the row and
    // PositionHolderLinkDtls second for its new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PositionHolderLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "PositionHolderLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PositionHolderLinkKey key) throws AppException, InformationalException {

    // The metadata declares no result, so only the key goes in and nothing is returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionHolderLinkDtls.class, PositionHolderLinkKey.class,
      DataAccess.kNoArg2Class, "read", "PositionHolderLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtls read(final PositionHolderLinkKey key)
    throws AppException, InformationalException {

    // Equivalent to the four-argument read with a null indicator and forUpdate false.
    return (PositionHolderLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtls read(final PositionHolderLinkKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Forwards the caller's forUpdate instead of false; the indicator stays null.
    return (PositionHolderLinkDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtls read(final NotFoundIndicator nfIndicator,
    final PositionHolderLinkKey key)
    throws AppException, InformationalException {

    // The caller's indicator replaces null, and forUpdate stays false.
    return (PositionHolderLinkDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtls read(final NotFoundIndicator nfIndicator,
    final PositionHolderLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The four read overloads reduce to this one call. The cast rests on PositionHolderLinkDtls
    // being the declared result class.
    return (PositionHolderLinkDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the positions that a user holds or held. */
  private static final DataAccess searchByUserName$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionHolderLinkDtls.class, UserNameKey.class,
      DataAccess.kNoArg2Class, "readmulti", "PositionHolderLink", "searchByUserName",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.searchByUserName",
          false),
      "fromDate, positionHolderLinkID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtlsList searchByUserName(final UserNameKey key)
    throws AppException, InformationalException {

    // A fresh list is made per call so callers never share results; its dtls collection is filled
    // in place.
    final PositionHolderLinkDtlsList result = new PositionHolderLinkDtlsList();
    // Rows come in fromDate order with positionHolderLinkID breaking ties, so a user's two links
    // starting on the same date are listed lower ID first. The row count is capped by
    // getReadMultiMax().
    searchByUserName$da.execute(null, key, new StandardReadmultiOperation<PositionHolderLinkDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list holds only the rows the capped operation accepted.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByUserName(final UserNameKey key,
    final ReadmultiOperation<PositionHolderLinkDtls> readOp)
    throws AppException, InformationalException {

    // Same query and ordering, but the rows go to the caller's readOp, with no getReadMultiMax cap
    // added here.
    searchByUserName$da.execute(null, key, readOp, false);
  }

  /** Lists the holders of a position. */
  private static final DataAccess searchByPositionID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionHolderLinkDtls.class, PositionKey.class,
      DataAccess.kNoArg2Class, "readmulti", "PositionHolderLink", "searchByPositionID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.PositionHolderLink.searchByPositionID",
          false),
      "fromDate, positionHolderLinkID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public PositionHolderLinkDtlsList searchByPositionID(final PositionKey key)
    throws AppException, InformationalException {

    // This is a separate list instance from the one in searchByUserName and is filled the same
    // way.
    final PositionHolderLinkDtlsList result = new PositionHolderLinkDtlsList();
    // Uses the same ordering and cap as searchByUserName. The selection is by the PositionKey, so
    // it lists the links of one position rather than of one user.
    searchByPositionID$da.execute(null, key, new StandardReadmultiOperation<PositionHolderLinkDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The returned list is capped at getReadMultiMax() rows, read from configuration at this call.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByPositionID(final PositionKey key,
    final ReadmultiOperation<PositionHolderLinkDtls> readOp)
    throws AppException, InformationalException {

    // The caller's readOp gets each link for the position in fromDate, positionHolderLinkID order,
    // and any limit is the one it applies itself.
    searchByPositionID$da.execute(null, key, readOp, false);
  }
}
