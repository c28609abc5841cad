/*
 * Maps the Person table's operations onto data-access objects, each built once when the class is
 * initialized from metadata naming the result type, argument types, operation kind, table and an
 * audit flag read from configuration. Every public method forwards its arguments to one of these
 * shared objects and casts the result, so the SQL, locking and not-found handling sit in the
 * data-access layer, not here. Read overloads differ only in the not-found indicator, which is
 * null when the caller gives none, and forUpdate, which is false when the caller gives none. The
 * two search methods share one query: one collects rows into a new list, the other hands them to
 * an operation the caller supplies.
 */
package norvora.core.base;

import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonAlternateNameDetails;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PersonSummaryDetailsList;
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
 * The data access of the Person entity: each operation is bound to the platform data access, on
 * the table Person.
 */
public abstract class Person implements norvora.core.intf.Person {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PersonDtls.class,
      DataAccess.kNoArg2Class, "insert", "Person", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PersonDtls details) throws AppException, InformationalException {

    // Passes a null not-found indicator and the details as the only argument; the metadata
    // declares kNoResultClass, so nothing comes back to the caller.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PersonDtls.class, PersonKey.class, PersonDtls.class,
      "modify", "Person", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PersonKey key, final PersonDtls details)
    throws AppException, InformationalException {

    // The key is the first argument and the details the second, matching PersonKey then PersonDtls
    // in the metadata; execute's return is dropped even though PersonDtls is declared as the
    // result class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PersonKey.class,
      DataAccess.kNoArg2Class, "remove", "Person", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PersonKey key) throws AppException, InformationalException {

    // Only the key is forwarded and no indicator is passed, so the caller has no not-found
    // indicator to inspect after a remove.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PersonDtls.class, PersonKey.class,
      DataAccess.kNoArg2Class, "read", "Person", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PersonDtls read(final PersonKey key) throws AppException, InformationalException {

    // Same call as read(key, false): a null indicator and no update intent.
    return (PersonDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PersonDtls read(final PersonKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate is forwarded unchanged; all four read overloads share the single read$da object
    // and its metadata.
    return (PersonDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PersonDtls read(final NotFoundIndicator nfIndicator, final PersonKey key)
    throws AppException, InformationalException {

    // The only difference from the one-argument read is that the caller's indicator replaces null
    // as the first argument; forUpdate stays false.
    return (PersonDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PersonDtls read(final NotFoundIndicator nfIndicator, final PersonKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Most general form: both the indicator and forUpdate come from the caller, and each shorter
    // overload is this call with null, false or both.
    return (PersonDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the person whose primary alternate ID (reference number) is the one given. */
  private static final DataAccess readByAlternateID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PersonDtls.class, PersonAltSearchKey.class,
      DataAccess.kNoArg2Class, "nsread", "Person", "readByAlternateID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.readByAlternateID",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PersonDtls readByAlternateID(final PersonAltSearchKey key)
    throws AppException, InformationalException {

    // This lookup has only one overload, so it always passes a null indicator and false, and the
    // caller cannot supply either.
    return (PersonDtls) readByAlternateID$da.execute(null, key, false);
  }

  /** Reads the date of birth and the registered name of a person. */
  private static final DataAccess readPersonAlternateName$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PersonAlternateNameDetails.class, PersonKey.class,
      DataAccess.kNoArg2Class, "ns", "Person", "readPersonAlternateName",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.readPersonAlternateName",
          false),
      "SELECT Person.dateOfBirth, AlternateName.firstForename, AlternateName.surname INTO  "
      + ":dateOfBirth, :firstForename, :surname FROM Person LEFT JOIN AlternateName ON  "
      + "AlternateName.alternateNameID = Person.primaryAlternateNameID WHERE  "
      + "Person.concernRoleID = :concernRoleID"));

  /**
   * {@inheritDoc}
   */
  public PersonAlternateNameDetails readPersonAlternateName(final PersonKey key)
    throws AppException, InformationalException {

    // The key supplies :concernRoleID. The LEFT JOIN keeps the Person row when no AlternateName
    // row matches primaryAlternateNameID; dateOfBirth is still read and the two name columns come
    // back NULL.
    return (PersonAlternateNameDetails) readPersonAlternateName$da.execute(null, key, false);
  }

  /** Lists the persons that match the search: by surname, first name and date of birth,
    each used when its flag is set. */
  private static final DataAccess searchByNameAddressGenderOrDob$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PersonSummaryDetails.class, PersonDatabaseSearchKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "Person", "searchByNameAddressGenderOrDob",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Person.searchByNameAddressGenderOrDob",
          false),
      "SELECT Person.concernRoleID, Person.primaryAlternateID, Person.dateOfBirth,  "
      + "AlternateName.firstForename, AlternateName.surname FROM Person LEFT JOIN  "
      + "AlternateName ON AlternateName.alternateNameID = Person.primaryAlternateNameID WHERE  "
      + "(:searchBySurname = FALSE OR UPPER(AlternateName.surname) = UPPER(:surname)) AND  "
      + "(:searchByFirstForename = FALSE OR UPPER(AlternateName.firstForename) =  "
      + "UPPER(:firstForename)) AND (:searchByDateOfBirth = FALSE OR Person.dateOfBirth =  "
      + ":dateOfBirth) ORDER BY Person.concernRoleID"));

  /**
   * {@inheritDoc}
   */
  public PersonSummaryDetailsList searchByNameAddressGenderOrDob(final PersonDatabaseSearchKey key)
    throws AppException, InformationalException {

    // A new list on each call, so rows from an earlier search never carry over; it stays empty
    // when no row matches.
    final PersonSummaryDetailsList result = new PersonSummaryDetailsList();
    // A flag set to FALSE switches its criterion off, so only flagged fields filter, and names are
    // compared after UPPER on both sides. Example: searchBySurname true, surname "smith", other
    // flags false lists every person whose surname is Smith, SMITH or smith, in concernRoleID
    // order. With all flags false every person qualifies. A person without an AlternateName row
    // drops out whenever a name flag is set, since UPPER of NULL equals nothing. The operation
    // writes into result.dtls and is given Configuration.getReadMultiMax().
    searchByNameAddressGenderOrDob$da.execute(null, key,
      new StandardReadmultiOperation<PersonSummaryDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned once execute finishes; it holds whatever rows the operation added.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByNameAddressGenderOrDob(final PersonDatabaseSearchKey key,
    final ReadmultiOperation<PersonSummaryDetails> readOp)
    throws AppException, InformationalException {

    // Same query and data-access object, but rows go to the caller's operation, so this method
    // builds no list and sets no maximum itself.
    searchByNameAddressGenderOrDob$da.execute(null, key, readOp, false);
  }
}
