package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyKey;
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
 * Data type for payment frequency select items
 *
 */
public abstract class PlacementPaymentFrequency implements
  norvora.cpm.sl.entity.intf.PlacementPaymentFrequency {

  /**
   * DataAccess for the insert operation.
   */

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PlacementPaymentFrequencyDtls.class, DataAccess.kNoArg2Class, "insert",
      "PlacementPaymentFrequency", "insert", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.insert",
          false), null, true, "frequencyID", "PLCPMTFREQ", false));

  /**
   * Inserts a PlacementPaymentFrequency.
   *
   * @param details
   * Details used to create the PlacementPaymentFrequency
   *
   */

  @Override
  public void insert(PlacementPaymentFrequencyDtls details)
    throws AppException, InformationalException {

    // Auditing of this insert is read once, when the class loads, from the insert audit-trail
    // property and defaults to off, so changing that property later has no effect until the class
    // is loaded again.
    insert$da.execute(null, details);

  }

  /**
   * DataAccess for the read operation.
   */

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementPaymentFrequencyDtls.class,
      PlacementPaymentFrequencyKey.class, DataAccess.kNoArg2Class, "read",
      "PlacementPaymentFrequency", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.read",
        false), null, false));

  /**
   * Implicit read
   *
   * @param key
   * Key to Placement Payment Frequency
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Details
   */

  @Override
  public PlacementPaymentFrequencyDtls read(PlacementPaymentFrequencyKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // A null first argument passes no not-found indicator, so a missing row is left to the data
    // access layer's default handling rather than being reported through an indicator.
    final PlacementPaymentFrequencyDtls result = (PlacementPaymentFrequencyDtls) read$da
      .execute(null, key, forUpdate);
    // The cast is safe only because read$da was built with PlacementPaymentFrequencyDtls as its
    // result class; changing that metadata without changing this cast would fail at run time.
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * Whether or not to throw an exception if entity not found
   * @param key
   * Key to Placement Payment Frequency
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Details
   */

  @Override
  public PlacementPaymentFrequencyDtls read(
    final NotFoundIndicator nfIndicator, PlacementPaymentFrequencyKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // Passing the caller's indicator lets a missing row be recorded on nfIndicator, so the caller
    // should check it before trusting the returned details.
    final PlacementPaymentFrequencyDtls result = (PlacementPaymentFrequencyDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param key
   * Key to Placement Payment Frequency
   *
   * @return The Details
   */

  @Override
  public PlacementPaymentFrequencyDtls read(PlacementPaymentFrequencyKey key)
    throws AppException, InformationalException {

    // This overload always reads with forUpdate false, so it never asks for the row to be held for
    // a later modify.
    final PlacementPaymentFrequencyDtls result = (PlacementPaymentFrequencyDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * Whether or not to throw an exception if entity not found
   * @param key
   * Key to Placement Payment Frequency
   *
   * @return The Details
   */

  @Override
  public PlacementPaymentFrequencyDtls read(
    final NotFoundIndicator nfIndicator, PlacementPaymentFrequencyKey key)
    throws AppException, InformationalException {

    // Same as the indicator read above, but forUpdate is fixed to false.
    final PlacementPaymentFrequencyDtls result = (PlacementPaymentFrequencyDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * DataAccess for the modify operation.
   */

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementPaymentFrequencyDtls.class,
      PlacementPaymentFrequencyKey.class, PlacementPaymentFrequencyDtls.class,
      "modify", "PlacementPaymentFrequency", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.modify",
          false), null, true, false));

  /**
   * Modifies a PlacementPaymentFrequency.
   *
   * @param key
   * Represents the key to a PlacementPaymentFrequency
   *
   * @param details
   * Details to be updated in the PlacementPaymentFrequency
   *
   */

  @Override
  public void modify(PlacementPaymentFrequencyKey key,
    PlacementPaymentFrequencyDtls details) throws AppException,
    InformationalException {

    // The key picks the row and details supplies the new values; both go through modify$da, whose
    // metadata uses the Dtls class as both result and second argument.
    modify$da.execute(null, key, details);

  }

  /**
   * DataAccess for the readAll operation.
   */

  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementPaymentFrequencyDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "PlacementPaymentFrequency", "readAll", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.readAll",
          false), "effectiveDate", DataAccess.kNoWhereClause));

  /**
   * Read multiple method implemented using a readmulti operation.
   *
   * @param rmop
   * Readmulti operation used to perform the read
   *
   */

  @Override
  public void readAll(
    final ReadmultiOperation<PlacementPaymentFrequencyDtls> rmop)
    throws AppException, InformationalException {

    // Rows come back ordered by effectiveDate with no where clause, so every row in the table is
    // handed to rmop, one at a time, in that order.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Implements a read multiple method with a return value.
   *
   * @return list of dtls structs
   *
   */
  @Override
  public PlacementPaymentFrequencyDtlsList readAll() throws AppException,
    InformationalException {

    // The list starts empty and stays empty when the table has no rows.
    final PlacementPaymentFrequencyDtlsList result = new PlacementPaymentFrequencyDtlsList();
    // Collection stops at Configuration.getReadMultiMax() rows, so a table larger than that limit
    // is not returned in full.
    readAll$da.execute(
      null,
      null,
      new StandardReadmultiOperation<PlacementPaymentFrequencyDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * DataAccess for the remove operation.
   */

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PlacementPaymentFrequencyKey.class, DataAccess.kNoArg2Class, "remove",
      "PlacementPaymentFrequency", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.remove",
        false), null, false));

  /**
   * Removes a PlacementPaymentFrequency.
   *
   * @param key
   * Represents the key to a PlacementPaymentFrequency
   *
   */

  @Override
  public void remove(PlacementPaymentFrequencyKey key) throws AppException,
    InformationalException {

    // A null first argument passes no not-found indicator, so a missing key is left to the data
    // access layer's default handling.
    remove$da.execute(null, key);

  }

  /**
   * DataAccess for the insertPlacementPaymentFrequency operation.
   */

  private static final DataAccess insertPlacementPaymentFrequency$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PlacementPaymentFrequencyDtls.class, DataAccess.kNoArg2Class, "nsinsert",
      "PlacementPaymentFrequency", "insertPlacementPaymentFrequency",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementPaymentFrequency.insertPlacementPaymentFrequency",
        false), null, true, false));

  /**
   * Inserts a Payment Frequency.
   *
   * @param dtls
   * Details to be inserted
   *
   */

  @Override
  public void insertPlacementPaymentFrequency(
    PlacementPaymentFrequencyDtls dtls) throws AppException,
    InformationalException {

    // This uses the "nsinsert" operation rather than "insert", and unlike insert$da its metadata
    // names no key field, so it is separate from insert and the two should not be merged.
    insertPlacementPaymentFrequency$da.execute(null, dtls);

  }
}
