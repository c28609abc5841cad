/*
 * Stores and fetches the links between service offerings and performance measures through one
 * static DataAccess descriptor per operation, each built once when the class loads and shared by
 * every caller. Each public method only picks its descriptor and forwards its arguments to
 * execute, filling in defaults for any flags the caller leaves out. The four read overloads share
 * a single descriptor and differ only in the not-found indicator and lock flag they pass. Each
 * search comes in two forms: a callback form that streams rows to the caller, and a list form that
 * fills a new list through a capped StandardReadmultiOperation.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtlsList;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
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
 * This table has details about published service offering's performance
 * measures
 */
public abstract class SOPerformanceMeasureLink implements norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink {

  /**
   * Descriptor for the plain insert: there is no result class, the details struct is the only
   * argument, and the audit flag comes from a per-operation property with false as its default.
   * Unlike the nsinsert descriptor further down, it also names the soPerformanceMeasureLinkID
   * field and an extra code string.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SOPerformanceMeasureLinkDtls.class, DataAccess.kNoArg2Class, "insert",
    "SOPerformanceMeasureLink", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformanceMeasureLink.insert",
    false), null, true, "soPerformanceMeasureLinkID", "PERMES", false));

  /**
   * Inserts a new service offering performance measure link
   */
  @Override
  public void insert(SOPerformanceMeasureLinkDtls details)
    throws AppException, InformationalException {
    // The first execute argument is null here, as it is in every call in this class except the
    // read overloads that take a NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /**
   * Keyed read descriptor shared by all four read overloads below, so any change to it alters
   * every one of them.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOPerformanceMeasureLinkDtls.class,
    SOPerformanceMeasureLinkKey.class, DataAccess.kNoArg2Class, "read",
    "SOPerformanceMeasureLink", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformanceMeasureLink.read",
    false), null, false));

  /**
   * Reads details about a published service offering performance measure link.
   */
  @Override
  public SOPerformanceMeasureLinkDtls read(SOPerformanceMeasureLinkKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Both arguments come from the caller, and the cast is to the result class named in read$da's
    // descriptor.
    SOPerformanceMeasureLinkDtls result = (SOPerformanceMeasureLinkDtls) read$da.execute(
      null, key, forUpdate);
    return result;
  }

  /**
   * Reads details about a published service offering performance measure link.
   */
  @Override
  public SOPerformanceMeasureLinkDtls read(NotFoundIndicator nfIndicator,
    SOPerformanceMeasureLinkKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator is passed in place of null, so the caller can learn from it whether
    // the key matched a row.
    SOPerformanceMeasureLinkDtls result = (SOPerformanceMeasureLinkDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads details about a published service offering performance measure link.
   */
  @Override
  public SOPerformanceMeasureLinkDtls read(SOPerformanceMeasureLinkKey key)
    throws AppException, InformationalException {
    // Same as read(key, false): forUpdate is fixed at false.
    SOPerformanceMeasureLinkDtls result = (SOPerformanceMeasureLinkDtls) read$da.execute(
      null, key, false);
    return result;
  }

/**
 * Same as read(nfIndicator, key, false): the indicator is passed through and forUpdate is fixed at
 * false.
 */
@Override
public SOPerformanceMeasureLinkDtls
    read(NotFoundIndicator nfIndicator, SOPerformanceMeasureLinkKey key)
        throws AppException, InformationalException {
    SOPerformanceMeasureLinkDtls result = (SOPerformanceMeasureLinkDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * The modify descriptor takes the key and the new details as two separate arguments, and the
   * details class is also listed as its result class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOPerformanceMeasureLinkDtls.class,
    SOPerformanceMeasureLinkKey.class, SOPerformanceMeasureLinkDtls.class,
    "modify", "SOPerformanceMeasureLink", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformanceMeasureLink.modify",
    false), null, true, false));

  /**
   * modifies details about a published service offering performance measure
   */
  @Override
  public void modify(SOPerformanceMeasureLinkKey key,
    SOPerformanceMeasureLinkDtls details) throws AppException,
      InformationalException {
    // The key picks the row, and details carries the values to write.
    modify$da.execute(null, key, details);
  }

  /**
   * Custom query that joins each link to its PerformanceMeasure on performanceMeasureID and keeps
   * rows for the given serviceOfferingID whose measure's recordStatus equals :status. Because the
   * join is an inner join, a link whose measure row is absent is dropped. The status filter
   * applies to the measure, but the returned status is the link's own recordStatus, so the two can
   * differ. No ORDER BY is given. For example, an offering with three links, two of whose measures
   * carry the requested status, yields two rows.
   */
  private static final String searchByServiceOffering$SQLString = " SELECT " + "  " +
    "SOPerformanceMeasureLink.soPerformanceMeasureLinkID, " + "  " +
    "SOPerformanceMeasureLink.serviceOfferingID, " + "  " +
    "SOPerformanceMeasureLink.recordStatus, " + "  " +
    "PerformanceMeasure.measure, " + "  " +
    "PerformanceMeasure.performanceMeasureID " + "INTO " + "  " +
    ":soPerformanceMeasureLinkID, " + "  " + ":serviceOfferingID, " + "  " +
    ":status, " + "  " + ":measure, " + "  " + ":performanceMeasureID " + " " +
    "FROM " + "  " + "SOPerformanceMeasureLink, " + "  " +
    "PerformanceMeasure " + " " + "WHERE " + "SOPerformanceMeasureLink.serviceOfferingID = :serviceOfferingID  " +
    "  " +
    "AND SOPerformanceMeasureLink.performanceMeasureID = PerformanceMeasure.performanceMeasureID  "
    + "  " +
    "AND PerformanceMeasure.recordStatus = :status ";

  /**
   * Runs the SQL above as an nsmulti operation. Its audit flag is the literal false, so this is
   * the only descriptor in the class that consults no audit-trail property.
   */
  private static final DataAccess searchByServiceOffering$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SearchPMByServiceOfferingDetails.class,
    SearchPMByServiceOfferingKey.class, DataAccess.kNoArg2Class, "nsmulti",
    "SOPerformanceMeasureLink", "searchByServiceOffering",
    false, searchByServiceOffering$SQLString));

  /**
   * List all performance measures of a service offering
   */
  @Override
  public void searchByServiceOffering(SearchPMByServiceOfferingKey key,
    ReadmultiOperation<SearchPMByServiceOfferingDetails> rmop)
    throws AppException, InformationalException {
    // Each matching row goes to the caller's rmop; nothing is collected here.
    searchByServiceOffering$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the search: the dtls collection of a new list is handed to a
   * StandardReadmultiOperation capped at Configuration.getReadMultiMax(). The returned list is
   * therefore never null and is empty when no rows match.
   */
  @Override
  public SearchPMByServiceOfferingDetailsList
    searchByServiceOffering(SearchPMByServiceOfferingKey key)
      throws AppException, InformationalException {
    SearchPMByServiceOfferingDetailsList result = new SearchPMByServiceOfferingDetailsList();
    // The raw ReadmultiOperation cast lets the untyped StandardReadmultiOperation pass where a
    // typed operation is expected.
    searchByServiceOffering$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Generated readmulti over SOPerformanceMeasureLink keyed by
   * SearchByPerformanceMeasureAndStatusKey. No explicit order clause or where clause is supplied,
   * so row order is not set here.
   */
  private static final DataAccess searchByPerformanceMeasureAnsStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOPerformanceMeasureLinkDtls.class,
    SearchByPerformanceMeasureAndStatusKey.class, DataAccess.kNoArg2Class,
    "readmulti", "SOPerformanceMeasureLink",
    "searchByPerformanceMeasureAnsStatus", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformanceMeasureLink.searchByPerformanceMeasureAnsStatus",
    false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * List service offering links for a performance measure and status
   */
  @Override
  public void searchByPerformanceMeasureAnsStatus(
    SearchByPerformanceMeasureAndStatusKey key,
    ReadmultiOperation<SOPerformanceMeasureLinkDtls> rmop)
    throws AppException, InformationalException {
    searchByPerformanceMeasureAnsStatus$da.execute(null, key, rmop, false);
  }

/**
 * List form, built the same way as the service offering list search: rows land in result.dtls up
 * to the configured read-multi maximum.
 */
@Override
public SOPerformanceMeasureLinkDtlsList
    searchByPerformanceMeasureAnsStatus(
      SearchByPerformanceMeasureAndStatusKey key)
        throws AppException, InformationalException {
    SOPerformanceMeasureLinkDtlsList result = new SOPerformanceMeasureLinkDtlsList();
    searchByPerformanceMeasureAnsStatus$da.execute(
      null, key, (ReadmultiOperation) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * nsinsert descriptor used by insertSOPerformanceMeasureLink. Unlike insert$da, it gives no ID
   * field name and no code string.
   */
  private static final DataAccess insertSOPerformanceMeasureLink$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SOPerformanceMeasureLinkDtls.class, DataAccess.kNoArg2Class, "nsinsert",
    "SOPerformanceMeasureLink", "insertSOPerformanceMeasureLink",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformanceMeasureLink.insertSOPerformanceMeasureLink",
    false), null, true, false));

  /**
   * Inserts service offering performance measure link
   */
  @Override
  public void insertSOPerformanceMeasureLink(SOPerformanceMeasureLinkDtls dtls)
    throws AppException, InformationalException {
    // Same call shape as insert, but routed through the nsinsert descriptor above.
    insertSOPerformanceMeasureLink$da.execute(null, dtls);
  }

}
