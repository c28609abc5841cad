package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.SearchByServiceInvoiceLineItem;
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
 * This entity strategy represents the actual invoice line item details specified
 * as evidence.
 */
public abstract class InvoicePaymentEvidence
  implements
    norvora.cpm.sl.entity.intf.InvoicePaymentEvidence {

  // ___________________________________________________________________________
  /**
   * Inserts the data contained in <code>details</code> into the
   * database, creating a new instance of <code>InvoicePaymentEvidence</code>.
   *
   * @param details
   * The invoice payment evidence to create.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      InvoicePaymentEvidenceDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "InvoicePaymentEvidence",
      "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.InvoicePaymentEvidence.insert",
          false),
      null, true, "invoicePymtEvidenceID", "", false));

  /**
   * The javadoc above insert$da describes this method. The audit flag for every statement here
   * comes from its own configuration property and defaults to false, so auditing stays off unless
   * that property is set.
   */
  @Override
  public void insert(final InvoicePaymentEvidenceDtls details)
    throws AppException,
      InformationalException {

    // Passing null as the first argument means no not-found indicator is given for this call.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Retrieves the values from the underlying database record into the
   * <code>InvoicePaymentEvidenceDtls</code> structure.
   *
   * @param key
   * The primary key of the invoice payment evidence record in the
   * database. This contains just the invoicePymtEvidenceID member.
   * @param forUpdate
   * Should the record be locked for update?
   * @return The retrieved invoice payment evidence record.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      InvoicePaymentEvidenceDtls.class,
      InvoicePaymentEvidenceKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "InvoicePaymentEvidence",
      "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.InvoicePaymentEvidence.read",
          false),
      null, false));

  /**
   * Locks the record only when forUpdate is true. No not-found indicator is passed, so a missing
   * key is handled by the data access layer rather than reported through an indicator.
   */
  @Override
  public InvoicePaymentEvidenceDtls read(
    final InvoicePaymentEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    final InvoicePaymentEvidenceDtls result = (InvoicePaymentEvidenceDtls) read$da.execute(null, key,
      forUpdate);

    return result;
  }

  /**
   * This is the same read, but a missing record is reported through nfIndicator instead of a null
   * indicator, so the caller must check the indicator before using the result.
   */
  @Override
  public InvoicePaymentEvidenceDtls read(
    final NotFoundIndicator nfIndicator,
    final InvoicePaymentEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The cast is valid because read$da declares InvoicePaymentEvidenceDtls as its result class.
    final InvoicePaymentEvidenceDtls result = (InvoicePaymentEvidenceDtls) read$da.execute(nfIndicator, key,
      forUpdate);

    return result;
  }

  /**
   * This is shorthand for read(key, false), so the record is never locked.
   */
  @Override
  public InvoicePaymentEvidenceDtls read(final InvoicePaymentEvidenceKey key)
    throws AppException, InformationalException {

    final InvoicePaymentEvidenceDtls result = (InvoicePaymentEvidenceDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * This is shorthand for read(nfIndicator, key, false), so the record is not locked and a missing
   * record is reported through the indicator.
   */
  @Override
  public InvoicePaymentEvidenceDtls read(
    final NotFoundIndicator nfIndicator, final InvoicePaymentEvidenceKey key)
    throws AppException, InformationalException {

    final InvoicePaymentEvidenceDtls result = (InvoicePaymentEvidenceDtls) read$da.execute(nfIndicator, key,
      false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates the existing record with newly supplied values.
   *
   * @param key
   * The primary key of the invoice payment evidence record to modify
   * in the database. This contains just the invoicePymtEvidenceID
   * member.
   * @param details
   * The details of the invoice payment evidence record to modify.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      InvoicePaymentEvidenceDtls.class,
      InvoicePaymentEvidenceKey.class,
      InvoicePaymentEvidenceDtls.class,
      "modify",
      "InvoicePaymentEvidence",
      "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.InvoicePaymentEvidence.modify",
          false), null, true, false));

  /**
   * The key picks the row and details supplies the new values. The statement metadata declares
   * InvoicePaymentEvidenceDtls both as the second argument class and as the result class.
   */
  @Override
  public void modify(final InvoicePaymentEvidenceKey key,
    final InvoicePaymentEvidenceDtls details) throws AppException,
      InformationalException {

    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Removes the specified record.
   *
   * @param key
   * The primary key of the invoice payment evidence record to remove
   * from the database. This contains just the invoicePymtEvidenceID
   * member.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      InvoicePaymentEvidenceKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "InvoicePaymentEvidence",
      "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.InvoicePaymentEvidence.remove",
          false), null, false));

  /**
   * Deletes by primary key only. There is no second argument and no result.
   */
  @Override
  public void remove(final InvoicePaymentEvidenceKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  // ___________________________________________________________________________
  /**
   * A search to retrieve all invoice payment evidence records for a given
   * service invoice line item.
   *
   * @param key
   * The service invoice line item ID
   * @param rmop
   * The read multi operation receiving each record.
   */
  @Override
  public void searchByServiceInvoiceLineItem(
    SearchByServiceInvoiceLineItem key,
    ReadmultiOperation<InvoicePaymentEvidenceDtls> rmop)
    throws AppException,
      InformationalException {

    // The caller's rmop receives each matching row, so this path applies no row limit of its own.
    searchByServiceInvoiceLineItem$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * A search to retrieve all invoice payment evidence records for a given
   * service invoice line item.
   *
   * @param key
   * The service invoice line item ID
   * @return The list of invoice payment evidence dtls records
   */
  @Override
  public InvoicePaymentEvidenceDtlsList searchByServiceInvoiceLineItem(
    SearchByServiceInvoiceLineItem key)
    throws AppException,
      InformationalException {

    // Rows are collected into result.dtls. If no row has the given siliID, an empty list is
    // returned.
    final InvoicePaymentEvidenceDtlsList result = new InvoicePaymentEvidenceDtlsList();

    // Collection stops at Configuration.getReadMultiMax(), so a line item with more evidence rows
    // than that returns only part of them.
    searchByServiceInvoiceLineItem$da.execute(null, key,
      new StandardReadmultiOperation<InvoicePaymentEvidenceDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchByServiceInvoiceLineItem
  // ______________________________________________________________________________
  // ___ Description ___ : A search to retrieve all invoice payment evidence
  // ___ : records for a given service invoice line item.
  // ______________________________________________________________________________
  private static final String searchByServiceInvoiceLineItem$SQLString = "siliID = :siliID";

  /**
   * The rows are filtered only on siliID, and kNoOrderClause means the order of returned rows is
   * not fixed.
   */
  private static final DataAccess searchByServiceInvoiceLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      InvoicePaymentEvidenceDtls.class,
      SearchByServiceInvoiceLineItem.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "InvoicePaymentEvidence",
      "searchByServiceInvoiceLineItem",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.InvoicePaymentEvidence.searchByServiceInvoiceLineItem",
          false), DataAccess.kNoOrderClause,
      searchByServiceInvoiceLineItem$SQLString));
}
