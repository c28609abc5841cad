package norvora.cpm.eua.sl.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * An instance of this entity represents a request to add a participant to the
 * PRLI database.
 *
 */
public abstract class ProviderParticipantRequest implements
  norvora.cpm.eua.sl.intf.ProviderParticipantRequest {

  /**
   * Creates a new provider participant request record in the PRLI database.
   *
   */
  @Override
  public void insert(final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls dtls)
    throws AppException, InformationalException {

    // Delegates to the shared insert accessor; the null first argument means no not-found
    // indicator is used for an insert.
    insert$da.execute(null, dtls);
  }

  /** Data access object for the insert operation, built at class initialisation time */

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        // results class
        norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls.class,
        // arguments class
        DataAccess.kNoArg2Class,
        // arg2 class
        "insert",
        // create method
        "ProviderParticipantRequest",
        // table name
        "insert",
        // runtime operation
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.eua.sl.ProviderParticipantRequest.insert",
            false),
        // audit property
        null, // audit userID field name
        false, // trace property
        false));

  /**
   * Reads a provider participant request.
   *
   */
  @Override
  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key, final boolean lock)
    throws AppException, InformationalException {

    // Reads with the caller's lock choice and no not-found indicator, so a missing record is
    // reported by the data access layer rather than through an indicator.
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls result = (norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls) read$da
      .execute(null, key, lock);

    return result;
  }

  /**
   * Same as the locking read, but a supplied NotFoundIndicator lets the caller detect a missing
   * record instead of relying on the default reporting.
   */
  @Override
  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final NotFoundIndicator nfir,
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key, final boolean lock)
    throws AppException, InformationalException {

    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls result = (norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls) read$da
      .execute(nfir, key, lock);

    return result;
  }

  /**
   * Convenience read that never locks; it passes false as the lock flag.
   */
  @Override
  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key)
    throws AppException, InformationalException {

    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls result = (norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Non-locking read that reports a missing record through the supplied indicator.
   */
  @Override
  public norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls read(
    final NotFoundIndicator nfir,
    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey key)
    throws AppException, InformationalException {

    final norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls result = (norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls) read$da
      .execute(nfir, key, false);

    return result;
  }

  /** Data access object for the read operations, built at class initialisation time */

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        // results class
        norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls.class,
        // arguments class
        norvora.cpm.eua.sl.struct.ProviderParticipantRequestKey.class,
        // arg2 class
        DataAccess.kNoArg2Class,
        // create method
        "read",
        // table name
        "ProviderParticipantRequest",
        // runtime operation
        "read",
        // audit property
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.eua.sl.ProviderParticipantRequest.read",
            false),
        // audit userID field name
        null,
        // trace property
        false));
}
