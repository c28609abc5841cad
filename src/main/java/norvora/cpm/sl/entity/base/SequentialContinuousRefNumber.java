/*
 * Gives the SequentialContinuousRefNumber entity an insert, a modify, a read by primary key and a
 * read by reference-number code name. Each method delegates to a static DataAccess handle created
 * once at class initialization, with its audit flag taken from configuration at that time. The two
 * read families each come as four overloads. The overloads differ only in whether a
 * NotFoundIndicator is passed through (null otherwise) and whether forUpdate comes from the caller
 * or is fixed to false. Both read families return SequentialContinuousRefNumberDtls, so a row
 * found by code name has the same type that modify accepts alongside a
 * SequentialContinuousRefNumberKey.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReferenceNumberCodeNameKey;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberDtls;
import norvora.cpm.sl.entity.struct.SequentialContinuousRefNumberKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract, so only a concrete subclass is instantiated; it inherits every method below unchanged.
 */
public abstract class SequentialContinuousRefNumber implements norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber{

  /**
   * Insert handle with no result class, because insert returns nothing. It names the field
   * "sequentialContinuousRefNoID" in its metadata.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      SequentialContinuousRefNumberDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "SequentialContinuousRefNumber",
      "insert",

      Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SequentialContinuousRefNumber.insert", false),
      null, true, "sequentialContinuousRefNoID", "", false
      ));

  /**
   * Passes details with a null indicator. The declared AppException and InformationalException
   * come from execute.
   */
  public void insert(final SequentialContinuousRefNumberDtls details) throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * Primary-key read handle, shared by the four read overloads that follow.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      SequentialContinuousRefNumberDtls.class,
      SequentialContinuousRefNumberKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "SequentialContinuousRefNumber",
      "read",

      Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SequentialContinuousRefNumber.read", false),
      null, false));

  /**
   * Caller controls forUpdate. No indicator is given, so execute receives null for it.
   */
  public SequentialContinuousRefNumberDtls read(final SequentialContinuousRefNumberKey key, boolean forUpdate)
      throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Hands the caller's NotFoundIndicator to execute, together with the caller's forUpdate.
   */
  public SequentialContinuousRefNumberDtls read(final NotFoundIndicator nfIndicator,
      final SequentialContinuousRefNumberKey key, boolean forUpdate) throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * No indicator, and forUpdate fixed to false; equivalent to read(key, false).
   */
  public SequentialContinuousRefNumberDtls read(final SequentialContinuousRefNumberKey key) throws AppException,
      InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * Indicator passed through, with forUpdate fixed to false; equivalent to read(nfIndicator, key,
   * false).
   */
  public SequentialContinuousRefNumberDtls read(final NotFoundIndicator nfIndicator,
      final SequentialContinuousRefNumberKey key) throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Modify handle: key class first, details class second, matching the argument order modify uses
   * with execute. Its result class is the details class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      SequentialContinuousRefNumberDtls.class,
      SequentialContinuousRefNumberKey.class,
      SequentialContinuousRefNumberDtls.class,
      "modify",
      "SequentialContinuousRefNumber",
      "modify",

      Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SequentialContinuousRefNumber.modify", false),
      null, true, false));

  /**
   * The key picks the row and details carries the new values; they travel as separate arguments to
   * execute.
   */
  public void modify(final SequentialContinuousRefNumberKey key, final SequentialContinuousRefNumberDtls details)
      throws AppException, InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Alternate-key read handle with operation kind "nsread" and ReferenceNumberCodeNameKey as its
   * argument class. It returns the same details type as read$da, and all four code-name overloads
   * share it.
   */
  private static final DataAccess readByReferenceNumberCodeName$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      SequentialContinuousRefNumberDtls.class,
      ReferenceNumberCodeNameKey.class,
      DataAccess.kNoArg2Class,
      "nsread",
      "SequentialContinuousRefNumber",
      "readByReferenceNumberCodeName",

      Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SequentialContinuousRefNumber.readByReferenceNumberCodeName", false),
      null, false));

  /**
   * Caller controls forUpdate; the indicator given to execute is null.
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(final ReferenceNumberCodeNameKey key,
      boolean forUpdate) throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) readByReferenceNumberCodeName$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Passes both the caller's NotFoundIndicator and the caller's forUpdate to the code-name handle.
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(final NotFoundIndicator nfIndicator,
      final ReferenceNumberCodeNameKey key, boolean forUpdate) throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) readByReferenceNumberCodeName$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * No indicator, and forUpdate fixed to false; equivalent to readByReferenceNumberCodeName(key,
   * false).
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(final ReferenceNumberCodeNameKey key)
      throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) readByReferenceNumberCodeName$da.execute(null, key, false);
    return result;
  }

  /**
   * Indicator passed through, with forUpdate fixed to false.
   */
  public SequentialContinuousRefNumberDtls readByReferenceNumberCodeName(final NotFoundIndicator nfIndicator,
      final ReferenceNumberCodeNameKey key) throws AppException, InformationalException {

    final SequentialContinuousRefNumberDtls result;

    result = (SequentialContinuousRefNumberDtls) readByReferenceNumberCodeName$da.execute(nfIndicator, key, false);
    return result;
  }
}
