/*
 * Persists SILICorrection records and looks up over/under payment breakdowns through static
 * DataAccess descriptors built when the class initializes. Insert, read, modify, remove and a
 * search by service invoice line item use descriptors whose audit flags come from configuration.
 * The over/under payment search instead runs a fixed SQL statement with its audit argument set to
 * the literal false. Overloads share a descriptor and differ only in the indicator, forUpdate, or
 * how results are collected. The list-returning searches fill the returned list's dtls through a
 * StandardReadmultiOperation.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.OverUnderPaymentDetailsList;
import norvora.cpm.sl.struct.SILICorrectionDtlsList;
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
 * Base implementation for SILICorrection type.
 * 
 */
public abstract class SILICorrection implements
  norvora.cpm.sl.intf.SILICorrection {

  /**
   * Insert descriptor that names siliCorrectionID. Unlike the insert descriptors for
   * SDCriterionEvaluation and SDEvaluationOutcome, it passes true in the position after the null
   * argument.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SILICorrectionDtls.class, DataAccess.kNoArg2Class,
      "insert", "SILICorrection", "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SILICorrection.insert",
          false), null, true, "siliCorrectionID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(norvora.cpm.sl.struct.SILICorrectionDtls details)
    throws AppException, InformationalException {
    // A null indicator, with the whole details struct as the row.
    insert$da.execute(null, details);
  }

  /**
   * Read descriptor shared by the four read overloads below.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(norvora.cpm.sl.struct.SILICorrectionDtls.class,
      norvora.cpm.sl.struct.SILICorrectionKey.class, DataAccess.kNoArg2Class,
      "read", "SILICorrection", "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SILICorrection.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SILICorrectionDtls read(
    norvora.cpm.sl.struct.SILICorrectionKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SILICorrectionDtls result;
    // A null indicator and the caller's forUpdate; the result is cast to SILICorrectionDtls.
    result =
      (norvora.cpm.sl.struct.SILICorrectionDtls) read$da.execute(null, key,
        forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SILICorrectionDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SILICorrectionKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SILICorrectionDtls result;
    // The caller's indicator is passed in place of null.
    result =
      (norvora.cpm.sl.struct.SILICorrectionDtls) read$da.execute(nfIndicator,
        key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SILICorrectionDtls read(
    norvora.cpm.sl.struct.SILICorrectionKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SILICorrectionDtls result;
    // forUpdate is fixed to false, with a null indicator.
    result =
      (norvora.cpm.sl.struct.SILICorrectionDtls) read$da.execute(null, key,
        false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SILICorrectionDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SILICorrectionKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SILICorrectionDtls result;
    // The caller's indicator, with forUpdate fixed to false.
    result =
      (norvora.cpm.sl.struct.SILICorrectionDtls) read$da.execute(nfIndicator,
        key, false);
    return result;
  }

  /**
   * Modify descriptor that declares SILICorrectionDtls as its result class and passes true after
   * the null argument, both unlike the other modify descriptors here. The void modify method
   * ignores whatever execute returns.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(norvora.cpm.sl.struct.SILICorrectionDtls.class,
      norvora.cpm.sl.struct.SILICorrectionKey.class,
      norvora.cpm.sl.struct.SILICorrectionDtls.class, "modify",
      "SILICorrection", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SILICorrection.modify",
          false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(norvora.cpm.sl.struct.SILICorrectionKey key,
    norvora.cpm.sl.struct.SILICorrectionDtls details) throws AppException,
    InformationalException {
    // The key precedes the details, matching modify$da's argument classes.
    modify$da.execute(null, key, details);
  }

  /**
   * Remove descriptor that takes only the key.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SILICorrectionKey.class, DataAccess.kNoArg2Class,
      "remove", "SILICorrection", "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SILICorrection.remove",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(norvora.cpm.sl.struct.SILICorrectionKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Readmulti descriptor keyed by ServiceInvoiceLineItemKey from the entity struct package; it
   * supplies no order or where clause.
   */
  private static final DataAccess searchByServiceInvoiceLineItem$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.cpm.sl.struct.SILICorrectionDtls.class,
        norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey.class,
        DataAccess.kNoArg2Class, "readmulti", "SILICorrection",
        "searchByServiceInvoiceLineItem", Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.SILICorrection.searchByServiceInvoiceLineItem",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key,
    ReadmultiOperation<norvora.cpm.sl.struct.SILICorrectionDtls> rmop)
    throws AppException, InformationalException {
    // Matches go to the caller's rmop.
    searchByServiceInvoiceLineItem$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILICorrectionDtlsList searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {
    // The list is created before the query, so an empty search still returns a non-null list.
    norvora.cpm.sl.struct.SILICorrectionDtlsList result =
      new norvora.cpm.sl.struct.SILICorrectionDtlsList();
    // Rows are added to result.dtls through a StandardReadmultiOperation given the configured
    // read-multi maximum.
    searchByServiceInvoiceLineItem$da.execute(null, key,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.SILICorrectionDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Hand-written query that selects three OVERUNDERPAYMENTBREAKDOWN columns INTO colon-prefixed
   * targets and keeps only rows whose RELATEDREFERENCE equals the :relatedReference parameter. It
   * has no ORDER BY, so the row order is whatever the database returns.
   */
  private static final String searchOverUnderPaymentsByRelatedReference$SQLString =
    "SELECT OVERUNDERPAYMENTBREAKDOWN.OVERUNDERPAYMENTBREAKDOWNID,  OVERUNDERPAYMENTBREAKDOWN.REASSESSMENTRESULTTYPE,"
      + "  OVERUNDERPAYMENTBREAKDOWN.AMOUNT  INTO   :overUnderPaymentBreakdownID,"
      + "   :reassessmentResultType,  :amount  FROM   OVERUNDERPAYMENTBREAKDOWN  WHERE OVERUNDERPAYMENTBREAKDOWN.RELATEDREFERENCE = :relatedReference";

  /**
   * Descriptor of kind nsmulti that maps RelatedReferenceID to OverUnderPaymentDetails and carries
   * the SQL string above. Its audit argument is the literal false, so no configuration property
   * affects it.
   */
  private static final DataAccess searchOverUnderPaymentsByRelatedReference$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.OverUnderPaymentDetails.class,
      norvora.cpm.sl.struct.RelatedReferenceID.class,
      DataAccess.kNoArg2Class, "nsmulti", "SILICorrection",
      "searchOverUnderPaymentsByRelatedReference", false,
      searchOverUnderPaymentsByRelatedReference$SQLString));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchOverUnderPaymentsByRelatedReference(
    final norvora.cpm.sl.struct.RelatedReferenceID key,
    ReadmultiOperation<norvora.cpm.sl.struct.OverUnderPaymentDetails> rmop)
    throws AppException, InformationalException {
    // Each breakdown row goes to the caller's rmop.
    searchOverUnderPaymentsByRelatedReference$da.execute(null, key, rmop,
      false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public OverUnderPaymentDetailsList searchOverUnderPaymentsByRelatedReference(
    final norvora.cpm.sl.struct.RelatedReferenceID key) throws AppException,
    InformationalException {
    // The empty list exists before the query and is returned as it is if no rows are added.
    norvora.cpm.sl.struct.OverUnderPaymentDetailsList result =
      new norvora.cpm.sl.struct.OverUnderPaymentDetailsList();
    // Breakdown rows are collected into result.dtls through a StandardReadmultiOperation given the
    // configured read-multi maximum.
    searchOverUnderPaymentsByRelatedReference$da.execute(
      null,
      key,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.OverUnderPaymentDetails>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
