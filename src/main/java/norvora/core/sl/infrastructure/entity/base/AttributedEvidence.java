/*
 * Each entity operation on the AttributedEvidence table hands its arguments to one static
 * DataAccess, whose DatabaseMetaData gives the result and argument classes, the operation, the
 * table and an audit-trail flag. Each flag comes from a configuration property that defaults to
 * false. It is read once, when the class initializes its static fields, so a later change to the
 * property does not reach these objects. All four read overloads share read$da and differ only in
 * the not-found indicator and the forUpdate flag they pass. Only readByCaseAndEvidenceDescriptorID
 * carries its own SQL.
 */
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDtls;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceKey;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the AttributedEvidence entity: each operation is bound to the platform data
 * access, on the table AttributedEvidence.
 */
public abstract class AttributedEvidence implements norvora.core.sl.infrastructure.entity.intf.AttributedEvidence {

  /** Inserts a record; a zero {@code attributedEvidenceID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AttributedEvidenceDtls.class,
      DataAccess.kNoArg2Class, "insert", "AttributedEvidence", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.AttributedEvidence.insert",
          false),
      null, true, "attributedEvidenceID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AttributedEvidenceDtls details)
    throws AppException, InformationalException {

    // The first execute argument is the not-found indicator slot that the indicator read overloads
    // fill; insert passes none.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AttributedEvidenceDtls.class, AttributedEvidenceKey.class,
      AttributedEvidenceDtls.class,
      "modify", "AttributedEvidence", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.AttributedEvidence.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AttributedEvidenceKey key, final AttributedEvidenceDtls details)
    throws AppException, InformationalException {

    // The key picks the record to change, and the details hold every value it gets, so callers
    // read the record, change fields and pass it back, as AssessmentEngine does with its
    // decisions.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AttributedEvidenceKey.class,
      DataAccess.kNoArg2Class, "remove", "AttributedEvidence", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.AttributedEvidence.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AttributedEvidenceKey key) throws AppException, InformationalException {

    // The key alone picks the record to remove, and no indicator is given.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AttributedEvidenceDtls.class, AttributedEvidenceKey.class,
      DataAccess.kNoArg2Class, "read", "AttributedEvidence", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.AttributedEvidence.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AttributedEvidenceDtls read(final AttributedEvidenceKey key)
    throws AppException, InformationalException {

    // This is the same as read(key, false): no indicator, and not for update.
    return (AttributedEvidenceDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AttributedEvidenceDtls read(final AttributedEvidenceKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate flag passes straight to the shared read$da; the other arguments match
    // the plain read.
    return (AttributedEvidenceDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AttributedEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final AttributedEvidenceKey key)
    throws AppException, InformationalException {

    // With an indicator, callers test nfIndicator.isNotFound() before using the result, as
    // AssessmentEngineEntity does when it returns null for a missing pattern.
    return (AttributedEvidenceDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AttributedEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final AttributedEvidenceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // This overload passes both the caller's indicator and forUpdate flag to read$da.
    return (AttributedEvidenceDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the attribution period of an evidence record of a case. */
  private static final DataAccess readByCaseAndEvidenceDescriptorID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AttributedEvidenceDetails.class,
      CaseIDAndEvidenceDescriptorID.class,
      DataAccess.kNoArg2Class, "ns", "AttributedEvidence", "readByCaseAndEvidenceDescriptorID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.entity.AttributedEvidence.readByCaseAndEvidenceDescriptorID",
          false),
      "SELECT attributedFromDate, attributedToDate FROM AttributedEvidence WHERE caseID =  "
      + ":caseID AND evidenceDescriptorID = :evidenceDescriptorID ORDER BY  "
      + "attributedEvidenceID DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public AttributedEvidenceDetails readByCaseAndEvidenceDescriptorID(final CaseIDAndEvidenceDescriptorID key)
    throws AppException, InformationalException {

    // The SQL sorts the case's rows for the evidence descriptor by attributedEvidenceID, highest
    // first, and keeps one. With rows 10 and 12, for example, the dates of row 12 are returned.
    // Only attributedFromDate and attributedToDate are selected, and no indicator is passed.
    return (AttributedEvidenceDetails) readByCaseAndEvidenceDescriptorID$da.execute(null, key,
      false);
  }
}
