/*
 * Maps the ExternalUserParticipantLink entity interface onto the platform data access, with one
 * static DataAccess per operation built once at class initialization. Each method forwards its
 * arguments to that shared DataAccess and casts or collects the result; no other state exists. A
 * link has its own generated key, but the one search looks links up by ExternalUserKey, so it
 * bridges the ExternalUser entity and participant roles. Each audit flag is a property named after
 * the operation, default false, read once at load.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey;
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
 * The data access of the ExternalUserParticipantLink entity: each operation is bound to the
 * platform data access, on the table ExternalUserParticipantLink.
 */
public abstract class ExternalUserParticipantLink implements norvora.core.sl.entity.intf.ExternalUserParticipantLink {

  /** Inserts a record; a zero {@code externalUserParticipantLinkID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ExternalUserParticipantLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "ExternalUserParticipantLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUserParticipantLink.insert",
          false),
      null, true, "externalUserParticipantLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ExternalUserParticipantLinkDtls details)
    throws AppException, InformationalException {

    // Passes only the details struct; null sits in the NotFoundIndicator slot as in every write
    // here.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserParticipantLinkDtls.class,
      ExternalUserParticipantLinkKey.class, ExternalUserParticipantLinkDtls.class,
      "modify", "ExternalUserParticipantLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUserParticipantLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ExternalUserParticipantLinkKey key,
    final ExternalUserParticipantLinkDtls details)
    throws AppException, InformationalException {

    // The key selects the link and the details its new values; execute's result is ignored by this
    // void method.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ExternalUserParticipantLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "ExternalUserParticipantLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUserParticipantLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException {

    // Deletes by key alone.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserParticipantLinkDtls.class,
      ExternalUserParticipantLinkKey.class,
      DataAccess.kNoArg2Class, "read", "ExternalUserParticipantLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUserParticipantLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ExternalUserParticipantLinkDtls read(final ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException {

    // Null indicator, forUpdate false, then a cast of the untyped result to
    // ExternalUserParticipantLinkDtls.
    return (ExternalUserParticipantLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserParticipantLinkDtls read(final ExternalUserParticipantLinkKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Like the plain read, but forUpdate comes from the caller.
    return (ExternalUserParticipantLinkDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserParticipantLinkDtls read(final NotFoundIndicator nfIndicator,
    final ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException {

    // Forwards the caller's NotFoundIndicator in place of null; forUpdate remains false.
    return (ExternalUserParticipantLinkDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserParticipantLinkDtls read(final NotFoundIndicator nfIndicator,
    final ExternalUserParticipantLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Takes both the indicator and forUpdate from the caller; the other three overloads reduce to
    // this call.
    return (ExternalUserParticipantLinkDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the participants that an external user is linked to. */
  private static final DataAccess searchByUsername$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserParticipantLinkDtls.class, ExternalUserKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ExternalUserParticipantLink", "searchByUsername",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUserParticipantLink.searchByUsername",
          false),
      "participantRoleID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ExternalUserParticipantLinkDtlsList searchByUsername(final ExternalUserKey key)
    throws AppException, InformationalException {

    // Each search builds a new list.
    final ExternalUserParticipantLinkDtlsList result = new ExternalUserParticipantLinkDtlsList();
    // The ExternalUserKey selects the links, which come ordered by participantRoleID only; links
    // with the same participantRoleID have no declared order between them. Collection stops at the
    // cap given by Configuration.getReadMultiMax().
    searchByUsername$da.execute(null, key,
      new StandardReadmultiOperation<ExternalUserParticipantLinkDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list is returned even if nothing was added, never null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByUsername(final ExternalUserKey key,
    final ReadmultiOperation<ExternalUserParticipantLinkDtls> readOp)
    throws AppException, InformationalException {

    // Same query fed to the caller's ReadmultiOperation, with no cap added by this method.
    searchByUsername$da.execute(null, key, readOp, false);
  }
}
