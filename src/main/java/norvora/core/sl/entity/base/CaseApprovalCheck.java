/*
 * Binds every CaseApprovalCheck operation to a static final DataAccess object built once, at class
 * initialisation. Apart from the standard insert, modify, remove and read, there are ten
 * single-row queries with fixed SQL. They come in pairs over five scopes: user and product, user,
 * the organisation units of the user's positions with a product, those units alone, and product.
 * In each pair, the EstCost query returns estimatedCost and percentage for a check above the
 * estimatedCost in the key, and the Percentage query returns only percentage for a check at
 * exactly that amount. Every query also filters on typeCode and statusCode.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseApprovalCheckDtls;
import norvora.core.sl.entity.struct.CaseApprovalCheckKey;
import norvora.core.sl.entity.struct.EstimatedCostPercentageDetails;
import norvora.core.sl.entity.struct.PercentageDetails;
import norvora.core.sl.entity.struct.ReadOrgUnitCheckKey;
import norvora.core.sl.entity.struct.ReadOrgUnitProductCheckKey;
import norvora.core.sl.entity.struct.ReadProductCheckKey;
import norvora.core.sl.entity.struct.ReadUserCheckKey;
import norvora.core.sl.entity.struct.ReadUserProductCheckKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseApprovalCheck entity: each operation is bound to the platform data
 * access, on the table CaseApprovalCheck.
 */
public abstract class CaseApprovalCheck implements norvora.core.sl.entity.intf.CaseApprovalCheck {

