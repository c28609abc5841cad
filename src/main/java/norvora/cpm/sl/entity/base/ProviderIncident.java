package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.cpm.sl.entity.struct.ProviderIncidentKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity class for storing information regarding incidents which occur as part
 * of providing a CPM service
 */
public abstract class ProviderIncident
  implements norvora.cpm.sl.entity.intf.ProviderIncident {


  /** The EO DataAccess object for insert */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderIncidentDtls.class, DataAccess.kNoArg2Class, "insert",
        "ProviderIncident", "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderIncident.insert",
            false), null, false, false));

  /**
   * Inserts a ProviderIncident instance with the supplied attribute
   * details.
   *
   * @param details - attribute details
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void insert(ProviderIncidentDtls details)
    throws AppException, InformationalException {
    // Unlike the other entities here, insert is not set up to generate a key field, so the caller
    // must fill the ProviderIncident key before inserting.
    insert$da.execute(null, details);
    return;
  }

  /** The EO DataAccess object for read */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderIncidentDtls.class,
        ProviderIncidentKey.class, DataAccess.kNoArg2Class, "read",
        "ProviderIncident", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderIncident.read",
            false), null, false));

  /**
   * Reads (retrieves) an object instance matching the given the object's
   * identifier.
   *
   * @param key
   *          - identifier for read operation
   * @param forUpdate
   *          - lock entity for update
   *
   * @return persistent object
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public ProviderIncidentDtls read(ProviderIncidentKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Passing forUpdate as true locks the row for the rest of the transaction; a missing record is
    // reported by the data access layer because no indicator is supplied.
    ProviderIncidentDtls result = (ProviderIncidentDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Absence is recorded in the indicator instead of being reported as a failure, so the returned
   * details should be checked against it before use.
   */
  public ProviderIncidentDtls read(NotFoundIndicator nfIndicator,
    ProviderIncidentKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ProviderIncidentDtls result = (ProviderIncidentDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Plain read that never takes a lock.
   */
  public ProviderIncidentDtls read(ProviderIncidentKey key)
    throws AppException, InformationalException {
    ProviderIncidentDtls result = (ProviderIncidentDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Non-locking read with not-found handling through the indicator.
   */
  public ProviderIncidentDtls read(NotFoundIndicator nfIndicator,
    ProviderIncidentKey key) throws AppException, InformationalException {
    ProviderIncidentDtls result = (ProviderIncidentDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /** The EO DataAccess object for update */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderIncidentKey.class, ProviderIncidentDtls.class,
        "modify", "ProviderIncident", "modify",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderIncident.modify",
            false), null, false, false));

  /**
   * Modifies an existing entity.
   *
   * @param key
   *          - identifier to define which entity to update
   * @param details
   *          - a structure containing new attribute details
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void modify(ProviderIncidentKey key, ProviderIncidentDtls details)
    throws AppException, InformationalException {
    // The modify metadata sets no optimistic-locking flag, so this update overwrites the row
    // regardless of concurrent changes.
    modify$da.execute(null, key, details);
    return;
  }

}
