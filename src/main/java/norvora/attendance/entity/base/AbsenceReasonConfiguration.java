/*
 * Binds each operation on the AbsenceReasonConfiguration table to a static DataAccess handle,
 * built when the class loads from DatabaseMetaData. The metadata names the result class, argument
 * classes, operation kind and operation name, plus an audit flag read from a configuration
 * property that defaults to false. Every public method only forwards its arguments to the matching
 * handle's execute, passing null in the first slot where no not-found indicator is given. The read
 * overloads share one handle and differ only in the indicator and forUpdate flag they pass. Each
 * search has a callback form and a list form that fills a new DtlsList. The class is abstract, so
 * instances come from a subclass such as AbsenceReasonConfigurationFactory.
 */
package norvora.attendance.entity.base;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.attendance.entity.struct.AssociateIDKey;
import norvora.attendance.entity.struct.AssociateTypeKey;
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
 * Data access of the AbsenceReasonConfiguration table. Each operation is bound once, when the
 * class loads, to a DataAccess handle made from the table's metadata.
 */
public abstract class AbsenceReasonConfiguration implements
  norvora.attendance.entity.intf.AbsenceReasonConfiguration {

  /**
   * Insert: a zero absenceReasonID gets a unique ID.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      AbsenceReasonConfigurationDtls.class, DataAccess.kNoArg2Class, "insert",
      "AbsenceReasonConfiguration", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration.insert",
        false), null, true, "absenceReasonID", "", false));

  /**
   * Unlike the named insert, the metadata of insert$da names the absenceReasonID column, the one
   * that gets a unique ID when the details carry zero.
   */
  @Override
  public void insert(final AbsenceReasonConfigurationDtls details)
    throws AppException, InformationalException {

    // The null first argument is the not-found indicator slot, which an insert does not use.
    insert$da.execute(null, details);
  }

  /**
   * Named insert: the row is stored with the ID it carries.
   */
  private static final DataAccess insertAbsenseReasonConfiguration$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AbsenceReasonConfigurationDtls.class, DataAccess.kNoArg2Class, "nsinsert",
      "AbsenceReasonConfiguration", "insertAbsenseReasonConfiguration",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration."
          + "insertAbsenseReasonConfiguration", false), null, true, false));

  /**
   * Uses the nsinsert handle, whose metadata names no key column, so the caller must set
   * absenceReasonID before calling.
   */
  @Override
  public void insertAbsenseReasonConfiguration(
    final AbsenceReasonConfigurationDtls details) throws AppException,
      InformationalException {

    insertAbsenseReasonConfiguration$da.execute(null, details);
  }

  /**
   * Read by primary key.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AbsenceReasonConfigurationDtls.class,
      AbsenceReasonConfigurationKey.class, DataAccess.kNoArg2Class, "read",
      "AbsenceReasonConfiguration", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration.read",
        false), null, false));

  /**
   * Shorthand for a plain read: no not-found indicator and forUpdate false, on the same read$da
   * handle as the other three overloads.
   */
  @Override
  public AbsenceReasonConfigurationDtls read(final AbsenceReasonConfigurationKey key)
    throws AppException, InformationalException {

    return (AbsenceReasonConfigurationDtls) read$da.execute(null, key, false);
  }

  @Override
  public AbsenceReasonConfigurationDtls read(final AbsenceReasonConfigurationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (AbsenceReasonConfigurationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * The indicator is handed to execute so a missing key can be reported through it, with null
   * returned as the interface describes.
   */
  @Override
  public AbsenceReasonConfigurationDtls read(final NotFoundIndicator notFoundIndicator,
    final AbsenceReasonConfigurationKey key) throws AppException,
      InformationalException {

    return (AbsenceReasonConfigurationDtls) read$da.execute(notFoundIndicator, key,
      false);
  }

  /**
   * The only overload that sets both the indicator and forUpdate; the other three are this call
   * with a null indicator, forUpdate false, or both.
   */
  @Override
  public AbsenceReasonConfigurationDtls read(final NotFoundIndicator notFoundIndicator,
    final AbsenceReasonConfigurationKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    return (AbsenceReasonConfigurationDtls) read$da.execute(notFoundIndicator, key,
      forUpdate);
  }

  /**
   * Modify by primary key; every column of the details is written.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AbsenceReasonConfigurationDtls.class,
      AbsenceReasonConfigurationKey.class, AbsenceReasonConfigurationDtls.class,
      "modify", "AbsenceReasonConfiguration", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration.modify",
        false), null, true, false));

  /**
   * The key picks the row and details supplies every column written, so fields left at their
   * constructor defaults overwrite the stored values. Read the row first and change only what is
   * needed.
   */
  @Override
  public void modify(final AbsenceReasonConfigurationKey key,
    final AbsenceReasonConfigurationDtls details) throws AppException,
      InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * Remove by primary key.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      AbsenceReasonConfigurationKey.class, DataAccess.kNoArg2Class, "remove",
      "AbsenceReasonConfiguration", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration.remove",
        false), null, false));

  /**
   * Removes by key alone; no version number is passed to this handle.
   */
  @Override
  public void remove(final AbsenceReasonConfigurationKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * The rows of an associate, matched on associateID.
   */
  private static final DataAccess searchByAssociateID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AbsenceReasonConfigurationDtls.class, AssociateIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AbsenceReasonConfiguration",
      "searchByAssociateID", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration."
          + "searchByAssociateID", false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Callback form: rows go to the caller's rmop. No order clause was set on the handle, so the
   * order is whatever the query returns.
   */
  @Override
  public void searchByAssociateID(final AssociateIDKey key,
    final ReadmultiOperation<AbsenceReasonConfigurationDtls> rmop)
    throws AppException, InformationalException {

    searchByAssociateID$da.execute(null, key, rmop, false);
  }

  @Override
  public AbsenceReasonConfigurationDtlsList searchByAssociateID(final AssociateIDKey key)
    throws AppException, InformationalException {

    final AbsenceReasonConfigurationDtlsList result =
      new AbsenceReasonConfigurationDtlsList();

    // The raw cast is needed because StandardReadmultiOperation is built without a type argument.
    // It is given result.dtls, which is how the rows end up in the list returned below.
    searchByAssociateID$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(0, result.dtls, false), false);
    return result;
  }

  /**
   * The rows of a kind of associate, matched on associateType.
   */
  private static final DataAccess searchByAssociateType$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AbsenceReasonConfigurationDtls.class, AssociateTypeKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AbsenceReasonConfiguration",
      "searchByAssociateType", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.attendance.entity.AbsenceReasonConfiguration."
          + "searchByAssociateType", false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  @Override
  public void searchByAssociateType(final AssociateTypeKey key,
    final ReadmultiOperation<AbsenceReasonConfigurationDtls> rmop)
    throws AppException, InformationalException {

    searchByAssociateType$da.execute(null, key, rmop, false);
  }

  /**
   * Same pattern as the list form of searchByAssociateID, keyed on associateType. result is built
   * before the call, so the method returns a non-null list whenever execute returns normally.
   */
  @Override
  public AbsenceReasonConfigurationDtlsList searchByAssociateType(
    final AssociateTypeKey key) throws AppException, InformationalException {

    final AbsenceReasonConfigurationDtlsList result =
      new AbsenceReasonConfigurationDtlsList();

    searchByAssociateType$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(0, result.dtls, false), false);
    return result;
  }
}
