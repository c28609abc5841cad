/*
 * Routes the Position entity's operations to the platform data access, one static DataAccess per
 * operation, each built at class initialization. The audit flags are read from Configuration only
 * at that point. Public methods just forward their arguments. Unlike the other searches here,
 * searchSubordinatePositions carries an explicit where clause. It binds organisationStructureID
 * and positionID from OrgStructureAndPositionKey and matches positionID against reportsToID,
 * returning either a filled PositionDtlsList or rows streamed to a caller's operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.OrgStructureAndPositionKey;
import norvora.core.sl.entity.struct.PositionDtls;
import norvora.core.sl.entity.struct.PositionDtlsList;
import norvora.core.sl.entity.struct.PositionKey;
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
 * The data access of the Position entity: each operation is bound to the platform data access, on
 * the table Position.
 */
public abstract class Position implements norvora.core.sl.entity.intf.Position {

  /** Inserts a record; a zero {@code positionID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PositionDtls.class,
      DataAccess.kNoArg2Class, "insert", "Position", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Position.insert",
          false),
      null, true, "positionID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PositionDtls details) throws AppException, InformationalException {

    // The indicator slot is null and the details are the single argument, as the kNoArg2Class
    // metadata requires.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionDtls.class, PositionKey.class, PositionDtls.class,
      "modify", "Position", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Position.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PositionKey key, final PositionDtls details)
    throws AppException, InformationalException {

    // The metadata lists PositionKey and then PositionDtls, so the key goes first and the new
    // values second.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PositionKey.class,
      DataAccess.kNoArg2Class, "remove", "Position", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Position.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PositionKey key) throws AppException, InformationalException {

    // With kNoResultClass in the metadata, nothing comes back and only the key is passed.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionDtls.class, PositionKey.class,
      DataAccess.kNoArg2Class, "read", "Position", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Position.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PositionDtls read(final PositionKey key) throws AppException, InformationalException {

    // Same as the full read with a null indicator and forUpdate false.
    return (PositionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PositionDtls read(final PositionKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Differs from read(key) only in forwarding the caller's forUpdate.
    return (PositionDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PositionDtls read(final NotFoundIndicator nfIndicator, final PositionKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator in the first slot in place of null.
    return (PositionDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PositionDtls read(final NotFoundIndicator nfIndicator, final PositionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The common form behind the four read overloads; the cast matches the PositionDtls result
    // class in the metadata.
    return (PositionDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the positions of an organisation structure that report to a position. */
  private static final DataAccess searchSubordinatePositions$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PositionDtls.class, OrgStructureAndPositionKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Position", "searchSubordinatePositions",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Position.searchSubordinatePositions",
          false),
      "positionID", "organisationStructureID = :organisationStructureID AND reportsToID =  "
      + ":positionID"));

  /**
   * {@inheritDoc}
   */
  public PositionDtlsList searchSubordinatePositions(final OrgStructureAndPositionKey key)
    throws AppException, InformationalException {

    // Each call gets its own list, whose dtls collection the operation fills.
    final PositionDtlsList result = new PositionDtlsList();
    // The where clause binds the key's positionID to reportsToID. For a key of
    // organisationStructureID 7 and positionID 42, only direct reports are returned, meaning rows
    // with structure 7 and reportsToID 42, while a position that reports to one of them is not.
    searchSubordinatePositions$da.execute(null, key, new StandardReadmultiOperation<PositionDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Results are ordered by positionID and capped by getReadMultiMax(), which is read on each
    // call.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchSubordinatePositions(final OrgStructureAndPositionKey key,
    final ReadmultiOperation<PositionDtls> readOp)
    throws AppException, InformationalException {

    // Uses the same where clause and ordering, but the caller's readOp receives the rows, with no
    // getReadMultiMax cap added here.
    searchSubordinatePositions$da.execute(null, key, readOp, false);
  }
}
