/*
 * Maps the Characteristic entity's insert, modify, read, remove and search operations onto
 * data-access objects, one static DataAccess per operation, each built once at class load from a
 * DatabaseMetaData description. Each public method hands its arguments straight to its operation's
 * execute call, and the read methods cast the returned object back to CharacteristicDtls. The
 * class keeps no instance state, so every subclass instance shares these static objects. Each
 * description carries an audit-trail flag read from a configuration property whose key ends in the
 * entity and method name, with a default of false.
 */
package norvora.cpm.sl.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.resources.Configuration;

/**
 * Characteristic class represents a specific characteristic that is related to
 * the specified ID with the specified type, where the characteristic is an
 * instance of a Characteristic Value
 *
 */

public abstract class Characteristic implements
    norvora.cpm.sl.intf.Characteristic {
  /**
   * The insert audit property is read only when this static field is initialised. A later change
   * to it has no effect on this class once it is loaded. Unlike the read and remove descriptions,
   * this one also names the characteristicID field along with its extra flags.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        norvora.cpm.sl.struct.CharacteristicDtls.class, DataAccess.kNoArg2Class,
        "insert", "Characteristic", "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.Characteristic.insert", false),
        null, true, "characteristicID", "", false));

  @Override
  public void insert(norvora.cpm.sl.struct.CharacteristicDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * CharacteristicDtls appears both as the result class and as the second argument class, which
   * matches modify taking a key plus the replacement details.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CharacteristicDtls.class,


        norvora.cpm.sl.struct.CharacteristicKey.class,


        norvora.cpm.sl.struct.CharacteristicDtls.class, "modify",
        "Characteristic", "modify",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.Characteristic.modify", false),
        null, true, false));

  @Override
  public void modify(
    norvora.cpm.sl.struct.CharacteristicKey key,
    norvora.cpm.sl.struct.CharacteristicDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // A null indicator is passed here, just as in insert and remove; only the read overloads can
    // supply one.
    modify$da.execute(null, key, details);
  }

  /**
   * A single description serves all four read overloads, which differ only in whether they supply
   * a NotFoundIndicator and a forUpdate value.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CharacteristicDtls.class,


        norvora.cpm.sl.struct.CharacteristicKey.class,
        DataAccess.kNoArg2Class, "read", "Characteristic", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.Characteristic.read", false),
        null, false));

  /**
   * Returns whatever read$da yields, cast to CharacteristicDtls, with no indicator passed. Any
   * handling of a row that is not there is left to the data-access layer.
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDtls read(
    norvora.cpm.sl.struct.CharacteristicKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDtls result = (norvora.cpm.sl.struct.CharacteristicDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Behaves like the overload above, except that the caller's nfIndicator is passed in place of
   * null.
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CharacteristicKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDtls result = (norvora.cpm.sl.struct.CharacteristicDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Shorthand for read(key, false): no indicator, and forUpdate is fixed at false.
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDtls read(
    norvora.cpm.sl.struct.CharacteristicKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDtls result = (norvora.cpm.sl.struct.CharacteristicDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Shorthand for read(nfIndicator, key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CharacteristicKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDtls result = (norvora.cpm.sl.struct.CharacteristicDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Takes only a CharacteristicKey and has no result class, so remove returns nothing and can only
   * signal problems through its declared exceptions.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,


        norvora.cpm.sl.struct.CharacteristicKey.class, DataAccess.kNoArg2Class,
        "remove", "Characteristic", "remove",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.Characteristic.remove", false),
        null, false));

  @Override
  public void remove(norvora.cpm.sl.struct.CharacteristicKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Uses the readmulti kind, with no order clause and no extra where clause. The audit key ends in
   * searchByRelatedIDAndType, and both search overloads below share this object.
   */
  private static final DataAccess searchByRelatedIDAndType$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(norvora.cpm.sl.struct.CharacteristicDtls.class,


        norvora.cpm.sl.struct.RelatedIDAndType.class, DataAccess.kNoArg2Class,
        "readmulti", "Characteristic",
        "searchByRelatedIDAndType",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.Characteristic.searchByRelatedIDAndType",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchByRelatedIDAndType(
    norvora.cpm.sl.struct.RelatedIDAndType relatedIDAndType,
    ReadmultiOperation<norvora.cpm.sl.struct.CharacteristicDtls> rmop)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // Matching rows go to the caller's ReadmultiOperation rather than into a list built here.
    searchByRelatedIDAndType$da.execute(null, relatedIDAndType, rmop, false);
  }

  @Override
  public norvora.cpm.sl.struct.CharacteristicDtlsList searchByRelatedIDAndType(
    norvora.cpm.sl.struct.RelatedIDAndType relatedIDAndType)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // The list starts empty, and the StandardReadmultiOperation is given result.dtls as its
    // target, with the cap taken from Configuration.getReadMultiMax(). The method therefore
    // returns the same list object it created, even when nothing matches.
    final norvora.cpm.sl.struct.CharacteristicDtlsList result = new norvora.cpm.sl.struct.CharacteristicDtlsList();
    searchByRelatedIDAndType$da.execute(null, relatedIDAndType,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.CharacteristicDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
