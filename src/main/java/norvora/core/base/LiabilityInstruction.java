/*
 * Gives code the LiabilityInstruction table through insert, modify, remove and two keyed read
 * operations. Each operation is a static final DataAccess built once from a DatabaseMetaData when
 * the class initialises. Its audit-trail flag is read from Configuration at that time, with false
 * as the fallback. Each public method forwards its arguments to the matching execute call and, for
 * reads, casts the result to LiabilityInstructionDtls.
 */
package norvora.core.base;

import norvora.core.struct.LiabilityInstructionDtls;
import norvora.core.struct.LiabilityInstructionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the LiabilityInstruction entity: each operation is bound to the platform data access, on
 * the table LiabilityInstruction.
 */
public abstract class LiabilityInstruction implements norvora.core.intf.LiabilityInstruction {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, LiabilityInstructionDtls.class,
      DataAccess.kNoArg2Class, "insert", "LiabilityInstruction", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.LiabilityInstruction.insert",
          false),
      null, true, "", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final LiabilityInstructionDtls details) throws AppException, InformationalException {

    // The details object is passed as the sole argument; the leading null fills the not-found
    // indicator slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(LiabilityInstructionDtls.class, LiabilityInstructionKey.class, LiabilityInstructionDtls.class,
      "modify", "LiabilityInstruction", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.LiabilityInstruction.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final LiabilityInstructionKey key, final LiabilityInstructionDtls details)
    throws AppException, InformationalException {

    // The key chooses the row and details gives the replacement values. Details should come from a
    // recent read, so its version number matches the stored one.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, LiabilityInstructionKey.class,
      DataAccess.kNoArg2Class, "remove", "LiabilityInstruction", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.LiabilityInstruction.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final LiabilityInstructionKey key) throws AppException, InformationalException {

    // With a null indicator, a key that matches nothing gives the caller no signal through this
    // method.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(LiabilityInstructionDtls.class, LiabilityInstructionKey.class,
      DataAccess.kNoArg2Class, "read", "LiabilityInstruction", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.LiabilityInstruction.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public LiabilityInstructionDtls read(final LiabilityInstructionKey key) throws AppException, InformationalException {

    // This passes a null indicator and false in the last slot, the slot other entities' read
    // overloads use for their forUpdate flag.
    return (LiabilityInstructionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public LiabilityInstructionDtls read(final NotFoundIndicator nfIndicator, final LiabilityInstructionKey key)
    throws AppException, InformationalException {

    // The caller's nfIndicator goes to execute so a missing row can be seen there. Check it before
    // reading fields of the returned object.
    return (LiabilityInstructionDtls) read$da.execute(nfIndicator, key, false);
  }
}
