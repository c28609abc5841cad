package norvora.federalallowablecomponent.entity.base;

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
 * Store of Federal Allowable Components.
 */
public abstract class FederalAllowableComponent implements
  norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent {

  /**
   * Built once when the class loads, so the audit setting is fixed until restart. The insert
   * operation fills federalAllowableComponentID as the generated key.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    DataAccess.kNoResultClass, norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls.class,
    DataAccess.kNoArg2Class, "insert",
    "FederalAllowableComponent", "insert",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponent.insert", false),
    null, true,
    "federalAllowableComponentID", "",
    false));

  /**
   * Inserts a new FederalAllowableComponent based on data contained in the
   * FederalAllowableComponentDtls structure.
   * @param dtls Details of the new entity instance.
   */
  public void insert(
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls dtls)
    throws AppException, InformationalException {
    // Called with no NotFoundIndicator, so any failure reaches the caller as an exception.
    insert$da.execute(null, dtls);
  }

  /**
   * Shared by all four read overloads below; changing it changes them all.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls.class,
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey.class,
    DataAccess.kNoArg2Class, "read",
    "FederalAllowableComponent", "read",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponent.read", false),
    null, false));

  /**
   * Reads the entity instance.
   * @param forUpdate Indicates whether the read is for update. If forUpdate ==
   *          true, the record will be locked when it is returned
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls read(
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // A missing record reaches the caller as an exception here, and a true forUpdate locks the
    // row.
    final Object result = read$da.execute(null, key, forUpdate);

    return (norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls) result;
  }

  /**
   * Reads the entity instance.
   * @param nfIndicator An indicator which can be set if a record was not found.
   * @param forUpdate Indicates whether the read is for update. If forUpdate ==
   *          true, the record will be locked when it is returned
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // A missing record is recorded on the indicator, which the caller must check before using the
    // result.
    final Object result = read$da.execute(nfIndicator, key, forUpdate);

    return (norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls) result;
  }

  /**
   * Reads the entity instance.
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls read(
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key)
    throws AppException, InformationalException {
    // Never locks the row.
    final Object result = read$da.execute(null, key, false);

    return (norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls) result;
  }

  /**
   * Reads the entity instance.
   * @param nfIndicator An indicator which can be set if a record was not found.
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key)
    throws AppException, InformationalException {
    // Never locks; a missing record is reported through the indicator.
    final Object result = read$da.execute(nfIndicator, key, false);

    return (norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls) result;
  }

  /**
   * The details class appears twice, once as the result type and once as the argument holding the
   * new values, which is why modify needs both key and dtls.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls.class, norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey.class,
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls.class, "modify",
    "FederalAllowableComponent", "modify",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponent.modify", false),
    null, true,
    false));

  /**
   * Modifies the FederalAllowableComponent entity.
   */
  public void modify(
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key,
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls dtls)
    throws AppException, InformationalException {
    // Every field in dtls is written to the row selected by key.
    modify$da.execute(null, key, dtls);
  }

  /**
   * The "startDate" order clause makes both searchByStatus overloads return rows sorted by start
   * date; removing it leaves the order undefined.
   */
  private static final DataAccess searchByStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls.class,
    norvora.federalallowablecomponent.entity.struct.SearchByStatusKey.class,
    DataAccess.kNoArg2Class, "readmulti",
    "FederalAllowableComponent", "searchByStatus",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FederalAllowableComponent.searchByStatus", false),
    "startDate", DataAccess.kNoWhereClause));

  /**
   * Search FederalAllowableComponent entities by status.
   * 
   * Results are ordered by start date.
   */
  public void searchByStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByStatusKey key,
    final ReadmultiOperation<norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls> rmop)
    throws AppException, InformationalException {
    // Rows go to the caller's operation in start date order.
    searchByStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Search FederalAllowableComponent entities by status.
   * 
   * Results are ordered by start date.
   */
  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtlsList searchByStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByStatusKey key)
    throws AppException, InformationalException {
    // A fresh list each call; empty, not null, when no row has the status.
    final norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtlsList result = new norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtlsList();

    // Only the first Configuration.getReadMultiMax() rows by start date are kept, so a very large
    // result loses its latest entries.
    searchByStatus$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
