package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PartyConcernRoleDetails;
import norvora.cpm.sl.entity.struct.PartyConcernRoleDetailsList;
import norvora.cpm.sl.entity.struct.ProviderPartyDetailsList;
import norvora.cpm.sl.entity.struct.ProviderPartyDtls;
import norvora.cpm.sl.entity.struct.ProviderPartyDtlsList;
import norvora.cpm.sl.entity.struct.SearchPersonDetails1List;
import norvora.cpm.sl.entity.struct.SearchPersonDetailsList;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Base data-access class for the ProviderParty entity. Every DataAccess below is a static field
 * built once when the class loads. Each is bound to the result struct, key struct and optional
 * second-argument struct given in its DatabaseMetaData. Changing a struct class in the metadata
 * without changing the matching cast or generic type in the method will fail at run time, not at
 * compile time.
 */
public abstract class ProviderParty implements
  norvora.cpm.sl.entity.intf.ProviderParty {

  /**
   * The audit-trail flag is read from configuration only once, when the class loads, and defaults
   * to false. Changing the property later has no effect until the class is loaded again. The same
   * holds for every other getBooleanProperty call in this class.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      DataAccess.kNoArg2Class,
      "insert","ProviderParty","insert",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.insert",false),
      null,
      true,
      "providerPartyID","",false));
  
  
  /**
   * Inserts a ProviderParty in the database
   *
   * @param details details of the ProviderParty to be inserted
   *
   
   */
  public void insert(norvora.cpm.sl.entity.struct.ProviderPartyDtls details)
    throws AppException, InformationalException {

    // A null not-found indicator is passed, so any not-found or duplicate handling comes from the
    // data-access layer's default behaviour.
    insert$da.execute(null, details);
  }
  
  /**
   * The same read$da serves all four read overloads. They differ only in the not-found indicator
   * and the forUpdate flag they pass.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.ProviderPartyKey.class,
      DataAccess.kNoArg2Class,
      "read","ProviderParty","read",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.read",false),
      null,
      false));
  
  
  /**
   * Reads a ProviderParty
   *
   * @param key identifying the ProviderParty to be read
   * @param forUpdate if record is to be read for update
   *
   * @return object containing details including concurrency control data
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls read(
    norvora.cpm.sl.entity.struct.ProviderPartyKey key, boolean forUpdate)
    throws AppException, InformationalException {

   
        ProviderPartyDtls result;

    // When forUpdate is true, the record is read for update, as the parameter documentation says.
    result = (ProviderPartyDtls)read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * Reads a ProviderParty
   *
   *
   * @param key identifying the ProviderParty to be read
   * @param forUpdate  if record is to be read for update
   * @param nfIndicator not found indicator to be used
   *
   * @return object containing details including concurrency control data
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderPartyKey key, boolean forUpdate)
    throws AppException, InformationalException {

   
        ProviderPartyDtls result;

    // The caller's not-found indicator is passed through, so a missing record is reported through
    // that indicator instead of with the default handling.
    result = (ProviderPartyDtls)read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads a ProviderParty
   *
   * @param key identifying the ProviderParty to be read
   *
   * @return object containing details including concurrency control data
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls read(
    norvora.cpm.sl.entity.struct.ProviderPartyKey key) throws AppException,
    InformationalException {

   
        ProviderPartyDtls result;

    // This overload always reads without forUpdate and with a null not-found indicator.
    result = (ProviderPartyDtls)read$da.execute(null,key,false);

    return result;
  }

  /**
   * Reads a provider party
   *
   * @param key identifying the provider party to be read
   * @param nfIndicator not found indicator to be used
   *
   * @return object containing details including concurrency control data
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderPartyKey key) throws AppException,
    InformationalException {

   
        ProviderPartyDtls result;

    // This overload always reads without forUpdate.
    result = (ProviderPartyDtls)read$da.execute(nfIndicator, key,false);

    return result;
  }
  
  /**
   * The modify operation takes the key as its first argument and the full details struct as its
   * second argument.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.ProviderPartyKey.class,
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      "modify","ProviderParty","modify",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.modify",false),
      null,
      true,
      false));
  
  
  /**
   * Modifies the details of a ProviderParty.
   *
   * @param key identifying the ProviderParty to be modified
   * @param details details of the ProviderParty to be modified
   *
   
   */
  public void modify(norvora.cpm.sl.entity.struct.ProviderPartyKey key,
    norvora.cpm.sl.entity.struct.ProviderPartyDtls details)
    throws AppException, InformationalException {

    // The details passed in carry the concurrency-control data returned by read. Callers should
    // modify a record they have just read rather than a freshly built struct.
    modify$da.execute(null, key, details);
  }
  
  private final static DataAccess searchByProviderOrganization$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.ProviderKey.class,
      DataAccess.kNoArg2Class,
      "readmulti","ProviderParty","searchByProviderOrganization",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.searchByProviderOrganization",false),
      DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));
  
  
  /**
   * Searches for Provider members of a Provider Organization.
   *
   * @param key with the key fields set
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  public void searchByProviderOrganization(
    norvora.cpm.sl.entity.struct.ProviderKey key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls> rmop)
    throws AppException, InformationalException {

    // Each row is handed to rmop as it is read; nothing is collected here.
    searchByProviderOrganization$da.execute(null, key, rmop,false);
  }

  /**
   * Searches for Provider members of a Provider Organization.
   *
   * @param key with the key fields set
   *
   * @return list containing details of all provider members of a provider
   * organisation
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtlsList searchByProviderOrganization(
    norvora.cpm.sl.entity.struct.ProviderKey key) throws AppException,
    InformationalException {

   
        // This list starts empty. It stays empty when no provider members match.
        ProviderPartyDtlsList result = new ProviderPartyDtlsList();

    // The number of rows collected is capped at Configuration.getReadMultiMax(). The same cap
    // applies to every list-returning search in this class.
    searchByProviderOrganization$da.execute(null, key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  private final static DataAccess searchByProviderOrganizationAndCategory$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.ConcernRoleIDCategory.class,
      DataAccess.kNoArg2Class,
      "readmulti","ProviderParty","searchByProviderOrganizationAndCategory",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.searchByProviderOrganizationAndCategory",false),
      DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));
  
  
  /**
   * The method searches for the provider with the specified provider
   * organization and category
   *
   * @param key with the key fields set
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  public void searchByProviderOrganizationAndCategory(
    norvora.cpm.sl.entity.struct.ConcernRoleIDCategory key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls> rmop)
    throws AppException, InformationalException {

    // Each row is handed to rmop as it is read; nothing is collected here.
    searchByProviderOrganizationAndCategory$da.execute(null, key, rmop,false);
  }

  /**
   * The method searches for the provider with the specified provider
   * organization and category
   *
   * @param key with the key fields set
   *
   * @return the search details
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtlsList searchByProviderOrganizationAndCategory(
    norvora.cpm.sl.entity.struct.ConcernRoleIDCategory key) throws AppException,
    InformationalException {

   
        // This list starts empty. It stays empty when nothing matches.
        ProviderPartyDtlsList result = new ProviderPartyDtlsList();

    searchByProviderOrganizationAndCategory$da.execute(null, key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  /**
   * The three entries hold the same query and differ only in whitespace. One entry is chosen by
   * index when the class loads. Any change to the query must be made in all three entries, or the
   * behaviour will depend on which index is picked. A membership counts as active on the date only
   * when startDate <= currentDate and either currentDate <= endDate or endDate is null. Both ends
   * are inclusive, and a null end date means the membership is open-ended.
   */
  private static final String [] readByCategoryRefNumber$SQLStringArray = {" SELECT   providerPartyID,   providerConcernRoleID,   partyConcernRoleID,   ProviderParty.startDate,   ProviderParty.endDate,   category,   ProviderParty.type,   recordStatus INTO   :providerPartyID,   :providerConcernRoleID,   :partyConcernRoleID,   :startDate,   :endDate,   :category,   :type,   :recordStatus  FROM   ProviderParty,   ConcernRole  WHERE ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID    AND ConcernRole.primaryAlternateID = :referenceNumber    AND ProviderParty.category = :category    AND :currentDate >= ProviderParty.startDate    AND    (     :currentDate <= ProviderParty.endDate      OR ProviderParty.endDate is null    ) ","SELECT providerPartyID, providerConcernRoleID, partyConcernRoleID, ProviderParty.startDate, ProviderParty.endDate, category, ProviderParty.type, recordStatus INTO :providerPartyID, :providerConcernRoleID, :partyConcernRoleID, :startDate, :endDate, :category, :type, :recordStatus FROM ProviderParty, ConcernRole WHERE ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID AND ConcernRole.primaryAlternateID = :referenceNumber AND ProviderParty.category = :category AND :currentDate >= ProviderParty.startDate AND ( :currentDate <= ProviderParty.endDate OR ProviderParty.endDate is null ) ","SELECT providerPartyID, providerConcernRoleID, partyConcernRoleID, ProviderParty.startDate, ProviderParty.endDate, category, ProviderParty.type, recordStatus INTO :providerPartyID, :providerConcernRoleID, :partyConcernRoleID, :startDate, :endDate, :category, :type, :recordStatus FROM ProviderParty, ConcernRole WHERE ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID AND ConcernRole.primaryAlternateID = :referenceNumber AND ProviderParty.category = :category AND :currentDate >= ProviderParty.startDate AND ( :currentDate <= ProviderParty.endDate OR ProviderParty.endDate is null ) "};
  /**
   * This field is computed rather than a compile-time constant. It must therefore stay declared
   * above readByCategoryRefNumber$da, because static fields initialise in textual order and the
   * DataAccess would otherwise receive null.
   */
  private final static String readByCategoryRefNumber$SQLString = readByCategoryRefNumber$SQLStringArray[
    norvora.util.dataaccess.DataAccessFactory.getIndexOfSQLString()];
  
  /**
   * The "ns" operation runs the SQL text given here instead of a generated statement. The struct
   * field names must match the :host variables in that SQL. Auditing is fixed off here rather than
   * read from configuration.
   */
  private final static DataAccess readByCategoryRefNumber$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.SearchRefNumDetails.class,
      DataAccess.kNoArg2Class,
      "ns","ProviderParty","readByCategoryRefNumber",false,
      readByCategoryRefNumber$SQLString));
  
  
  /**
   * The method reads the ProviderParty record
   * with a specified category and party reference number that is
   * active on the current date.
   *
   * @param key with the key fields set
   *
   * @return the search details
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls readByCategoryRefNumber(
    norvora.cpm.sl.entity.struct.SearchRefNumDetails key) throws AppException,
    InformationalException {

           
        ProviderPartyDtls result;

    // This is a single-row read that matches on the party's primaryAlternateID and on the
    // category, active on key.currentDate.
    result = (ProviderPartyDtls)readByCategoryRefNumber$da.execute(null, key);

    return result;
  }
  
  /**
   * The three entries differ only in whitespace, and any query change must be made in all three.
   * The name is compared against upper(concernRoleName) with "=". The caller must therefore pass
   * the name already upper-cased and without wildcards, or no row will match. The active-date rule
   * is inclusive at both ends, and a null endDate is treated as open-ended.
   */
  private static final String [] readByTypeNameProvRefNo$SQLStringArray = {" SELECT   providerPartyID,   providerConcernRoleID,   partyConcernRoleID,   ProviderParty.startDate,   ProviderParty.endDate,   category,   ProviderParty.type,   recordStatus INTO   :providerPartyID,   :providerConcernRoleID,   :partyConcernRoleID,   :startDate,   :endDate,   :category,   :type,   :recordStatus  FROM   ProviderParty,   ConcernRole  WHERE ProviderParty.providerConcernRoleID = :providerConcernRoleID    AND ProviderParty.type = :type    AND ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID    AND upper(ConcernRole.concernRoleName) =  :name    AND ProviderParty.category = :category    AND :currentDate >= ProviderParty.startDate    AND    (     :currentDate <= ProviderParty.endDate      OR ProviderParty.endDate is null    ) ","SELECT providerPartyID, providerConcernRoleID, partyConcernRoleID, ProviderParty.startDate, ProviderParty.endDate, category, ProviderParty.type, recordStatus INTO :providerPartyID, :providerConcernRoleID, :partyConcernRoleID, :startDate, :endDate, :category, :type, :recordStatus FROM ProviderParty, ConcernRole WHERE ProviderParty.providerConcernRoleID = :providerConcernRoleID AND ProviderParty.type = :type AND ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID AND upper(ConcernRole.concernRoleName) = :name AND ProviderParty.category = :category AND :currentDate >= ProviderParty.startDate AND ( :currentDate <= ProviderParty.endDate OR ProviderParty.endDate is null ) ","SELECT providerPartyID, providerConcernRoleID, partyConcernRoleID, ProviderParty.startDate, ProviderParty.endDate, category, ProviderParty.type, recordStatus INTO :providerPartyID, :providerConcernRoleID, :partyConcernRoleID, :startDate, :endDate, :category, :type, :recordStatus FROM ProviderParty, ConcernRole WHERE ProviderParty.providerConcernRoleID = :providerConcernRoleID AND ProviderParty.type = :type AND ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID AND upper(ConcernRole.concernRoleName) = :name AND ProviderParty.category = :category AND :currentDate >= ProviderParty.startDate AND ( :currentDate <= ProviderParty.endDate OR ProviderParty.endDate is null ) "};
  /**
   * This field must stay declared above readByTypeNameProvRefNo$da, because static fields
   * initialise in textual order.
   */
  private final static String readByTypeNameProvRefNo$SQLString = readByTypeNameProvRefNo$SQLStringArray[
    norvora.util.dataaccess.DataAccessFactory.getIndexOfSQLString()];
  
  private final static DataAccess readByTypeNameProvRefNo$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.SearchPartyByRefNoTypeName.class,
      DataAccess.kNoArg2Class,
      "ns","ProviderParty","readByTypeNameProvRefNo",false,
      readByTypeNameProvRefNo$SQLString));
  
  
  /**
   * The method reads the record of the ProviderParty entity with the
   * specified ProviderConcernRole, Type,PartyConcernRoleName,Category
   * DateRange.
   *
   * @param key with the key fields set
   *
   * @return the result of the search
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtls readByTypeNameProvRefNo(
    norvora.cpm.sl.entity.struct.SearchPartyByRefNoTypeName key)
    throws AppException, InformationalException {

           
      ProviderPartyDtls result;

    // This is a single-row read, restricted to the given provider, type, name and category and to
    // memberships active on key.currentDate.
    result = (ProviderPartyDtls)readByTypeNameProvRefNo$da.execute(null, key);

    return result;
  }
  
  /**
   * DISTINCT is needed because the joins to AlternateName, AddressElement, ProviderParty and
   * TrainingProgramMember can each return several rows for one concern role. Each search flag set
   * to '0' switches off its criterion. The LIKE values are compared against upper-cased columns,
   * so callers supply upper-case patterns with their own wildcards. The outer joins keep persons
   * with no ProviderParty or TrainingProgramMember row when providerMembershipPresent and
   * personWithTraining are '0'.
   */
  private static final String searchPersonDetails$SQLString = "SELECT    DISTINCT(ConcernRole.concernRoleID),    ConcernRole.concernRoleName,    ConcernRole.registrationDate ,    ConcernRole.statusCode,    ConcernRole.primaryAlternateID  INTO    :concernRoleID,    :concernRoleName,    :startDate,    :status,    :referenceNo   FROM    ConcernRole         LEFT OUTER JOIN        ProviderParty     ON ConcernRole.concernRoleID = ProviderParty.partyConcernRoleID         LEFT OUTER JOIN        TrainingProgramMember     ON ConcernRole.concernRoleID = TrainingProgramMember.partyConcernRoleID,    AddressElement,    AlternateName   WHERE     (      :searchByReferenceNo = '0'       OR ConcernRole.primaryAlternateID = :referenceNo     )     AND     (      :searchByAddrLine = '0'       OR       (        AddressElement.addressID = ConcernRole.primaryAddressID         AND AddressElement.upperElementValue LIKE :addressLine1       )     )     AND     (      :searchByFirstName = '0'       OR       (        AlternateName.concernRoleID = ConcernRole.concernRoleID         AND AlternateName.upperFirstForename LIKE :firstName       )     )     AND     (      :searchByLastName = '0'       OR       (        AlternateName.concernRoleID = ConcernRole.concernRoleID         AND AlternateName.upperSurname LIKE :lastName       )     )     AND     (      ConcernRole.concernRoleType = :concernRoleType     )     AND     (      :providerMembershipPresent = '0'       OR       (        ProviderParty.category = :providerPartyCategory         AND ProviderParty.recordStatus = :providerPartyStatus       )     )     AND     (      :personWithTraining = '0'       OR       (        TrainingProgramMember.partyConcernRoleID = ConcernRole.concernRoleID         AND TrainingProgramMember.status <> :trainingProgramStatus       )     )";/**
   * Searches for exisiting person(s) for provider organization
   *
   * @deprecated replaced by {@link #searchPersonDetails1}
   *
   * @param key with the key fields set
   * @param rmop operation class that specifies the code to be invoked for each
   * record read
   *
   
   */
  
  @Deprecated
  public void searchPersonDetails(
    norvora.cpm.sl.entity.struct.SearchPersonKey key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time. This method reads searchPersonDetails$da, which is declared
    // further down; it is still initialised before any call, because all static fields are set up
    // when the class loads.
    searchPersonDetails$da.execute(null, key, rmop,false);
  }

  /**
   * Searches for exisiting person(s) for provider organization
   *
   * @deprecated replaced by {@link #searchPersonDetails1}
   *
   * @param key with the key fields set
   *
   * @return the search details
   *
   
   */
  @Deprecated
  public norvora.cpm.sl.entity.struct.SearchPersonDetailsList searchPersonDetails(
    norvora.cpm.sl.entity.struct.SearchPersonKey key) throws AppException,
    InformationalException {

   
        SearchPersonDetailsList result = new SearchPersonDetailsList();

    // The result is capped at getReadMultiMax() rows.
    searchPersonDetails$da.execute(null, key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  /**
   * This field is declared after the SQL constant it uses. That constant is a literal, so it is
   * available regardless of order.
   */
  @Deprecated
  private final static DataAccess searchPersonDetails$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.SearchPersonDetails.class,
      norvora.cpm.sl.entity.struct.SearchPersonKey.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchPersonDetails",false,
      searchPersonDetails$SQLString));
  
  /**
   * This is only a WHERE fragment, not a full statement. The readmulti operation supplies the
   * select list, and its metadata orders by "category". Setting searchByStatus to '0' returns
   * records of every status, which gives the full history. Otherwise only records whose
   * recordStatus equals the key's value are returned.
   */
  private static final String searchForPersonMembershipHistory$SQLString = "(:searchByStatus = '0' OR recordStatus = :recordStatus) AND category = :category AND partyConcernRoleID = :partyConcernRoleID ";
  
  /**
   * The "category" argument is the order clause and the fragment above is the where clause, in
   * that argument order.
   */
  private final static DataAccess searchForPersonMembershipHistory$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDtls.class,
      norvora.cpm.sl.entity.struct.SearchMembershipHistoryKey.class,
      DataAccess.kNoArg2Class,
      "readmulti","ProviderParty","searchForPersonMembershipHistory",
      norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderParty.searchForPersonMembershipHistory",false),
      "category",
     searchForPersonMembershipHistory$SQLString));
  
  
  /**
   * Returns the full history of any family of organizations to which
   * an individual belongs.
   *
   *
   *
   * @param membershipHistoryKey Holds conditions that must be met to make a
   * valid initial selection.
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  public void searchForPersonMembershipHistory(
    norvora.cpm.sl.entity.struct.SearchMembershipHistoryKey membershipHistoryKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop in category order.
    searchForPersonMembershipHistory$da.execute(null, membershipHistoryKey,
      rmop,false);
  }

  /**
   * Returns the full history of any family of organizations to which
   * an individual belongs.
   *
   * @param membershipHistoryKey Holds conditions that must be met to make a
   * valid initial selection.
   *
   * @return A search of party membership record
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDtlsList searchForPersonMembershipHistory(
    norvora.cpm.sl.entity.struct.SearchMembershipHistoryKey membershipHistoryKey)
    throws AppException, InformationalException {

   
        ProviderPartyDtlsList result = new ProviderPartyDtlsList();

    // The result is in category order and capped at getReadMultiMax() rows.
    searchForPersonMembershipHistory$da.execute(null, membershipHistoryKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  /**
   * In this query the ConcernRole block also requires ProviderParty.partyConcernRoleID to equal
   * the concern role and recordStatus to equal providerPartyStatus. Persons with no matching
   * ProviderParty row are therefore excluded even though the join is outer. The first-name pattern
   * is matched against UPPER(representativeName), so callers pass upper-case patterns. DISTINCT
   * collapses the duplicate rows produced by the joins.
   */
  private static final String searchRepresentativeDetails$SQLString = "SELECT    DISTINCT(ConcernRole.concernRoleID),    ConcernRole.concernRoleName,    ConcernRole.registrationDate ,    ConcernRole.statusCode,    ConcernRole.primaryAlternateID  INTO    :concernRoleID,    :concernRoleName,    :startDate,    :status,    :referenceNo   FROM    Representative,    ConcernRole         LEFT OUTER JOIN        ProviderParty     ON ConcernRole.concernRoleID = ProviderParty.partyConcernRoleID         LEFT OUTER JOIN        TrainingProgramMember     ON ConcernRole.concernRoleID = TrainingProgramMember.partyConcernRoleID,    AddressElement   WHERE     (      :searchByReferenceNo = '0'       OR ConcernRole.primaryAlternateID = :referenceNo     )     AND     (      :searchByAddrLine = '0'       OR       (        AddressElement.addressID = ConcernRole.primaryAddressID         AND AddressElement.upperElementValue LIKE :addressLine1       )     )     AND     (      :searchByFirstName = '0'       OR       (        Representative.concernRoleID = ConcernRole.concernRoleID         AND UPPER(Representative.representativeName) LIKE :firstName       )     )     AND     (      ConcernRole.concernRoleType = :concernRoleType       AND ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID       AND ProviderParty.recordStatus = :providerPartyStatus     )     AND     (      :providerMembershipPresent = '0'       OR       (        ProviderParty.category = :providerPartyCategory         AND ProviderParty.recordStatus = :providerPartyStatus       )     )     AND     (      :personWithTraining = '0'       OR       (        TrainingProgramMember.partyConcernRoleID = ConcernRole.concernRoleID         AND TrainingProgramMember.status <> :trainingProgramStatus       )     )  ";/**
   * Returns the representative details for any person who has been made a
   * representative of another.
   *
   * @deprecated replaced by {@link #searchRepresentativeDetails1}
   *
   * @param searchPersonKey  List of persons to search for representatives.
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  
  @Deprecated
  public void searchRepresentativeDetails(
    norvora.cpm.sl.entity.struct.SearchPersonKey searchPersonKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time.
    searchRepresentativeDetails$da.execute(null, searchPersonKey, rmop,false);
  }

  /**
   * Returns the representative details for any person who has been made a
   * representative of another.
   *
   * @deprecated replaced by {@link #searchRepresentativeDetails1}
   *
   * @param searchPersonKey List of persons to search for representatives.
   *
   * @return the result
   *
   
   */
  @Deprecated
  public norvora.cpm.sl.entity.struct.SearchPersonDetailsList searchRepresentativeDetails(
    norvora.cpm.sl.entity.struct.SearchPersonKey searchPersonKey)
    throws AppException, InformationalException {

   
        SearchPersonDetailsList result = new SearchPersonDetailsList();

    // The result is capped at getReadMultiMax() rows.
    searchRepresentativeDetails$da.execute(null, searchPersonKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  @Deprecated
  private final static DataAccess searchRepresentativeDetails$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.SearchPersonDetails.class,
      norvora.cpm.sl.entity.struct.SearchPersonKey.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchRepresentativeDetails",false,
      searchRepresentativeDetails$SQLString));
  
  /**
   * Each person returns one row per primary address, because the city and addressLine1 aliases
   * each pick a single element type of the primary address. The inner conditions on Person,
   * Address and both element types drop persons who have no primary address, no line-1 element or
   * no city element. DISTINCT is still needed for the AlternateName and outer-join duplicates.
   * Flags set to '0' switch off their criterion.
   */
  private static final String searchPersonDetails1$SQLString = "  SELECT    DISTINCT(ConcernRole.concernRoleID),    ConcernRole.concernRoleName,    ConcernRole.registrationDate ,    ConcernRole.statusCode,    ConcernRole.primaryAlternateID,    city.elementValue,    addressLine1.elementValue,    Address.addressData,    Person.dateofBirth  INTO    :concernRoleID,    :concernRoleName,    :startDate,    :status,    :referenceNo,    :city,    :addressLine1,    :addressOpt,    :dateOfBirthOpt  FROM    Address,    Person,    ConcernRole         LEFT OUTER JOIN        ProviderParty     ON ConcernRole.concernRoleID = ProviderParty.partyConcernRoleID         LEFT OUTER JOIN        TrainingProgramMember     ON ConcernRole.concernRoleID = TrainingProgramMember.partyConcernRoleID,    AddressElement city,    AddressElement addressLine1,    AlternateName   WHERE     (      :searchByReferenceNo = '0'       OR ConcernRole.primaryAlternateID = :referenceNo     )     AND Person.concernRoleID = ConcernRole.concernRoleID    AND Address.addressID = ConcernRole.primaryAddressID     AND addressLine1.addressID = ConcernRole.primaryAddressID     AND addressLine1.elementType = :addressLine1Type     AND city.addressID = ConcernRole.primaryAddressID     AND city.elementType = :cityType     AND     (      :searchByAddrLine = '0'       OR addressLine1.upperElementValue like :addressLine1     )     AND     (      :searchByFirstName = '0'       OR       (        AlternateName.concernRoleID = ConcernRole.concernRoleID         AND AlternateName.upperFirstForename LIKE :firstName       )     )     AND     (      :searchByLastName = '0'       OR       (        AlternateName.concernRoleID = ConcernRole.concernRoleID         AND AlternateName.upperSurname LIKE :lastName       )     )     AND     (      ConcernRole.concernRoleType = :concernRoleType     )     AND     (      :providerMembershipPresent = '0'       OR       (        ProviderParty.category = :providerPartyCategory         AND ProviderParty.recordStatus = :providerPartyStatus       )     )     AND     (      :personWithTraining = '0'       OR       (        TrainingProgramMember.partyConcernRoleID = ConcernRole.concernRoleID         AND TrainingProgramMember.status <> :trainingProgramStatus       )     )   ";/**
   * Searches for exisiting person(s) for provider organization with
   * address and date of birth
   *
   *
   * @param key with the key fields set
   * @param rmop operation class that specifies the code to be invoked for each
   * record read
   *
   
   */
  public void searchPersonDetails1(
    norvora.cpm.sl.entity.struct.SearchPersonKey1 key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails1> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time.
    searchPersonDetails1$da.execute(null, key, rmop,false);
  }

  /**
   * Searches for exisiting person(s) for provider organization with
   * address and date of birth
   *
   * @param key with the key fields set
   *
   * @return the result
   *
   
   */
  public norvora.cpm.sl.entity.struct.SearchPersonDetails1List searchPersonDetails1(
    norvora.cpm.sl.entity.struct.SearchPersonKey1 key) throws AppException,
    InformationalException {

   
        SearchPersonDetails1List result = new SearchPersonDetails1List();

    // The result is capped at getReadMultiMax() rows.
    searchPersonDetails1$da.execute(null, key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails1>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  private final static DataAccess searchPersonDetails1$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.SearchPersonDetails1.class,
      norvora.cpm.sl.entity.struct.SearchPersonKey1.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchPersonDetails1",false,
      searchPersonDetails1$SQLString));
  
  /**
   * This is the representative variant of searchPersonDetails1. Date of birth comes from
   * Representative rather than Person. Here a ProviderParty row is required only when
   * providerMembershipPresent is not '0'. A representative with no primary address, line-1 element
   * or city element is not returned.
   */
  private static final String searchRepresentativeDetails1$SQLString = "SELECT    DISTINCT(ConcernRole.concernRoleID),    ConcernRole.concernRoleName,    ConcernRole.registrationDate ,    ConcernRole.statusCode,    ConcernRole.primaryAlternateID,    city.elementValue,    addressLine1.elementValue,    Address.addressData,     Representative.dateofBirth  INTO    :concernRoleID,    :concernRoleName,    :startDate,    :status,    :referenceNo,    :city,    :addressLine1,    :addressOpt,     :dateOfBirthOpt   FROM    Representative,    Address,    ConcernRole         LEFT OUTER JOIN        ProviderParty     ON ConcernRole.concernRoleID = ProviderParty.partyConcernRoleID         LEFT OUTER JOIN        TrainingProgramMember     ON ConcernRole.concernRoleID = TrainingProgramMember.partyConcernRoleID,    AddressElement city,    AddressElement addressLine1   WHERE     (      :searchByReferenceNo = '0'       OR ConcernRole.primaryAlternateID = :referenceNo     )     AND Representative.concernRoleID = ConcernRole.concernRoleID    AND Address.addressID = ConcernRole.primaryAddressID    AND addressLine1.addressID = ConcernRole.primaryAddressID     AND addressLine1.elementType = :addressLine1Type     AND city.addressID = ConcernRole.primaryAddressID     AND city.elementType = :cityType     AND     (      :searchByAddrLine = '0'       OR addressLine1.upperElementValue like :addressLine1     )     AND     (      :searchByFirstName = '0'       OR       (        Representative.concernRoleID = ConcernRole.concernRoleID         AND UPPER(Representative.representativeName) LIKE :firstName       )     )     AND       ConcernRole.concernRoleType = :concernRoleType    AND     (      :providerMembershipPresent = '0'       OR       (        ProviderParty.category = :providerPartyCategory         AND ProviderParty.recordStatus = :providerPartyStatus       )     )     AND     (      :personWithTraining = '0'       OR       (        TrainingProgramMember.partyConcernRoleID = ConcernRole.concernRoleID         AND TrainingProgramMember.status <> :trainingProgramStatus       )     )   ";

  /**
   * Returns the representative details for any person who has been made a
   * representative of another.
   *
   * @param searchPersonKey List of persons to search for representatives.
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  public void searchRepresentativeDetails1(
    norvora.cpm.sl.entity.struct.SearchPersonKey1 searchPersonKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails1> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time.
    searchRepresentativeDetails1$da.execute(null, searchPersonKey, rmop,false);
  }

  /**
   * Returns the representative details for any person who has been made a
   * representative of another.
   *
   * @param searchPersonKey List of persons to search for representatives.
   *
   * @return the result
   *
   
   */
  public norvora.cpm.sl.entity.struct.SearchPersonDetails1List searchRepresentativeDetails1(
    norvora.cpm.sl.entity.struct.SearchPersonKey1 searchPersonKey)
    throws AppException, InformationalException {

   
        SearchPersonDetails1List result = new SearchPersonDetails1List();

    // The result is capped at getReadMultiMax() rows.
    searchRepresentativeDetails1$da.execute(null, searchPersonKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.SearchPersonDetails1>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  private final static DataAccess searchRepresentativeDetails1$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.SearchPersonDetails1.class,
      norvora.cpm.sl.entity.struct.SearchPersonKey1.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchRepresentativeDetails1",false,
      searchRepresentativeDetails1$SQLString));
  
  /**
   * The inner join to ConcernRole drops any membership whose party has no ConcernRole row. There
   * is no date or status filter, so ended and inactive memberships are returned as well. versionNo
   * is selected so that callers can modify a record they have listed.
   */
  private static final String searchProviderMember$SQLString = "  SELECT  ConcernRole.concernRoleType,  ProviderParty.startDate,  ProviderParty.partyConcernRoleID,  ConcernRole.concernRoleName,  ProviderParty.position,  ProviderParty.providerConcernRoleID,  ProviderParty.providerPartyID,  ProviderParty.recordStatus,  ProviderParty.type,  ProviderParty.endDate,  ProviderParty.versionNo,  ProviderParty.startDateTime,  ProviderParty.endDateTime  INTO  :concernRoleType,  :fromDate,  :memberConcernRoleID,  :memberName,  :position,  :providerConcernRoleID,  :providerMemberID,  :recordStatus,  :role,  :toDate,  :versionNo,  :startDateTimeOpt,  :endDateTimeOpt  FROM  ProviderParty INNER JOIN ConcernRole on ConcernRole.concernRoleID = ProviderParty.partyConcernRoleID   WHERE  ProviderParty.providerConcernRoleID = :providerConcernRoleID AND ProviderParty.category = :category";/**
   * Searches providers by concernRoleID and category
   *
   * @param concernRoleIDCategory provider organisation concernRoleID and
   * category
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  
  public void searchProviderMember(
    norvora.cpm.sl.entity.struct.ConcernRoleIDCategory concernRoleIDCategory,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDetails> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time.
    searchProviderMember$da.execute(null, concernRoleIDCategory, rmop,false);
  }

  /**
   * Searches providers by concernRoleID and category
   *
   * @param concernRoleIDCategory provider organisation concernRoleID and
   * category
   *
   * @return the result
   *
   
   */
  public norvora.cpm.sl.entity.struct.ProviderPartyDetailsList searchProviderMember(
    norvora.cpm.sl.entity.struct.ConcernRoleIDCategory concernRoleIDCategory)
    throws AppException, InformationalException {

   
        ProviderPartyDetailsList result = new ProviderPartyDetailsList();

    // The result is capped at getReadMultiMax() rows.
    searchProviderMember$da.execute(null, concernRoleIDCategory,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ProviderPartyDetails>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  private final static DataAccess searchProviderMember$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ProviderPartyDetails.class,
      norvora.cpm.sl.entity.struct.ConcernRoleIDCategory.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchProviderMember",false,
      searchProviderMember$SQLString));
  
  /**
   * This is a single-row read by providerPartyID. It returns nothing when the party's ConcernRole
   * row is missing, because the join is an inner equality condition.
   */
  private static final String readPartyConcernRoleDetails$SQLString = "SELECT ConcernRole.concernRoleID,ConcernRole.concernRoleType, ConcernRole.concernRoleName,  ConcernRole.primaryAlternateID, ProviderParty.startDate, ProviderParty.endDate, ProviderParty.recordStatus, ProviderParty.versionNo, ProviderParty.type, ProviderParty.position  INTO     :memberConcernRoleID, :concernRoleType,      :name, :primaryAlternateID, :fromDate, :toDate, :recordStatus,      :versionNo,    :role, :position  FROM ProviderParty, ConcernRole  WHERE ProviderParty.providerPartyID = :providerPartyID AND ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID";/**
   * Reads details for a provider member
   *
   * @param providerPartyKey provider member ID
   *
   * @return details for provider member
   *
   
   */
  
  public norvora.cpm.sl.entity.struct.PartyConcernRoleDetails readPartyConcernRoleDetails(
    norvora.cpm.sl.entity.struct.ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException {

           
      PartyConcernRoleDetails result;

    // A null not-found indicator is passed, so the default not-found handling applies.
    result = (PartyConcernRoleDetails)readPartyConcernRoleDetails$da.execute(
      null, providerPartyKey);

    return result;
  }
  
  private final static DataAccess readPartyConcernRoleDetails$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.PartyConcernRoleDetails.class,
      norvora.cpm.sl.entity.struct.ProviderPartyKey.class,
      DataAccess.kNoArg2Class,
      "ns","ProviderParty","readPartyConcernRoleDetails",false,
      readPartyConcernRoleDetails$SQLString));
  
  /**
   * DISTINCT includes providerPartyID, so it removes only exact duplicate rows. A party with
   * several memberships in the same provider appears once per membership. No status or date filter
   * is applied.
   */
  private static final String searchPartyConcernRoleDetailsByProvider$SQLString = "SELECT DISTINCT    ConcernRole.concernRoleID,   ConcernRole.concernRoleType,   ConcernRole.concernRoleName,   ConcernRole.primaryAlternateID,   ProviderParty.startDate,   ProviderParty.endDate,   ProviderParty.recordStatus,  ProviderParty.versionNo,  ProviderParty.type,   ProviderParty.position,   PROVIDERPARTY.PROVIDERPARTYID   INTO    :memberConcernRoleID,   :concernRoleType,   :name,   :primaryAlternateID,   :fromDate,   :toDate,   :recordStatus,   :versionNo,   :role,   :position,   :providerPartyID   FROM   ProviderParty   INNER JOIN   ConcernRole   on   ProviderParty.partyConcernRoleID = ConcernRole.concernRoleID WHERE    PROVIDERPARTY.providerconcernroleid =:providerConcernRoleID";/**
   * Reads details for provider members for the provider organization ID
   * provided
   *
   * @param providerKey provider organisation ID
   * @param rmop operation class that specifies the code to be invoked for
   * each record read
   *
   
   */
  
  public void searchPartyConcernRoleDetailsByProvider(
    norvora.cpm.sl.entity.struct.ProviderKey providerKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.PartyConcernRoleDetails> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop one at a time.
    searchPartyConcernRoleDetailsByProvider$da.execute(null, providerKey,
      rmop,false);
  }

  /**
   * Reads details for provider members for the provider organization ID
   * provided
   *
   * @param providerKey provider organisation ID
   *
   * @return the result
   *
   
   */
  public norvora.cpm.sl.entity.struct.PartyConcernRoleDetailsList searchPartyConcernRoleDetailsByProvider(
    norvora.cpm.sl.entity.struct.ProviderKey providerKey) throws AppException,
    InformationalException {

   
        PartyConcernRoleDetailsList result = new PartyConcernRoleDetailsList();

    // The result is capped at getReadMultiMax() rows and is empty when the provider has no
    // members.
    searchPartyConcernRoleDetailsByProvider$da.execute(null, providerKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.PartyConcernRoleDetails>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,false),false);

    return result;
  }
  
  private final static DataAccess searchPartyConcernRoleDetailsByProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.PartyConcernRoleDetails.class,
      norvora.cpm.sl.entity.struct.ProviderKey.class,
      DataAccess.kNoArg2Class,
      "nsmulti","ProviderParty","searchPartyConcernRoleDetailsByProvider",false,
      searchPartyConcernRoleDetailsByProvider$SQLString));
  
  
}
