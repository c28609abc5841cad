/*
 * Backs the delivery-link entity with one shared data-access object per database operation, each
 * built from a descriptor that names the result and argument struct classes, the operation kind,
 * the entity and operation names, and an audit flag. Every public method forwards its arguments to
 * the matching object's execute call and casts the returned Object to the details struct. The read
 * overloads differ only in whether the caller supplies a not-found indicator and a lock flag;
 * omitted ones become null and false. Each search comes as a pair: one variant feeds rows to a
 * caller-supplied ReadmultiOperation, the other gathers them into a new details list.
 */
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
 * A link between a Federal Allowable Component and a related record.
 */
public abstract class FedAllowCompDeliveryLink implements
  norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink {

  /**
   * Static final, so the descriptor, including the audit flag read from configuration with a
   * default of false, is built once at class initialization and shared by all instances; a
   * property change takes effect only after the class is loaded again. The descriptor also carries
   * the field name federalAllowableComponentLkID with the details class.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    DataAccess.kNoResultClass, norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    DataAccess.kNoArg2Class, "insert",
    "FedAllowCompDeliveryLink", "insert",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.insert", false),
    null, true,
    "federalAllowableComponentLkID", "",
    false));

  /**
   * Inserts a new FedAllowCompDeliveryLink based on data contained in the FedAllowCompDeliveryLinkDtls structure.
   * @param dtls Details of the new entity instance.
   */
  public void insert(
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls dtls)
    throws AppException, InformationalException {
    // The first argument is the not-found indicator slot, which insert leaves null; the whole
    // details struct is the only data passed.
    insert$da.execute(null, dtls);
  }

  /**
   * The result class is the details struct and the argument class is the key struct, so the Object
   * returned by execute is cast to the details type below.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey.class,
    DataAccess.kNoArg2Class, "read",
    "FedAllowCompDeliveryLink", "read",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.read", false),
    null, false));

  /**
   * Reads the entity instance.
   * @param forUpdate Indicates whether the read is for update. If forUpdate ==
   *          true, the record will be locked when it is returned
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls read(
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // The nfIndicator slot is null here; a caller that must detect a missing record uses the
    // overload that takes a NotFoundIndicator.
    final Object result = read$da.execute(null, key, forUpdate);

    // The cast holds only because read$da was declared with FedAllowCompDeliveryLinkDtls as its
    // result class; changing one without the other fails at run time with ClassCastException.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads the entity instance.
   * @param nfIndicator An indicator which can be set if a record was not found.
   * @param forUpdate Indicates whether the read is for update. If forUpdate ==
   *          true, the record will be locked when it is returned
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator is passed straight through, so whether a missing record is reported
    // through it or otherwise is decided inside execute, not here.
    final Object result = read$da.execute(nfIndicator, key, forUpdate);

    // Same cast as the other read overloads; all four share read$da and so return the same struct
    // type.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads the entity instance.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls read(
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey key)
    throws AppException, InformationalException {
    // Equivalent to read(key, false): no indicator and no lock request.
    final Object result = read$da.execute(null, key, false);

    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads the entity instance.
   * @param nfIndicator An indicator which can be set if a record was not found.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey key)
    throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false), so the record is read without a lock request.
    final Object result = read$da.execute(nfIndicator, key, false);

    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Unlike read$da, this descriptor names the details struct as both result class and
   * second-argument class, matching the key-plus-details call in modify.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class, norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey.class,
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class, "modify",
    "FedAllowCompDeliveryLink", "modify",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.modify", false),
    null, true,
    false));

  /**
   * Modifies the FedAllowCompDeliveryLink entity.
   */
  public void modify(
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey key,
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls dtls)
    throws AppException, InformationalException {
    // The key picks the record and dtls carries the values to write; the return value of execute
    // is discarded.
    modify$da.execute(null, key, dtls);
  }

  /**
   * Declared as a readmulti with no order clause and no extra where clause, so this descriptor
   * imposes no row ordering.
   */
  private static final DataAccess searchByRelatedRecordAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey.class,
    DataAccess.kNoArg2Class, "readmulti",
    "FedAllowCompDeliveryLink", "searchByRelatedRecordAndStatus",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.searchByRelatedRecordAndStatus", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches FedAllowCompDeliveryLink entities by relatedRecord and status.
   */
  public void searchByRelatedRecordAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey key,
    final ReadmultiOperation<norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls> rmop)
    throws AppException, InformationalException {
    // Rows go straight to the caller's rmop; what it keeps and any limit it applies are up to the
    // caller.
    searchByRelatedRecordAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Searches FedAllowCompDeliveryLink entities by relatedRecord and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList searchByRelatedRecordAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey key)
    throws AppException, InformationalException {
    // Starts as a new, empty list; it is filled only through the wrapper built on the next line.
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList result = new norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList();

    // StandardReadmultiOperation writes each row into result.dtls, capped by
    // Configuration.getReadMultiMax(); the raw ReadmultiOperation cast lets the untyped wrapper be
    // passed where the typed parameter is expected.
    searchByRelatedRecordAndStatus$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);

    // Holds whatever rows the wrapper stored in result.dtls during execute.
    return result;
  }

  /**
   * Same readmulti shape as the related-record search, with no order clause, keyed by
   * SearchByFederalAllowableComponentAndStatusKey.
   */
  private static final DataAccess searchByFederalAllowableComponentAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey.class,
    DataAccess.kNoArg2Class, "readmulti",
    "FedAllowCompDeliveryLink", "searchByFederalAllowableComponentAndStatus",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.searchByFederalAllowableComponentAndStatus", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches FedAllowCompDeliveryLink entities by federal allowable component
   * and status.
   */
  public void searchByFederalAllowableComponentAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey key,
    final ReadmultiOperation<norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls> rmop)
    throws AppException, InformationalException {
    // Streams matching rows into the caller's rmop instead of building a list.
    searchByFederalAllowableComponentAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * Searches FedAllowCompDeliveryLink entities by federal allowable component
   * and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList searchByFederalAllowableComponentAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey key)
    throws AppException, InformationalException {
    // A new list is created per call, so results from earlier calls are never mixed in.
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList result = new norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList();

    // The configured read-multi maximum bounds how many rows this variant stores into result.dtls.
    searchByFederalAllowableComponentAndStatus$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);

    // The list returned is the same object the wrapper wrote into during execute.
    return result;
  }

  /**
   * Readmulti descriptor for the three-part key of component, related record type and status; no
   * order or where clause is added.
   */
  private static final DataAccess searchByFederalAllowableComponentRelatedTypeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey.class,
    DataAccess.kNoArg2Class, "readmulti",
    "FedAllowCompDeliveryLink", "searchByFederalAllowableComponentRelatedTypeAndStatus",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.searchByFederalAllowableComponentRelatedTypeAndStatus", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches FedAllowCompDeliveryLink entities by federal allowable component,
   * relatedRecordType and status
   */
  public void searchByFederalAllowableComponentRelatedTypeAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey key,
    final ReadmultiOperation<norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls> rmop)
    throws AppException, InformationalException {
    // Streaming variant; the caller's rmop receives each row as execute produces it.
    searchByFederalAllowableComponentRelatedTypeAndStatus$da.execute(null, key,
      rmop, false);
  }

  /**
   * Searches FedAllowCompDeliveryLink entities by federal allowable component,
   * relatedRecordType and status
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList searchByFederalAllowableComponentRelatedTypeAndStatus(
    final norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey key)
    throws AppException, InformationalException {
    // Fresh empty container for this call's rows.
    final norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList result = new norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList();

    // Same collecting pattern as the other list variants: rows land in result.dtls up to
    // Configuration.getReadMultiMax().
    searchByFederalAllowableComponentRelatedTypeAndStatus$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the filled container.
    return result;
  }

  /**
   * Uses the operation kind "nsread" rather than the "read" kind of read$da and is keyed by a
   * separate struct, so lookups by component, related record and status go through their own
   * descriptor.
   */
  private static final DataAccess readByFederalAllowableComponentRelatedRecordAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls.class,
    norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus.class,
    DataAccess.kNoArg2Class, "nsread",
    "FedAllowCompDeliveryLink", "readByFederalAllowableComponentRelatedRecordAndStatus",
  	Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.federalallowablecomponent.entity.FedAllowCompDeliveryLink.readByFederalAllowableComponentRelatedRecordAndStatus", false),
    null, false));

  /**
   * Reads a fedAllowCompDeliveryLink by federal allowable component, related
   * record and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // No indicator is supplied; the forUpdate flag from the caller is passed through unchanged.
    final Object result = readByFederalAllowableComponentRelatedRecordAndStatus$da.execute(null, key, forUpdate);

    // Cast is valid because this descriptor's result class is FedAllowCompDeliveryLinkDtls.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads a fedAllowCompDeliveryLink by federal allowable component, related
   * record and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    // Supplying nfIndicator lets the caller test for absence after the call instead of relying on
    // the result.
    final Object result = readByFederalAllowableComponentRelatedRecordAndStatus$da.execute(nfIndicator, key, forUpdate);

    // Same cast as the other overloads of this lookup.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads a fedAllowCompDeliveryLink by federal allowable component, related
   * record and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus key)
    throws AppException, InformationalException {
    // Equivalent to the three-argument form with forUpdate set to false.
    final Object result = readByFederalAllowableComponentRelatedRecordAndStatus$da.execute(null, key, false);

    // Returns the looked-up details as the struct type.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

  /**
   * Reads a fedAllowCompDeliveryLink by federal allowable component, related
   * record and status.
   */
  public norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls readByFederalAllowableComponentRelatedRecordAndStatus(
    final NotFoundIndicator nfIndicator,
    final norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus key)
    throws AppException, InformationalException {
    // Both the indicator and a false lock flag go to the shared nsread descriptor.
    final Object result = readByFederalAllowableComponentRelatedRecordAndStatus$da.execute(nfIndicator, key, false);

    // All four overloads end in this same cast of the execute result.
    return (norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls) result;
  }

}
