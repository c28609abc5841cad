/*
 * Connects the OrganisationStructure entity's operations to the platform data access. A separate
 * static DataAccess per operation is built once at class load, with its table, operation name,
 * argument classes and audit flag fixed then. The public methods only forward to these shared
 * objects. The read overloads all use read$da. searchIDByStatusCode returns
 * OrganisationStructureID rows rather than full details, either collected into a list or streamed
 * to a caller-supplied operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ListOrganisationStructureKey;
import norvora.core.sl.entity.struct.OrganisationStructureDtls;
import norvora.core.sl.entity.struct.OrganisationStructureID;
import norvora.core.sl.entity.struct.OrganisationStructureIDList;
import norvora.core.sl.entity.struct.OrganisationStructureKey;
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
 * The data access of the OrganisationStructure entity: each operation is bound to the platform
 * data access, on the table OrganisationStructure.
 */
public abstract class OrganisationStructure implements norvora.core.sl.entity.intf.OrganisationStructure {

  /** Inserts a record; a zero {@code organisationStructureID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationStructureDtls.class,
      DataAccess.kNoArg2Class, "insert", "OrganisationStructure", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationStructure.insert",
          false),
      null, true, "organisationStructureID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final OrganisationStructureDtls details)
    throws AppException, InformationalException {

    // Passes null for the indicator and the details as the only argument; the metadata names
    // organisationStructureID as the ID column for this insert.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationStructureDtls.class,
      OrganisationStructureKey.class, OrganisationStructureDtls.class,
      "modify", "OrganisationStructure", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationStructure.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final OrganisationStructureKey key, final OrganisationStructureDtls details)
    throws AppException, InformationalException {

    // Argument order follows the metadata: OrganisationStructureKey selects the row and
    // OrganisationStructureDtls holds the values to write.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationStructureKey.class,
      DataAccess.kNoArg2Class, "remove", "OrganisationStructure", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationStructure.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final OrganisationStructureKey key)
    throws AppException, InformationalException {

    // The metadata has no result class, so only the key is sent and nothing is returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationStructureDtls.class,
      OrganisationStructureKey.class,
      DataAccess.kNoArg2Class, "read", "OrganisationStructure", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationStructure.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OrganisationStructureDtls read(final OrganisationStructureKey key)
    throws AppException, InformationalException {

    // Equals the full read with a null indicator and forUpdate false; the cast matches the
    // declared OrganisationStructureDtls result.
    return (OrganisationStructureDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationStructureDtls read(final OrganisationStructureKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Only the forUpdate value differs from the one-argument form.
    return (OrganisationStructureDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationStructureDtls read(final NotFoundIndicator nfIndicator,
    final OrganisationStructureKey key)
    throws AppException, InformationalException {

    // The caller's indicator replaces null in the first slot; forUpdate stays false.
    return (OrganisationStructureDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationStructureDtls read(final NotFoundIndicator nfIndicator,
    final OrganisationStructureKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The base form of all four read overloads, each of which is this call with some arguments
    // fixed.
    return (OrganisationStructureDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the IDs of the organisation structures with the status. */
  private static final DataAccess searchIDByStatusCode$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationStructureID.class,
      ListOrganisationStructureKey.class,
      DataAccess.kNoArg2Class, "readmulti", "OrganisationStructure", "searchIDByStatusCode",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationStructure.searchIDByStatusCode",
          false),
      "organisationStructureID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public OrganisationStructureIDList searchIDByStatusCode(final ListOrganisationStructureKey key)
    throws AppException, InformationalException {

    // A new list is created for each call; the read operation below fills its dtls collection
    // directly.
    final OrganisationStructureIDList result = new OrganisationStructureIDList();
    // The operation is typed to OrganisationStructureID because the metadata's result class is
    // that ID struct, not OrganisationStructureDtls, so only IDs are collected.
    searchIDByStatusCode$da.execute(null, key,
      new StandardReadmultiOperation<OrganisationStructureID>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The IDs come ordered by organisationStructureID, as set in the metadata, and are capped by
    // getReadMultiMax() read at this call.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchIDByStatusCode(final ListOrganisationStructureKey key,
    final ReadmultiOperation<OrganisationStructureID> readOp)
    throws AppException, InformationalException {

    // The caller's readOp receives each ID row, and no getReadMultiMax cap is applied here; the
    // ordering set in the metadata still applies.
    searchIDByStatusCode$da.execute(null, key, readOp, false);
  }
}
