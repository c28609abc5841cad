/*
 * Maps each persistence call on contract text link records onto one of five DataAccess objects.
 * Each object is built once when the class loads, from metadata naming the ContractTextLink table,
 * the operation kind and an audit flag taken from configuration. Each public method hands its
 * arguments to the matching object's execute, casting the result for reads. The four read
 * overloads share read$da and vary only in the not-found indicator and lock flag. The two
 * searchByRelatedReference overloads share one object keyed by a RelatedReferenceKey and differ in
 * whether rows are gathered into a new list or passed to the caller's operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.ContractTextLinkDtlsList;
import norvora.core.sl.entity.struct.ContractTextLinkKey;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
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
 * The data access of the ContractTextLink entity: each operation is bound to the platform data
 * access, on the table ContractTextLink.
 */
public abstract class ContractTextLink implements norvora.core.sl.entity.intf.ContractTextLink {

  /** Inserts a record; a zero {@code contractTextLinkID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ContractTextLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "ContractTextLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractTextLink.insert",
          false),
      null, true, "contractTextLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ContractTextLinkDtls details)
    throws AppException, InformationalException {

    // Only details is forwarded. Auditing for inserts depends on a property read when the class
    // loaded, with false as the fallback.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractTextLinkDtls.class, ContractTextLinkKey.class,
      ContractTextLinkDtls.class,
      "modify", "ContractTextLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractTextLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ContractTextLinkKey key, final ContractTextLinkDtls details)
    throws AppException, InformationalException {

    // The key chooses the row and details carries every new value. What execute returns is
    // discarded.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ContractTextLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "ContractTextLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractTextLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ContractTextLinkKey key) throws AppException, InformationalException {

    // The null first argument leaves removal without a NotFoundIndicator.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractTextLinkDtls.class, ContractTextLinkKey.class,
      DataAccess.kNoArg2Class, "read", "ContractTextLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractTextLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ContractTextLinkDtls read(final ContractTextLinkKey key)
    throws AppException, InformationalException {

    // Shorthand for the four-argument read with null and false. The cast matches the
    // ContractTextLinkDtls result class given to read$da.
    return (ContractTextLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextLinkDtls read(final ContractTextLinkKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Forwards the caller's forUpdate flag, with no indicator.
    return (ContractTextLinkDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextLinkDtls read(final NotFoundIndicator nfIndicator,
    final ContractTextLinkKey key)
    throws AppException, InformationalException {

    // Forwards the caller's indicator, never requesting an update lock.
    return (ContractTextLinkDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextLinkDtls read(final NotFoundIndicator nfIndicator,
    final ContractTextLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general read that the other three overloads reduce to.
    return (ContractTextLinkDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the contract text links of a record. */
  private static final DataAccess searchByRelatedReference$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractTextLinkDtls.class, RelatedReferenceKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ContractTextLink", "searchByRelatedReference",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractTextLink.searchByRelatedReference",
          false),
      "contractTextLinkID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ContractTextLinkDtlsList searchByRelatedReference(final RelatedReferenceKey key)
    throws AppException, InformationalException {

    // A new empty list per call keeps each search's results separate. A reference with no links
    // gives back an empty list.
    final ContractTextLinkDtlsList result = new ContractTextLinkDtlsList();
    // getReadMultiMax is fetched on every call, unlike the audit flags that were fixed at class
    // load. The metadata orders rows by contractTextLinkID alone, so links with IDs 9 and 3 come
    // back as 3 then 9.
    searchByRelatedReference$da.execute(null, key,
      new StandardReadmultiOperation<ContractTextLinkDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returns the list whose dtls collection was handed to the standard operation.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRelatedReference(final RelatedReferenceKey key,
    final ReadmultiOperation<ContractTextLinkDtls> readOp)
    throws AppException, InformationalException {

    // The caller's operation receives the rows itself, so no list is created and the configured
    // maximum is not applied by this method.
    searchByRelatedReference$da.execute(null, key, readOp, false);
  }
}
