/*
 * Carries out the stored operations on the EvidenceDescriptor table: insert, modify, remove, four
 * read overloads, a read by related ID and evidence type, and two searches, each offered as a list
 * or as a callback. Each operation has its own static DataAccess, built once when the class loads
 * from a DatabaseMetaData that names the result and argument structs, the operation kind and an
 * audit flag read from Configuration (false when unset). Every instance, including the
 * EvidenceDescriptorFactory subclass, shares these objects, so a change to an audit property only
 * takes effect for a class loaded after it. Each public method only forwards its arguments to the
 * matching execute call.
 */
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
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
 * The data access of the EvidenceDescriptor entity: each operation is bound to the platform data
 * access, on the table EvidenceDescriptor.
 */
public abstract class EvidenceDescriptor implements norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor {

  /** Inserts a record; a zero {@code evidenceDescriptorID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceDescriptorDtls.class,
      DataAccess.kNoArg2Class, "insert", "EvidenceDescriptor", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.insert",
          false),
      null, true, "evidenceDescriptorID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final EvidenceDescriptorDtls details)
    throws AppException, InformationalException {

    // The first argument of execute is the not-found indicator slot that the read overloads fill;
    // writes have no not-found case, so they pass null.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class, EvidenceDescriptorKey.class,
      EvidenceDescriptorDtls.class,
      "modify", "EvidenceDescriptor", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final EvidenceDescriptorKey key, final EvidenceDescriptorDtls details)
    throws AppException, InformationalException {

    // The key comes before the details, the same order as the key and details classes in the
    // metadata of modify$da.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceDescriptorKey.class,
      DataAccess.kNoArg2Class, "remove", "EvidenceDescriptor", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final EvidenceDescriptorKey key) throws AppException, InformationalException {

    // With a null indicator, a failing delete surfaces as an exception rather than being reported
    // through an indicator.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class, EvidenceDescriptorKey.class,
      DataAccess.kNoArg2Class, "read", "EvidenceDescriptor", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtls read(final EvidenceDescriptorKey key)
    throws AppException, InformationalException {

    // Same as the two-argument overload with forUpdate false; with no indicator, a missing record
    // raises RecordNotFoundException rather than returning null.
    return (EvidenceDescriptorDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtls read(final EvidenceDescriptorKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate is passed through unchanged, so the caller chooses whether the row is read to be
    // changed.
    return (EvidenceDescriptorDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtls read(final NotFoundIndicator nfIndicator,
    final EvidenceDescriptorKey key)
    throws AppException, InformationalException {

    // Passing the indicator makes a missing record set it and return null instead of raising, as
    // the interface documents.
    return (EvidenceDescriptorDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtls read(final NotFoundIndicator nfIndicator,
    final EvidenceDescriptorKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The most general read: the other three read overloads are this call with a null indicator,
    // forUpdate false, or both.
    return (EvidenceDescriptorDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the descriptor of an evidence record by its type and ID. */
  private static final DataAccess readByRelatedIDAndType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class,
      RelatedIDAndEvidenceTypeKey.class,
      DataAccess.kNoArg2Class, "nsread", "EvidenceDescriptor", "readByRelatedIDAndType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.readByRelatedIDAndType",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtls readByRelatedIDAndType(final RelatedIDAndEvidenceTypeKey key)
    throws AppException, InformationalException {

    // Uses its own nsread DataAccess keyed on evidence type and related ID, not the primary key;
    // forUpdate is fixed at false and there is no indicator, so a missing record raises.
    return (EvidenceDescriptorDtls) readByRelatedIDAndType$da.execute(null, key, false);
  }

  /** Lists the descriptors of an evidence record by its type and ID. */
  private static final DataAccess searchByRelatedIDAndEvidenceType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class,
      RelatedIDAndEvidenceTypeKey.class,
      DataAccess.kNoArg2Class, "readmulti", "EvidenceDescriptor",
      "searchByRelatedIDAndEvidenceType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.searchByRelatedIDAndEvidenceType",
          false),
      "evidenceDescriptorID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtlsList searchByRelatedIDAndEvidenceType(final RelatedIDAndEvidenceTypeKey key)
    throws AppException, InformationalException {

    // A new list each call, so a search that matches nothing returns an empty list, never null.
    final EvidenceDescriptorDtlsList result = new EvidenceDescriptorDtlsList();
    // The standard operation adds each row to result.dtls and stops at
    // Configuration.getReadMultiMax() rows, so a large match can come back cut short at that
    // limit.
    searchByRelatedIDAndEvidenceType$da.execute(null, key,
      new StandardReadmultiOperation<EvidenceDescriptorDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list filled by the operation above; it holds rows only after execute has returned.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRelatedIDAndEvidenceType(final RelatedIDAndEvidenceTypeKey key,
    final ReadmultiOperation<EvidenceDescriptorDtls> readOp)
    throws AppException, InformationalException {

    // No cap is set here: the caller's readOp alone decides what happens to each row and how many
    // are taken.
    searchByRelatedIDAndEvidenceType$da.execute(null, key, readOp, false);
  }

  /** Lists the descriptors of a case with the status. */
  private static final DataAccess searchByCaseIDAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class, CaseIDAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "EvidenceDescriptor", "searchByCaseIDAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.EvidenceDescriptor.searchByCaseIDAndStatus",
          false),
      "evidenceDescriptorID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public EvidenceDescriptorDtlsList searchByCaseIDAndStatus(final CaseIDAndStatusKey key)
    throws AppException, InformationalException {

    // Same pattern as the related-ID search: a fresh list, empty when no descriptor of the case
    // has the given status code.
    final EvidenceDescriptorDtlsList result = new EvidenceDescriptorDtlsList();
    // Rows go into result.dtls through the standard operation, capped at
    // Configuration.getReadMultiMax().
    searchByCaseIDAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<EvidenceDescriptorDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned only after execute has finished filling the list.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseIDAndStatus(final CaseIDAndStatusKey key,
    final ReadmultiOperation<EvidenceDescriptorDtls> readOp)
    throws AppException, InformationalException {

    // The caller's readOp receives every matching row, with no row cap added here.
    searchByCaseIDAndStatus$da.execute(null, key, readOp, false);
  }
}
