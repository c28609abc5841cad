/*
 * Reads CaseParticipantRole rows by key under the entity name CachedCaseParticipantRole, using the
 * Dtls and Key structs from norvora.core.sl.entity.struct; no write operation is offered. All four
 * read overloads forward to one static read$da. It is built at class initialisation, with an audit
 * flag read once from Configuration and false when unset.
 */
package norvora.core.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CachedCaseParticipantRole entity: each operation is bound to the
 * platform data access, on the table CaseParticipantRole.
 */
public abstract class CachedCaseParticipantRole implements norvora.core.intf.CachedCaseParticipantRole {

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRoleDtls.class, CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "read", "CaseParticipantRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedCaseParticipantRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    // A null indicator and forUpdate false are the defaults that the other overloads vary.
    return (CaseParticipantRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final CaseParticipantRoleKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate, with no indicator.
    return (CaseParticipantRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final NotFoundIndicator nfIndicator,
    final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator, with forUpdate false.
    return (CaseParticipantRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final NotFoundIndicator nfIndicator,
    final CaseParticipantRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes both the caller's indicator and the caller's forUpdate to read$da.
    return (CaseParticipantRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