  /** Inserts a record; a zero {@code caseApprovalCheckID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseApprovalCheckDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseApprovalCheck", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.insert",
          false),
      null, true, "caseApprovalCheckID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseApprovalCheckDtls details)
    throws AppException, InformationalException {

    // Null fills the indicator slot, which an insert does not use.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseApprovalCheckDtls.class, CaseApprovalCheckKey.class,
      CaseApprovalCheckDtls.class,
      "modify", "CaseApprovalCheck", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseApprovalCheckKey key, final CaseApprovalCheckDtls details)
    throws AppException, InformationalException {

    // The key picks the row; details carries the new values. Both go to modify$da unchanged.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseApprovalCheckKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseApprovalCheck", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseApprovalCheckKey key) throws AppException, InformationalException {

    // Only the key is passed, and remove$da gives no result.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseApprovalCheckDtls.class, CaseApprovalCheckKey.class,
      DataAccess.kNoArg2Class, "read", "CaseApprovalCheck", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseApprovalCheckDtls read(final CaseApprovalCheckKey key)
    throws AppException, InformationalException {

    // Shares read$da with the other three read overloads; this one passes null and false, so there
    // is no indicator and no read for update.
    return (CaseApprovalCheckDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalCheckDtls read(final CaseApprovalCheckKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Same as the one-argument read, with the caller's forUpdate flag passed on.
    return (CaseApprovalCheckDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalCheckDtls read(final NotFoundIndicator nfIndicator,
    final CaseApprovalCheckKey key)
    throws AppException, InformationalException {

    // The caller's indicator goes to read$da so a missing row can be reported through it;
    // forUpdate is false.
    return (CaseApprovalCheckDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalCheckDtls read(final NotFoundIndicator nfIndicator,
    final CaseApprovalCheckKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes both the indicator and forUpdate, the only overload that does.
    return (CaseApprovalCheckDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the estimated cost check of a user and product. */
  private static final DataAccess readUserProductCheckForEstCost$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EstimatedCostPercentageDetails.class,
      ReadUserProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readUserProductCheckForEstCost",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readUserProductCheckForEstCost",
          false),
      "SELECT estimatedCost, percentage FROM CaseApprovalCheck WHERE userName = :userName  "
      + "AND productID = :productID AND typeCode = :typeCode AND statusCode = :statusCode AND  "
      + "estimatedCost > :estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public EstimatedCostPercentageDetails readUserProductCheckForEstCost(final ReadUserProductCheckKey key)
    throws AppException, InformationalException {

    // The SQL keeps rows with estimatedCost strictly greater than the key's value and sets no
    // order. With a key amount of 1000, checks at 1500 and 2000 both qualify, while one at exactly
    // 1000 does not; which qualifying row is returned is not fixed by the query.
    return (EstimatedCostPercentageDetails) readUserProductCheckForEstCost$da.execute(null, key,
      false);
  }

  /** Reads the percentage check of a user and product. */
  private static final DataAccess readUserProductCheckForPercentage$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PercentageDetails.class, ReadUserProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readUserProductCheckForPercentage",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readUserProductCheckForPercentage",
          false),
      "SELECT percentage FROM CaseApprovalCheck WHERE userName = :userName AND productID =  "
      + ":productID AND typeCode = :typeCode AND statusCode = :statusCode AND estimatedCost =  "
      + ":estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public PercentageDetails readUserProductCheckForPercentage(final ReadUserProductCheckKey key)
    throws AppException, InformationalException {

    // The match on estimatedCost is exact. A key amount of 1500 finds a check stored at 1500 but
    // not one at 1499 or 1501, and the query returns only the percentage.
    return (PercentageDetails) readUserProductCheckForPercentage$da.execute(null, key, false);
  }

  /** Reads the estimated cost check of a user. */
  private static final DataAccess readUserCheckForEstCost$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EstimatedCostPercentageDetails.class, ReadUserCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readUserCheckForEstCost",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readUserCheckForEstCost",
          false),
      "SELECT estimatedCost, percentage FROM CaseApprovalCheck WHERE userName = :userName  "
      + "AND typeCode = :typeCode AND statusCode = :statusCode AND estimatedCost >  "
      + ":estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public EstimatedCostPercentageDetails readUserCheckForEstCost(final ReadUserCheckKey key)
    throws AppException, InformationalException {

    // Unlike the user and product query, this SQL does not filter on productID, so checks of this
    // user for any product, or none, can match. The estimatedCost condition is again strictly
    // greater than the key's value.
    return (EstimatedCostPercentageDetails) readUserCheckForEstCost$da.execute(null, key, false);
  }

  /** Reads the percentage check of a user. */
  private static final DataAccess readUserCheckForPercentage$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PercentageDetails.class, ReadUserCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readUserCheckForPercentage",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readUserCheckForPercentage",
          false),
      "SELECT percentage FROM CaseApprovalCheck WHERE userName = :userName AND typeCode =  "
      + ":typeCode AND statusCode = :statusCode AND estimatedCost = :estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public PercentageDetails readUserCheckForPercentage(final ReadUserCheckKey key)
    throws AppException, InformationalException {

    // Matches a check of this user whatever its product, with the given type and status, at
    // exactly the key's estimatedCost.
    return (PercentageDetails) readUserCheckForPercentage$da.execute(null, key, false);
  }

  /** Reads the estimated cost check of the organisation unit of a position the user holds, for a
    product. */
  private static final DataAccess readOrgUnitProductCheckForEstCost$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EstimatedCostPercentageDetails.class,
      ReadOrgUnitProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readOrgUnitProductCheckForEstCost",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readOrgUnitProductCheckForEstCost",
          false),
      "SELECT CaseApprovalCheck.estimatedCost, CaseApprovalCheck.percentage  "
      + "FROM CaseApprovalCheck, Position, PositionHolderLink WHERE PositionHolderLink.userName =  "
      + ":userName AND Position.positionID = PositionHolderLink.positionID AND  "
      + "CaseApprovalCheck.organisationUnitID = Position.organisationUnitID AND  "
      + "CaseApprovalCheck.productID = :productID AND CaseApprovalCheck.typeCode = :typeCode  "
      + "AND CaseApprovalCheck.statusCode = :statusCode AND CaseApprovalCheck.estimatedCost >  "
      + ":estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public EstimatedCostPercentageDetails readOrgUnitProductCheckForEstCost(final ReadOrgUnitProductCheckKey key)
    throws AppException, InformationalException {

    // The joins go from PositionHolderLink by userName to Position, then to checks on that
    // position's organisationUnitID. A user holding positions in two units can therefore match a
    // check from either unit. productID, typeCode and statusCode must match, and the check's
    // estimatedCost must be above the key's value.
    return (EstimatedCostPercentageDetails) readOrgUnitProductCheckForEstCost$da.execute(null,
      key, false);
  }

  /** Reads the percentage check of the organisation unit of a user, for a product. */
  private static final DataAccess readOrgUnitProductCheckForPercentage$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PercentageDetails.class, ReadOrgUnitProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readOrgUnitProductCheckForPercentage",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readOrgUnitProductCheckForPercentage",
          false),
      "SELECT CaseApprovalCheck.percentage  "
      + "FROM CaseApprovalCheck, Position, PositionHolderLink WHERE PositionHolderLink.userName =  "
      + ":userName AND Position.positionID = PositionHolderLink.positionID AND  "
      + "CaseApprovalCheck.organisationUnitID = Position.organisationUnitID AND  "
      + "CaseApprovalCheck.productID = :productID AND CaseApprovalCheck.typeCode = :typeCode  "
      + "AND CaseApprovalCheck.statusCode = :statusCode AND CaseApprovalCheck.estimatedCost =  "
      + ":estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public PercentageDetails readOrgUnitProductCheckForPercentage(final ReadOrgUnitProductCheckKey key)
    throws AppException, InformationalException {

    // Uses the same join through PositionHolderLink and Position as the estimated cost form, but
    // with an exact estimatedCost match, and selects only CaseApprovalCheck.percentage.
    return (PercentageDetails) readOrgUnitProductCheckForPercentage$da.execute(null, key, false);
  }

  /** Reads the estimated cost check of the organisation unit of a user. */
  private static final DataAccess readOrgUnitCheckForEstCost$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EstimatedCostPercentageDetails.class,
      ReadOrgUnitCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readOrgUnitCheckForEstCost",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readOrgUnitCheckForEstCost",
          false),
      "SELECT CaseApprovalCheck.estimatedCost, CaseApprovalCheck.percentage  "
      + "FROM CaseApprovalCheck, Position, PositionHolderLink WHERE PositionHolderLink.userName =  "
      + ":userName AND Position.positionID = PositionHolderLink.positionID AND  "
      + "CaseApprovalCheck.organisationUnitID = Position.organisationUnitID AND  "
      + "CaseApprovalCheck.typeCode = :typeCode AND CaseApprovalCheck.statusCode = :statusCode  "
      + "AND CaseApprovalCheck.estimatedCost > :estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public EstimatedCostPercentageDetails readOrgUnitCheckForEstCost(final ReadOrgUnitCheckKey key)
    throws AppException, InformationalException {

    // Uses the same user-to-position-to-organisation-unit join, without a productID condition, so
    // checks of any product in those units qualify when their estimatedCost is above the key's
    // value.
    return (EstimatedCostPercentageDetails) readOrgUnitCheckForEstCost$da.execute(null, key, false);
  }

  /** Reads the percentage check of the organisation unit of a user. */
  private static final DataAccess readOrgUnitCheckForPercentage$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PercentageDetails.class, ReadOrgUnitCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readOrgUnitCheckForPercentage",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readOrgUnitCheckForPercentage",
          false),
      "SELECT CaseApprovalCheck.percentage  "
      + "FROM CaseApprovalCheck, Position, PositionHolderLink WHERE PositionHolderLink.userName =  "
      + ":userName AND Position.positionID = PositionHolderLink.positionID AND  "
      + "CaseApprovalCheck.organisationUnitID = Position.organisationUnitID AND  "
      + "CaseApprovalCheck.typeCode = :typeCode AND CaseApprovalCheck.statusCode = :statusCode  "
      + "AND CaseApprovalCheck.estimatedCost = :estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public PercentageDetails readOrgUnitCheckForPercentage(final ReadOrgUnitCheckKey key)
    throws AppException, InformationalException {

    // Uses the organisation unit join with no product filter and an exact match on estimatedCost,
    // returning only the percentage.
    return (PercentageDetails) readOrgUnitCheckForPercentage$da.execute(null, key, false);
  }

  /** Reads the estimated cost check of a product. */
  private static final DataAccess readProductCheckForEstCost$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EstimatedCostPercentageDetails.class,
      ReadProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readProductCheckForEstCost",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readProductCheckForEstCost",
          false),
      "SELECT estimatedCost, percentage FROM CaseApprovalCheck WHERE productID = :productID  "
      + "AND typeCode = :typeCode AND statusCode = :statusCode AND estimatedCost >  "
      + ":estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public EstimatedCostPercentageDetails readProductCheckForEstCost(final ReadProductCheckKey key)
    throws AppException, InformationalException {

    // The query has no userName condition and no join, so any check for the product, type and
    // status with estimatedCost above the key's value qualifies, whoever it was set for.
    return (EstimatedCostPercentageDetails) readProductCheckForEstCost$da.execute(null, key, false);
  }

  /** Reads the percentage check of a product. */
  private static final DataAccess readProductCheckForPercentage$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PercentageDetails.class, ReadProductCheckKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseApprovalCheck", "readProductCheckForPercentage",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseApprovalCheck.readProductCheckForPercentage",
          false),
      "SELECT percentage FROM CaseApprovalCheck WHERE productID = :productID AND typeCode =  "
      + ":typeCode AND statusCode = :statusCode AND estimatedCost = :estimatedCost"));

  /**
   * {@inheritDoc}
   */
  public PercentageDetails readProductCheckForPercentage(final ReadProductCheckKey key)
    throws AppException, InformationalException {

    // Matches on productID, typeCode, statusCode and exactly the key's estimatedCost, with no
    // condition on user or organisation unit, and returns only the percentage.
    return (PercentageDetails) readProductCheckForPercentage$da.execute(null, key, false);
  }
}
