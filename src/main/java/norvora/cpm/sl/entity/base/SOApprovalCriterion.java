/*
 * Maps the SOApprovalCriterion entity onto the data access layer with five static DataAccess
 * handles: insert, keyed read, modify, a readmulti search by ServiceOfferingKey, and a second
 * insert whose operation kind is nsinsert. Each handle is built once at class initialisation, with
 * an audit flag from its own configuration property that defaults to false. Public methods forward
 * to the handles, passing null in the NotFoundIndicator slot unless the caller supplies one. The
 * list search fills a new SOApprovalCriterionDtlsList through a StandardReadmultiOperation. The
 * two insert paths take the same details type but use different metadata: insert names
 * approvalCriterionID plus a non-empty string, while insertSOApprovalCriterion uses the shorter
 * constructor with neither.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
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
 * Abstract, so only a subclass can be instantiated. Every handle is static and shared by all
 * instances.
 */
public abstract class SOApprovalCriterion
  implements
  norvora.cpm.sl.entity.intf.SOApprovalCriterion {

  // ___________________________________________________________________________
  /**
   * insert
   */

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SOApprovalCriterionDtls.class, DataAccess.kNoArg2Class,
      "insert", "SOApprovalCriterion", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOApprovalCriterion.insert",
          false), null, true, "approvalCriterionID", "SEROFF", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SOApprovalCriterionDtls details) throws AppException,
    InformationalException {
    // This insert's metadata carries the string SEROFF next to approvalCriterionID, where the
    // other entities' inserts pass an empty string. The value goes unchanged to the data access
    // layer.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * read
   */

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SOApprovalCriterionDtls.class,
      SOApprovalCriterionKey.class, DataAccess.kNoArg2Class, "read",
      "SOApprovalCriterion", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOApprovalCriterion.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SOApprovalCriterionDtls read(SOApprovalCriterionKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // All four read overloads share read$da. Here the caller sets forUpdate and no indicator is
    // passed.
    SOApprovalCriterionDtls result = (SOApprovalCriterionDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOApprovalCriterionDtls read(NotFoundIndicator nfIndicator,
    SOApprovalCriterionKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // This pair of overloads forwards the caller's NotFoundIndicator; the other pair passes null.
    SOApprovalCriterionDtls result = (SOApprovalCriterionDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOApprovalCriterionDtls read(SOApprovalCriterionKey key)
    throws AppException, InformationalException {
    // Equivalent to read(key, false).
    SOApprovalCriterionDtls result = (SOApprovalCriterionDtls) read$da.execute(
      null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOApprovalCriterionDtls read(NotFoundIndicator nfIndicator,
    SOApprovalCriterionKey key) throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false).
    SOApprovalCriterionDtls result = (SOApprovalCriterionDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * modify
   */

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOApprovalCriterionDtls.class,
      SOApprovalCriterionKey.class, SOApprovalCriterionDtls.class,
      "modify", "SOApprovalCriterion", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOApprovalCriterion.modify",
          false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(SOApprovalCriterionKey key,
    SOApprovalCriterionDtls details) throws AppException,
    InformationalException {
    // The metadata declares SOApprovalCriterionKey then SOApprovalCriterionDtls as the two
    // argument classes, so key must come before details in this call.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * searchByServiceOffering
   */

  private static final DataAccess searchByServiceOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SOApprovalCriterionDtls.class,
      ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SOApprovalCriterion", "searchByServiceOffering", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOApprovalCriterion."
            + "searchByServiceOffering", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceOffering(ServiceOfferingKey key,
    ReadmultiOperation<SOApprovalCriterionDtls> rmop) throws AppException,
    InformationalException {
    // Callback form of the ServiceOffering search; rows go to the caller's rmop and nothing is
    // collected here.
    searchByServiceOffering$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOApprovalCriterionDtlsList searchByServiceOffering(
    ServiceOfferingKey key) throws AppException, InformationalException {
    // A new list per call; the read-multi operation writes into its dtls collection.
    SOApprovalCriterionDtlsList result = new SOApprovalCriterionDtlsList();
    // Configuration.getReadMultiMax() is read on every call, unlike the audit flag, which is fixed
    // once the class is initialised.
    searchByServiceOffering$da.execute(null, key,
      new StandardReadmultiOperation<SOApprovalCriterionDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * insertSOApprovalCriterion
   */

  private static final DataAccess insertSOApprovalCriterion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SOApprovalCriterionDtls.class, DataAccess.kNoArg2Class, "nsinsert",
      "SOApprovalCriterion", "insertSOApprovalCriterion", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOApprovalCriterion."
            + "insertSOApprovalCriterion", false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insertSOApprovalCriterion(SOApprovalCriterionDtls dtls)
    throws AppException, InformationalException {
    // Runs through its own nsinsert handle rather than insert$da. That handle's metadata names no
    // ID field, so the two insert methods cannot be swapped for each other without changing which
    // metadata applies.
    insertSOApprovalCriterion$da.execute(null, dtls);
  }

}
