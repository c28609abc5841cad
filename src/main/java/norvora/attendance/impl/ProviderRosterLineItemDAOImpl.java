/*
 * Looks up provider roster line items, and the person records used to match them, by one of two
 * routes chosen on every call by the dynamic-SQL configuration flag. The first route runs fixed
 * queries on the shared adapter or on an entity made by ProviderRosterLineItemFactory. The second
 * assembles SQL text here and runs it through DynamicDataAccess. Each dynamic search fills
 * separate SELECT, INTO, FROM and WHERE builders, and helper methods append tables and predicates
 * to them according to the caller's search flags before buildFinalQuery joins them in that order.
 * The helpers share one rule: the WHERE builder holds a bare WHERE, then one leading predicate
 * without AND, and every later predicate starts with AND.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonDtlsList;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.impl.ProviderRosterLineItemAdapter;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList;
import norvora.cpm.sl.entity.struct.RosterClientAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByClientDetails;
import norvora.cpm.sl.entity.struct.SearchByClientKey;
import norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey;
import norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Guice-managed DAO for ProviderRosterLineItem entities backed by ProviderRosterLineItemDtls
 * records; the searches below either delegate to the adapter or build dynamic SQL, and all return
 * entities produced by the inherited newSet, newList or getEntity.
 */
@Singleton
public class ProviderRosterLineItemDAOImpl
  extends
  StandardDAOImpl<ProviderRosterLineItem, ProviderRosterLineItemDtls>
  implements
    ProviderRosterLineItemDAO {

  /**
   * Static, so every instance of this DAO and the StandardDAOImpl superclass use the same adapter
   * for their queries.
   */
  protected static final ProviderRosterLineItemAdapter adapter =
      new ProviderRosterLineItemAdapter();

  /**
   * Protected, so instances are expected to come from injection; the adapter and entity class are
   * handed to StandardDAOImpl, which uses them in the inherited conversion helpers.
   */
  protected ProviderRosterLineItemDAOImpl() {
    super(adapter, ProviderRosterLineItem.class);
  }

  @Override
  public List<ProviderRosterLineItem> searchByRoster(Roster roster) {
    // Returns every line item the adapter finds for the roster's ID, with no status filter; the
    // overload below adds one.
    return newList(adapter.searchByRosterID(roster.getID()));
  }

  @Override
  public List<ProviderRosterLineItem> searchByRoster(Roster roster,
      RECORDSTATUSEntry recordStatus) throws AppException,
      InformationalException {
    // Collects only the matches; the list stays empty when nothing passes the filter.
    List<ProviderRosterLineItem> providerRosterLineItemsByStatus =
        new ArrayList<ProviderRosterLineItem>();
    // The same adapter query as the one-argument overload, filtered afterwards in memory rather
    // than in SQL.
    List<ProviderRosterLineItem> providerRosterLineItems =
        newList(adapter.searchByRosterID(roster.getID()));
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // The test reads the record status of each item's roster, not of the line item itself, and
      // compares codes without regard to case.
      if (recordStatus.getCode().equalsIgnoreCase(
        providerRosterLineItem.getRoster().getDtls().recordStatus)) {
        providerRosterLineItemsByStatus.add(providerRosterLineItem);
      }
    }

    // Keeps the order in which the adapter returned the rows.
    return providerRosterLineItemsByStatus;
  }

  @Override
  public Set<ProviderRosterLineItem> searchByRosterLineItemID(
      long rosterLineItemID) {
    // Delegates directly; the set form drops any duplicate entities the adapter yields.
    return newSet(adapter.searchByRosterLineItemID(rosterLineItemID));
  }

  @Override
  public Set<ProviderRosterLineItem> searchByConcernRoleCaseService(
      Long clientID, Long caseID, Long serviceID, boolean searchByClientID,
      boolean searchByCaseID, boolean searchByServiceID) {
    // Both branches overwrite this empty set, so it is only a starting value.
    Set<ProviderRosterLineItem> providerRosterLineItemSet =
        new HashSet<ProviderRosterLineItem>();
    // The flag is read on every call, so changing the configuration switches routes without a
    // restart.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {

      try {
        providerRosterLineItemSet =
            searchByConcernRoleCaseServiceDynamicSql(clientID, caseID,
              serviceID, searchByClientID, searchByCaseID, searchByServiceID);
      } catch (AppException appException) {

        // The interface method declares no checked exceptions, so both checked failures from the
        // dynamic route are rethrown wrapped in an unchecked AppRuntimeException.
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {

        throw new AppRuntimeException(infExp);
      }

    } else {
      // The static route passes all six arguments to a fixed adapter query, which receives the
      // three search flags itself.
      providerRosterLineItemSet =
          newSet(adapter.searchByConcernRoleCaseService(clientID, caseID,
            serviceID, searchByClientID, searchByCaseID, searchByServiceID));
    }
    return providerRosterLineItemSet;

  }

  @Override
  public Set<ProviderRosterLineItem> searchByServiceAuthorizarion(
      ServiceAuthorization serviceAuthorization) {
    // The entity ID is cast to Long before it is passed on as the adapter's key.
    return newSet(adapter.searchByServiceAuthorization((Long) serviceAuthorization.getID()));
  }

  @Override
  public List<ProviderRosterLineItem> searchByClientID(
      final Person person)
      throws AppException, InformationalException {
    // Uses a factory-made entity instead of the shared adapter; its searches return a details list
    // that is converted row by row below.
    norvora.cpm.sl.entity.intf.ProviderRosterLineItem lineItem =
        ProviderRosterLineItemFactory.newInstance();
    SearchByClientKey key = new SearchByClientKey();
    // Only the person's ID is used as the client key.
    key.clientID = (Long) person.getID();
    ProviderRosterLineItemDtlsList providerRosterLineItemDtlsList =
        lineItem.searchByClientID(key);
    List<ProviderRosterLineItem> providerRosterLineItems =
        new ArrayList<ProviderRosterLineItem>();
    // Each details row is wrapped through getEntity, keeping the order of the returned list.
    for (int i = 0; i < providerRosterLineItemDtlsList.dtls.size(); i++) {
      providerRosterLineItems.add(getEntity(providerRosterLineItemDtlsList.dtls.item(i)));
    }
    return providerRosterLineItems;
  }

  @Override
  public List<ProviderRosterLineItem> searchByClientDetails(
      ProviderRosterLineItem providerRosterLineItem,
      AddressDtls address)
      throws AppException, InformationalException {
    norvora.cpm.sl.entity.intf.ProviderRosterLineItem lineItem =
        ProviderRosterLineItemFactory.newInstance();
    SearchByClientDetails clientDetails = new SearchByClientDetails();
    // Appending '%' makes each text field a prefix pattern; for example a reference "AB12" becomes
    // "AB12%" and matches "AB12" and "AB123".
    clientDetails.clientReferenceNo =
        providerRosterLineItem.getClientReferenceNo() + '%';
    clientDetails.clientFirstName =
        providerRosterLineItem.getClientFirstName() + '%';
    clientDetails.clientLastName =
        providerRosterLineItem.getClientLastName() + '%';
    // The date of birth is copied unchanged and is not turned into a pattern.
    clientDetails.clientDOB = providerRosterLineItem.getClientDOB();
    // Restricts the match to the roster that the given line item belongs to.
    clientDetails.rosterID = providerRosterLineItem.getRoster().getID();
    // The address condition is optional; with a null address the addressData field is left as the
    // struct created it.
    if (address != null) {
      // Keeps the address text from the first LINE1 element onward and prefixes '%', so the
      // pattern matches whatever leading text comes before that element. If the element is absent,
      // indexOf yields -1 and substring throws.
      clientDetails.addressData =
          '%' + address.addressData
            .substring(address.addressData.indexOf(ADDRESSELEMENTTYPE.LINE1));
    }
    ProviderRosterLineItemDtlsList providerRosterLineItemDtlsList =
        lineItem.searchByClientDetails(clientDetails);
    List<ProviderRosterLineItem> providerRosterLineItems =
        new ArrayList<ProviderRosterLineItem>();
    // Same row-to-entity conversion as searchByClientID.
    for (int i = 0; i < providerRosterLineItemDtlsList.dtls.size(); i++) {
      providerRosterLineItems.add(getEntity(providerRosterLineItemDtlsList.dtls.item(i)));
    }
    return providerRosterLineItems;
  }


  @Override
  public List<ProviderRosterLineItem> searchBy(Roster roster,
      ConcernRole client, PRLIStatusEntry status)
      throws AppException, InformationalException {
    norvora.cpm.sl.entity.intf.ProviderRosterLineItem providerRosterLineItem =
        ProviderRosterLineItemFactory.newInstance();
    RosterClientAndStatusKey rosterClientAndStatusKey =
        new RosterClientAndStatusKey();
    // The client, roster and status values together form the key for a single entity query.
    rosterClientAndStatusKey.clientID = (Long) client.getID();
    rosterClientAndStatusKey.rosterID = roster.getID();
    // The status is passed by its code string, as the stored column holds it.
    rosterClientAndStatusKey.status = status.getCode();
    ProviderRosterLineItemDtlsList providerRosterLineItemDtlsList =
        providerRosterLineItem
          .searchByRosterIDClientIDAndStatus(rosterClientAndStatusKey);
    List<ProviderRosterLineItem> providerRosterLineItems =
        new ArrayList<ProviderRosterLineItem>();
    for (int i = 0; i < providerRosterLineItemDtlsList.dtls.size(); i++) {
      providerRosterLineItems.add(getEntity(providerRosterLineItemDtlsList.dtls.item(i)));
    }
    return providerRosterLineItems;
  }

  @Override
  public Set<ProviderRosterLineItem> searchBy(Roster roster,
      PRLIStatusEntry status)
      throws AppException, InformationalException {
    // Roster and status filtering are done by the adapter query, and the result is returned as a
    // set.
    return newSet(adapter.searchByRosterIDAndStatus(roster.getID(),
      status.getCode()));
  }

  @Override
  public PersonDtlsList searchPersonByNameDOBAndAddress(
      SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey)
      throws AppException, InformationalException {

    // Both branches replace this empty list, so it is only a starting value.
    PersonDtlsList personDtlsList = new PersonDtlsList();

    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      // The dynamic route returns an empty list without a query when the key has none of its
      // search indicators set.
      personDtlsList =
          searchPersonByNameDOBAndAddressDynamicSql(searchPersonByNameDOBAndAddrKey);
    } else {
      // The static route passes the whole key to the generated entity query, indicators included.
      norvora.cpm.sl.entity.intf.ProviderRosterLineItem providerRosterLineItem =
          ProviderRosterLineItemFactory.newInstance();
      personDtlsList =
          providerRosterLineItem
            .searchPersonByNameDOBAndAddress(searchPersonByNameDOBAndAddrKey);
    }
    return personDtlsList;
  }

  @Override
  public Set<ProviderRosterLineItem> searchBy(final Person person,
      final DateRange servicePeriod, final boolean exceptionProcInd,
      final boolean searchByServiceFrom, final boolean searchByServiceTo,
      final boolean searchByExceptionProcessIndicator)
      throws AppException, InformationalException {

    // The client search has no case restriction, so the static query gets a case ID of zero.
    final long caseID = 0;
    Set<ProviderRosterLineItem> providerRosterLineItemSet =
        new HashSet<ProviderRosterLineItem>();
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      // In the dynamic route the person's ID goes in as caseOrClientID and is bound as :clientID.
      providerRosterLineItemSet =
          searchByServicePeriodAndClientDynamicSql((Long) person.getID(),
            servicePeriod, exceptionProcInd, searchByServiceFrom,
            searchByServiceTo, searchByExceptionProcessIndicator);
    } else {
      // The static query gets the canceled and denied codes as arguments, matching the status
      // exclusion that the dynamic route always adds.
      providerRosterLineItemSet =
          newSet(adapter.searchByServicePeriodAndClient((Long) person.getID(),
            caseID, servicePeriod.start(), servicePeriod.end(),
            exceptionProcInd, PRLIStatusEntry.CANCELED.getCode(),
            PRLIStatusEntry.DENIED.getCode(), searchByServiceFrom,
            searchByServiceTo, searchByExceptionProcessIndicator));
    }
    return providerRosterLineItemSet;
  }

  @Override
  public Set<ProviderRosterLineItem> searchBy(final Long caseID,
      final DateRange servicePeriod, final boolean exceptionProcInd,
      final boolean searchByServiceFrom, final boolean searchByServiceTo,
      final boolean searchByExceptionProcessIndicator)
      throws AppException, InformationalException {

    // The mirror of the client overload: the case search passes a client ID of zero to the static
    // query.
    final long clientID = 0;
    Set<ProviderRosterLineItem> providerRosterLineItemSet =
        new HashSet<ProviderRosterLineItem>();
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      // caseID is a Long passed to a long parameter, so a null case ID throws NullPointerException
      // on unboxing at this call.
      providerRosterLineItemSet =
          searchByServicePeriodAndCaseDynamicSql(caseID, servicePeriod,
            exceptionProcInd, searchByServiceFrom, searchByServiceTo,
            searchByExceptionProcessIndicator);

    } else {
      // Takes the same status codes and flags as the client variant, with the zero client ID in
      // front.
      providerRosterLineItemSet =
          newSet(adapter.searchByServicePeriodAndCase(clientID, caseID,
            servicePeriod.start(), servicePeriod.end(), exceptionProcInd,
            PRLIStatusEntry.CANCELED.getCode(), PRLIStatusEntry.DENIED.getCode(),
            searchByServiceFrom, searchByServiceTo,
            searchByExceptionProcessIndicator));
    }
    return providerRosterLineItemSet;
  }


  @Override
  public List<ProviderRosterLineItem> searchByClientServiceAndAuthorizaton(
      final Person person, final ServiceAuthorization serviceAuthorization,
      final ProviderOffering providerOffering)
      throws AppException, InformationalException {
    return newList(adapter.searchByClientServiceAndAuthorizaton(
      (Long) person.getID(), (Long) serviceAuthorization.getID(),
      (Long) providerOffering.getID()));
  }

  /**
   * Method to search provider roster line items based on client and
   * service period.
   *
   * @param caseOrClientID client ID for search
   * @param servicePeriod - date range for search
   * @param exceptionProcInd - if true Exception Processing Indicator is to be
   *        used in search
   * @param searchByServiceFrom True if service period from is entered
   * @param searchByServiceTo True if service period to is entered
   * @param searchByExceptionProcessIndicator True search by exception process
   * @return set of provider roster line items matching the entered criteria
   * @exception AppException Generic Exception Signature
   * @exception InformationalException Generic Exception Signature
   */

  protected Set<ProviderRosterLineItem> searchByServicePeriodAndClientDynamicSql(
      long caseOrClientID, final DateRange servicePeriod,
      final boolean exceptionProcInd, final boolean searchByServiceFrom,
      final boolean searchByServiceTo,
      final boolean searchByExceptionProcessIndicator)
      throws AppException, InformationalException {

    // An empty array, so when the guard below fails the method still returns an empty set without
    // touching the database.
    ProviderRosterLineItemDtls[] providerRosterLineItemDtlsList =
        new ProviderRosterLineItemDtls[0];


    // A query runs when any period or exception flag is set or the ID is positive; for example all
    // flags false and ID 0 returns an empty set at once.
    if (isServicePeriodOrExceptionProcIndEntered(searchByServiceFrom,
      searchByServiceTo, searchByExceptionProcessIndicator)
      || caseOrClientID > 0) {
      final StringBuilder prliSearchQuery = new StringBuilder();
      // This struct supplies the bound values; its field names match the :placeholders used in the
      // WHERE text, such as :clientID and :serviceFrom.
      SearchByServicePeriodAndStatusDetails
          searchByServicePeriodAndStatusDetails =
          new SearchByServicePeriodAndStatusDetails();
      // populate data to servicePeriodAndStatusKey
      populateDataToServicePeriodAndStatusKey(servicePeriod, exceptionProcInd,
        searchByServicePeriodAndStatusDetails);
      // populate clientID
      searchByServicePeriodAndStatusDetails.clientID = caseOrClientID;

      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      StringBuilder whereBuilder = new StringBuilder();

      // Fills the SELECT column list and the matching INTO target names that every line item query
      // here shares.
      selectProviderRosterLineItemQuery(selectBuilder, intoBuilder);
      // From
      fromBuilder.append(" FROM ProviderRosterLineItem, RosterLineItem ");

      // The first predicate below follows the bare WHERE without AND, so the AND-prefixed
      // conditions from the helper can be appended after it.
      whereBuilder.append(" WHERE");
      // Join RosterLineItem with ProviderRosterLineItem
      whereBuilder
          .append(" RosterLineItem.concernRoleID = :clientID");
      // The client is known only through RosterLineItem.concernRoleID, so this join ties each
      // roster line to its provider line item.
      whereBuilder
          .append(" AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID");

      // Adds the optional date and exception predicates, and always excludes canceled and denied
      // items.
      searchServicePeriodWhereCondition(searchByServiceFrom, searchByServiceTo,
        searchByExceptionProcessIndicator, whereBuilder);

      // final query
      buildFinalQuery(prliSearchQuery, selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // Runs the assembled text, binding values from the struct and returning
      // ProviderRosterLineItemDtls rows.
      NorvoraValueList norvoraValueList =
          DynamicDataAccess
            .executeNsMulti(ProviderRosterLineItemDtls.class,
              searchByServicePeriodAndStatusDetails, false,
              prliSearchQuery.toString());

      // The array is sized to the row count and filled in order, so newSet receives exactly the
      // returned rows.
      providerRosterLineItemDtlsList =
          new ProviderRosterLineItemDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {
        providerRosterLineItemDtlsList[i] =
            (ProviderRosterLineItemDtls) norvoraValueList.get(i);
      }
    }
    // On the early-exit path this receives the empty array from the start of the method.
    return newSet(providerRosterLineItemDtlsList);
  }

  /**
   * Method to search provider roster line items based on case and
   * service period.
   *
   * @param caseOrClientID case ID for search
   * @param servicePeriod - date range for search
   * @param exceptionProcInd - if true Exception Processing Indicator is to be
   *        used in search
   * @param searchByServiceFrom True if service period from is entered
   * @param searchByServiceTo True if service period to is entered
   * @param searchByExceptionProcessIndicator True search by exception process
   * @return set of provider roster line items matching the entered criteria
   * @exception AppException Generic Exception Signature
   * @exception InformationalException Generic Exception Signature
   */
  protected Set<ProviderRosterLineItem>
      searchByServicePeriodAndCaseDynamicSql(final long caseOrClientID,
          final DateRange servicePeriod, final boolean exceptionProcInd,
          final boolean searchByServiceFrom, final boolean searchByServiceTo,
          final boolean searchByExceptionProcessIndicator)
          throws AppException, InformationalException {


    // As in the client variant, stays empty when the guard fails, giving an empty result without a
    // query.
    ProviderRosterLineItemDtls[] providerRosterLineItemDtlsList =
        new ProviderRosterLineItemDtls[0];


    // The same guard as the client variant, with the value standing for a case ID here.
    if (isServicePeriodOrExceptionProcIndEntered(searchByServiceFrom,
      searchByServiceTo, searchByExceptionProcessIndicator)
      || caseOrClientID > 0) {

      final StringBuilder prliSearchQuery = new StringBuilder();
      SearchByServicePeriodAndStatusDetails
          searchByServicePeriodAndStatusDetails =
          new SearchByServicePeriodAndStatusDetails();
      // populate data to servicePeriodAndStatusKey
      populateDataToServicePeriodAndStatusKey(servicePeriod, exceptionProcInd,
        searchByServicePeriodAndStatusDetails);
      // Binds the ID as :caseID, which the WHERE text below compares with
      // ProviderRosterLineItem.caseID.
      searchByServicePeriodAndStatusDetails.caseID = caseOrClientID;
      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      // The same SELECT and INTO fragments as the client search, so both return rows of the same
      // shape.
      selectProviderRosterLineItemQuery(selectBuilder, intoBuilder);
      // From
      fromBuilder.append(" FROM ProviderRosterLineItem ");

      // If service from or to is entered, the RosterLineItem table is needed
      // for the service dates
      if (searchByServiceFrom || searchByServiceTo) {
        // The service date predicates refer to RosterLineItem columns, so the table is joined only
        // when one of those flags is set; otherwise the search stays on ProviderRosterLineItem
        // alone.
        fromBuilder.append(" , RosterLineItem");
      }

      whereBuilder.append(" WHERE");
      // The case ID is stored on ProviderRosterLineItem itself, so no join is needed for it.
      whereBuilder.append(" ProviderRosterLineItem.caseID = :caseID");
      // The join predicate must appear exactly when the table was added to FROM above; without it
      // each line item would pair with every roster line.
      if (searchByServiceFrom || searchByServiceTo) {
        whereBuilder
            .append(" AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID");
      }

      // The exception indicator predicate refers only to ProviderRosterLineItem, so it is valid
      // without the join.
      searchServicePeriodWhereCondition(searchByServiceFrom, searchByServiceTo,
        searchByExceptionProcessIndicator, whereBuilder);

      buildFinalQuery(prliSearchQuery, selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // Executes with the case-keyed struct; the rows are converted exactly as in the client
      // variant.
      NorvoraValueList norvoraValueList =
          DynamicDataAccess
            .executeNsMulti(ProviderRosterLineItemDtls.class,
              searchByServicePeriodAndStatusDetails, false,
              prliSearchQuery.toString());
      providerRosterLineItemDtlsList =
          new ProviderRosterLineItemDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {
        providerRosterLineItemDtlsList[i] =
            (ProviderRosterLineItemDtls) norvoraValueList.get(i);
      }
    }
    // Returns an empty set when no query was run.
    return newSet(providerRosterLineItemDtlsList);
  }

  /**
   * Creates where condition for searchServicePeriod
   */
  protected void searchServicePeriodWhereCondition(
      final boolean searchByServiceFrom, final boolean searchByServiceTo,
      final boolean searchByExceptionProcessIndicator,
      StringBuilder whereBuilder) {
    // Appends only AND-prefixed predicates, so the caller must already have written WHERE and a
    // first condition; each flag adds its condition independently.
    if (searchByServiceFrom) {
      // The bound is inclusive: an item served from the given start date matches.
      whereBuilder.append(" AND RosterLineItem.serviceFrom >= :serviceFrom");

    }
    if (searchByServiceTo) {
      // Also inclusive, so the period test keeps items lying within the range the caller entered.
      whereBuilder.append(" AND RosterLineItem.serviceTo <= :serviceTo");
    }
    // When false, rows match whatever their exception indicator holds; the bound value is then
    // ignored.
    if (searchByExceptionProcessIndicator) {
      whereBuilder
          .append(" AND ProviderRosterLineItem.exceptionProcInd = :exceptionProcInd");
    }

    // Added on every call, so canceled and denied items are never returned by the dynamic period
    // searches.
    whereBuilder
        .append(" AND ProviderRosterLineItem.status <> :canceledStatus");
    whereBuilder.append(" AND ProviderRosterLineItem.status <> :deniedStatus");
  }

  // populate data to servicePeriodAndStatusKey
  protected void populateDataToServicePeriodAndStatusKey(
      final DateRange servicePeriod, final boolean exceptionProcInd,
      SearchByServicePeriodAndStatusDetails searchByServicePeriodAndStatusDetails) {
    // Every field is filled even when its predicate is not used, so the struct matches any
    // combination of flags.
    searchByServicePeriodAndStatusDetails.exceptionProcInd = exceptionProcInd;
    // Reads both ends of the range unconditionally, so servicePeriod must not be null even when no
    // date flag is set.
    searchByServicePeriodAndStatusDetails.serviceFrom = servicePeriod.start();
    searchByServicePeriodAndStatusDetails.serviceTo = servicePeriod.end();
    // The status codes go in as bound values rather than being written into the SQL text.
    searchByServicePeriodAndStatusDetails.canceledStatus =
        PRLIStatusEntry.CANCELED.getCode();
    searchByServicePeriodAndStatusDetails.deniedStatus =
        PRLIStatusEntry.DENIED.getCode();
  }

  /**
   * Checks to see if either of the search criteria have been entered
   */
  protected boolean isServicePeriodOrExceptionProcIndEntered(
      final boolean searchByServiceFrom, final boolean searchByServiceTo,
      final boolean searchByExceptionProcessIndicator) {

    // A plain OR of three flags; isAnySearchCriteriaEntered reuses it, so an override here changes
    // both checks.
    return (searchByServiceFrom || searchByServiceTo || searchByExceptionProcessIndicator);
  }

  /**
   * Method to search provider roster line items based on client, case and
   * service.
   *
   * @param clientID client ID for search
   * @param caseID case ID for search
   * @param serviceID service ID for search
   * @param searchByClientID True if client is to be used in the search
   * @param searchByCaseID True if case is to be used in the search
   * @param searchByServiceID True if service is to be used in the search
   * @return set of provider roster line items matching the entered criteria
   * @exception AppException Generic Exception Signature
   * @exception InformationalException Generic Exception Signature
   */
  protected Set<ProviderRosterLineItem> searchByConcernRoleCaseServiceDynamicSql(
      final Long clientID, final Long caseID, final Long serviceID,
      final boolean searchByClientID, final boolean searchByCaseID,
      final boolean searchByServiceID)
      throws AppException, InformationalException {

    // Empty by default, so the method returns an empty set when no criterion flag is set.
    ProviderRosterLineItemDtls[] providerRosterLineItemDtlsList =
        new ProviderRosterLineItemDtls[0];

    // With all three flags false no WHERE predicate would be produced, so the query is skipped
    // entirely.
    if (isAnySearchCriteriaEntered(searchByClientID, searchByCaseID,
      searchByServiceID)) {

      // All three IDs are copied whatever the flags say; only the placeholders present in the
      // WHERE text are used.
      SearchPRLIByCaseConcernRoleServiceKey searchPRLIByCaseConcernRoleServiceKey =
          new SearchPRLIByCaseConcernRoleServiceKey();
      searchPRLIByCaseConcernRoleServiceKey.caseID = caseID;
      searchPRLIByCaseConcernRoleServiceKey.clientID = clientID;
      searchPRLIByCaseConcernRoleServiceKey.serviceID = serviceID;

      final StringBuilder prliSearchQuery = new StringBuilder();
      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      // Same SELECT and INTO fragments as the period searches, so results map to the same details
      // type.
      selectProviderRosterLineItemQuery(selectBuilder, intoBuilder);
      // From
      fromBuilder.append(" FROM ProviderRosterLineItem ");

      // The criteria helper writes the first predicate without AND right after this.
      whereBuilder.append(" WHERE");

      // Picks one branch by the flag combination and adds to both the FROM and the WHERE text.
      concernRoleCaseServiceDynanicSqlWhereCondition(searchByClientID,
        searchByCaseID, searchByServiceID, whereBuilder, fromBuilder);

      buildFinalQuery(prliSearchQuery, selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // Runs with the key struct whose clientID, caseID and serviceID fields supply the bound
      // values.
      NorvoraValueList norvoraValueList =
          DynamicDataAccess
            .executeNsMulti(ProviderRosterLineItemDtls.class,
              searchPRLIByCaseConcernRoleServiceKey, false,
              prliSearchQuery.toString());


      // Rows are copied in order into an array sized to the result, then turned into entities.
      providerRosterLineItemDtlsList =
          new ProviderRosterLineItemDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {
        providerRosterLineItemDtlsList[i] =
            (ProviderRosterLineItemDtls) norvoraValueList.get(i);
      }
    }

    return newSet(providerRosterLineItemDtlsList);
  }

  /**
   * Build the query based on the StringBuilder passed
   */
  protected void buildFinalQuery(final StringBuilder prliSearchQuery,
      final StringBuilder selectBuilder, final StringBuilder intoBuilder,
      final StringBuilder fromBuilder, final StringBuilder whereBuilder) {

    // Every fragment starts with a space, so plain concatenation keeps the keywords apart; the
    // order SELECT, INTO, FROM, WHERE is required by the statement syntax.
    prliSearchQuery.append(selectBuilder);
    prliSearchQuery.append(intoBuilder);
    prliSearchQuery.append(fromBuilder);
    prliSearchQuery.append(whereBuilder);
  }

  /**
   * Method to create the where condition for
   * searchByConcernRoleCaseServiceDynamicSql
   */
  protected void concernRoleCaseServiceDynanicSqlWhereCondition(
      final boolean searchByClientID, final boolean searchByCaseID,
      final boolean searchByServiceID, StringBuilder whereBuilder,
      final StringBuilder fromBuilder) {

    // Checked first so that the combined branch wins; the pair checks below would otherwise match
    // part of an all-three case.
    if (isAllCriteriaEntered(searchByClientID, searchByCaseID,
      searchByServiceID)) {
      allCriteriaEntered(whereBuilder, fromBuilder);
    } else if (searchByClientID && searchByCaseID) {
      clientIDAndCaseIDEntered(whereBuilder, fromBuilder);
    } else if (searchByCaseID && searchByServiceID) {
      caseIDAndServiceIDEntered(whereBuilder, fromBuilder);
    } else if (searchByClientID && searchByServiceID) {
      clientIDAndServiceIDEntered(whereBuilder, fromBuilder);
    } else if (searchByClientID) {
      // A client is found through RosterLineItem, so that table is added and joined to the line
      // item.
      fromBuilder.append(" , RosterLineItem ");
      whereBuilder
          .append(" RosterLineItem.concernRoleID = :clientID");
      whereBuilder
          .append(" AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID");
    } else if (searchByCaseID) {
      // A case needs no extra table because caseID is a column of ProviderRosterLineItem.
      whereBuilder.append(" ProviderRosterLineItem.caseID = :caseID");

    } else if (searchByServiceID) {
      // A service is reached through RosterLineItem, Roster and ProviderOffering, so all three
      // tables are added for the join chain.
      fromBuilder.append(" , RosterLineItem, Roster, ProviderOffering");
      whereBuilder.append(" ProviderOffering.serviceOfferingID = :serviceID");
      joinRosterLineItemRosterAndProviderOffering(whereBuilder);
    }
  }

  /**
   * Join the RosterLineItem, Roster, ProviderOffering
   *
   */
  protected void joinRosterLineItemRosterAndProviderOffering(
      final StringBuilder whereBuilder) {

    // Every predicate starts with AND, so the caller must write a leading condition first; the
    // chain links line item to roster line, to roster, to offering.
    whereBuilder
        .append(" AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID");
    whereBuilder.append(" AND Roster.rosterID = RosterLineItem.rosterID ");
    // The roster's serviceID column is matched against the provider offering ID, and the offering
    // then carries the serviceOfferingID compared with :serviceID.
    whereBuilder
        .append(" AND ProviderOffering.providerOfferingID = Roster.serviceID");
  }

  /**
   * Method to create the where condition for ClientIDAndServiceIDEntered
   */
  protected void clientIDAndServiceIDEntered(final StringBuilder whereBuilder,
      final StringBuilder fromBuilder) {

    // Adds the same three tables as the service-only branch; the client filter and service filter
    // then share one join chain.
    fromBuilder.append(" , RosterLineItem, Roster, ProviderOffering");
    whereBuilder
        .append(" RosterLineItem.concernRoleID = :clientID");
    joinRosterLineItemRosterAndProviderOffering(whereBuilder);
    whereBuilder.append(" AND ProviderOffering.serviceOfferingID = :serviceID");
  }

  /**
   * Method to create the where condition for caseIDAndServiceIDEntered
   */
  protected void caseIDAndServiceIDEntered(final StringBuilder whereBuilder,
      final StringBuilder fromBuilder) {
    // Like the client and service branch, but starting from the case column on
    // ProviderRosterLineItem.
    fromBuilder.append(" , RosterLineItem, Roster, ProviderOffering");
    whereBuilder.append(" ProviderRosterLineItem.caseID = :caseID");
    joinRosterLineItemRosterAndProviderOffering(whereBuilder);
    whereBuilder.append(" AND ProviderOffering.serviceOfferingID = :serviceID");
  }

  /**
   * Method to create the where condition for clientIDAndCaseIDEntered
   */
  protected void clientIDAndCaseIDEntered(final StringBuilder whereBuilder,
      final StringBuilder fromBuilder) {

    // Adds Roster as well as RosterLineItem, and Roster is joined to RosterLineItem below.
    fromBuilder.append(" , RosterLineItem, Roster");
    whereBuilder.append(" ProviderRosterLineItem.caseID = :caseID");
    // Links the line item to its roster line so the client filter on RosterLineItem applies to the
    // right rows.
    whereBuilder
        .append(" AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID");
    whereBuilder
        .append(" AND RosterLineItem.concernRoleID = :clientID");
    whereBuilder.append(" AND Roster.rosterID = RosterLineItem.rosterID ");
  }

  /**
   * Checks to see if either of the search criteria have been entered
   */
  protected boolean isAnySearchCriteriaEntered(final boolean searchByClientID,
      final boolean searchByCaseID, final boolean searchByServiceID) {

    // Reuses the OR of three flags, whose parameter names differ only in meaning.
    return isServicePeriodOrExceptionProcIndEntered(searchByClientID,
      searchByCaseID, searchByServiceID);
  }

  /**
   * Builds the select and into clauses for the provider roster line item
   * dynamic queries
   */
  protected void selectProviderRosterLineItemQuery(
      final StringBuilder selectBuilder, final StringBuilder intoBuilder) {
    // Seventeen columns selected here must line up one to one with the seventeen INTO targets
    // below; adding or moving a column needs the same change in both lists.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" ProviderRosterLineItem.providerRosterLineItemID,");
    selectBuilder.append(" ProviderRosterLineItem.rosterLineItemID,");
    selectBuilder.append(" ProviderRosterLineItem.caseID,");
    selectBuilder.append(" ProviderRosterLineItem.saReferenceNo,");
    selectBuilder.append(" ProviderRosterLineItem.clientReferenceNo,");
    selectBuilder.append(" ProviderRosterLineItem.clientFirstName,");
    selectBuilder.append(" ProviderRosterLineItem.clientLastName,");
    selectBuilder.append(" ProviderRosterLineItem.clientDOB,");
    selectBuilder.append(" ProviderRosterLineItem.status,");
    selectBuilder.append(" ProviderRosterLineItem.exceptionProcInd,");
    selectBuilder.append(" ProviderRosterLineItem.correctionInd,");
    selectBuilder.append(" ProviderRosterLineItem.voucherNumber,");
    selectBuilder.append(" ProviderRosterLineItem.autoGeneratedInd,");
    selectBuilder.append(" ProviderRosterLineItem.caseReferenceNo,");
    selectBuilder.append(" ProviderRosterLineItem.addressID,");
    selectBuilder.append(" ProviderRosterLineItem.serviceAuthorizationID,");
    // The last column has no trailing comma because the INTO fragment follows directly.
    selectBuilder.append(" ProviderRosterLineItem.versionNo");
    // into clause
    intoBuilder.append(" INTO ");
    // Each target name matches a field of ProviderRosterLineItemDtls and stands at the same
    // position as its SELECT column.
    intoBuilder.append(" :providerRosterLineItemID,");
    intoBuilder.append(" :rosterLineItemID,");
    intoBuilder.append(" :caseID,");
    intoBuilder.append(" :saReferenceNo,");
    intoBuilder.append(" :clientReferenceNo,");
    intoBuilder.append(" :clientFirstName,");
    intoBuilder.append(" :clientLastName,");
    intoBuilder.append(" :clientDOB,");
    intoBuilder.append(" :status,");
    intoBuilder.append(" :exceptionProcInd,");
    intoBuilder.append(" :correctionInd,");
    intoBuilder.append(" :voucherNumber,");
    intoBuilder.append(" :autoGeneratedInd,");
    intoBuilder.append(" :caseReferenceNo,");
    intoBuilder.append(" :addressID,");
    intoBuilder.append(" :serviceAuthorizationID,");
    // As with the SELECT list, the final target has no comma before the FROM fragment.
    intoBuilder.append(" :versionNo");
  }

  /**
   * Method to create where condition when all criteria entered for
   * searchByConcernRoleCaseServiceDynamicSql
   */
  protected void allCriteriaEntered(final StringBuilder whereBuilder,
      final StringBuilder fromBuilder) {

    // Adds the tables for the full join chain; both the client and the service filter need them.
    fromBuilder.append(" , RosterLineItem, Roster, ProviderOffering");
    // The case predicate comes first because it is the one written without AND.
    whereBuilder.append(" ProviderRosterLineItem.caseID = :caseID");
    whereBuilder
        .append(" AND RosterLineItem.concernRoleID = :clientID");
    joinRosterLineItemRosterAndProviderOffering(whereBuilder);
    whereBuilder.append(" AND ProviderOffering.serviceOfferingID = :serviceID");

  }

  /**
   * Checks to see if all the the search criteria have been entered
   */
  protected boolean isAllCriteriaEntered(final boolean searchByClientID,
      final boolean searchByCaseID, final boolean searchByServiceID) {

    // True only when all three flags are set; for example true, true, false gives false and falls
    // through to the case and client branch.
    return (searchByClientID && searchByCaseID && searchByServiceID);
  }


  /**
   * Method to search person records based on first name, last name, date of
   * birth and address data
   *
   * @param searchPersonByNameDOBAndAddrKey with first name, last name, date of
   *        birth and address data for search and indicator values to identify
   *        whether the specific value has been entered use in dynamic sql
   * @return list of person records matching the entered criteria
   * @exception AppException Generic Exception Signature
   * @exception InformationalException Generic Exception Signature
   */
  protected PersonDtlsList searchPersonByNameDOBAndAddressDynamicSql(
      final SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey)
      throws AppException, InformationalException {

    // Returned empty when no person criterion is set, with no query run.
    PersonDtlsList personDtlsList = new PersonDtlsList();
    // Guards against a WHERE clause that would hold only the join, which would match every person.
    if (isAnyPersonCriteriaEntered(searchPersonByNameDOBAndAddrKey)) {

      // Build the query dynamically

      final StringBuilder prliSearchQuery = new StringBuilder();

      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      // Twenty-five Person columns paired with twenty-five INTO targets, read into PersonDtls
      // rows.
      selectPersonByNameDOBAndAddress(selectBuilder, intoBuilder);
      // From
      fromBuilder.append(" FROM Person, ConcernRole");

      // The predicate written after this is the Person to ConcernRole join, so every criterion
      // afterwards begins with AND.
      whereBuilder.append(" WHERE");

      // Adds predicates and, where needed, the AlternateName, Address and ConcernRoleAddress
      // tables to FROM.
      searchPersonByNameDOBAndAddressWhereCondition(
        searchPersonByNameDOBAndAddrKey, fromBuilder, whereBuilder);

      buildFinalQuery(prliSearchQuery, selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // The key struct itself supplies the bound values for :firstForename, :surname, :addressData
      // and :dateOfBirth.
      NorvoraValueList norvoraValueList =
          DynamicDataAccess.executeNsMulti(PersonDtls.class,
            searchPersonByNameDOBAndAddrKey, false, prliSearchQuery.toString());

      // populate the PersonDtlsList
      for (int i = 0; i < norvoraValueList.size(); i++) {
        // Rows are added in returned order and not deduplicated, so a person with two matching
        // alternate names or addresses appears once per matching row.
        personDtlsList.dtls.addRef((PersonDtls) norvoraValueList.get(i));
      }
    }

    return personDtlsList;
  }

  /**
   * Method to create the where condition for
   * searchPersonByNameDOBAndAddressDynamicSql
   */
  protected void searchPersonByNameDOBAndAddressWhereCondition(
      final SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey,
      final StringBuilder fromBuilder, final StringBuilder whereBuilder) {

    // Always the first predicate, joining Person to ConcernRole, so the optional criteria below
    // all begin with AND.
    whereBuilder.append(" ConcernRole.concernRoleID = Person.concernRoleID");

    // Names are matched with LIKE against the upper-case name columns of AlternateName, so the
    // bound pattern decides prefix or partial matching.
    if (searchPersonByNameDOBAndAddrKey.searchByFirstForename) {
      whereBuilder
          .append(" AND AlternateName.upperFirstForename like :firstForename");
    }
    if (searchPersonByNameDOBAndAddrKey.searchBySurname) {
      whereBuilder.append(" AND AlternateName.upperSurname like :surname");
    }
    // The AlternateName table and its join are added once, whether one or both name criteria are
    // set; FROM and WHERE are separate builders, so the table can be added after the predicates
    // that use it.
    if (searchPersonByNameDOBAndAddrKey.searchByFirstForename
        || searchPersonByNameDOBAndAddrKey.searchBySurname) {
      whereBuilder
          .append(" AND AlternateName.concernRoleID = Person.concernRoleID");
      fromBuilder.append(" , AlternateName");
    }

    if (searchPersonByNameDOBAndAddrKey.searchByAddressData) {
      // The address is reached through ConcernRoleAddress, so both tables are added and joined
      // below.
      fromBuilder.append(" , Address, ConcernRoleAddress");
      whereBuilder.append(" AND Address.addressData like :addressData");
      whereBuilder
          .append(" AND ConcernRoleAddress.concernRoleID = ConcernRole.concernRoleID");
      whereBuilder
          .append(" AND Address.addressID = ConcernRoleAddress.addressID");
    }
    // Date of birth is compared for equality, not with a pattern.
    if (searchPersonByNameDOBAndAddrKey.searchByDateOfBirth) {
      whereBuilder.append(" AND Person.dateOfBirth = :dateOfBirth");

    }

  }

  /**
   * Checks to see if any of the Person search criteria have been entered
   */
  protected boolean isAnyPersonCriteriaEntered(
      final SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey) {

    // Any one of the four indicators is enough to run the search; the values themselves are not
    // checked.
    return searchPersonByNameDOBAndAddrKey.searchByAddressData
        || searchPersonByNameDOBAndAddrKey.searchByDateOfBirth
        || searchPersonByNameDOBAndAddrKey.searchByFirstForename
        || searchPersonByNameDOBAndAddrKey.searchBySurname;
  }

  /**
   * Create select query for searchPersonByNameDOBAndAddressDynamicSql
   */
  protected void selectPersonByNameDOBAndAddress(
      final StringBuilder selectBuilder, final StringBuilder intoBuilder) {

    // Columns are listed in the same order as the INTO targets below; both lists must change
    // together.
    selectBuilder.append(" SELECT");
    selectBuilder.append(" Person.concernRoleID,");
    selectBuilder.append(" Person.personBirthName,");
    selectBuilder.append(" Person.dateOfBirth,");
    selectBuilder.append(" Person.dateOfDeath,");
    selectBuilder.append(" Person.gender,");
    selectBuilder.append(" Person.specialInterestCode,");
    selectBuilder.append(" Person.maritalStatusCode,");
    selectBuilder.append(" Person.nationalityCode,");
    selectBuilder.append(" Person.residencyAbroadInd,");
    selectBuilder.append(" Person.motherBirthSurname,");
    selectBuilder.append(" Person.comments,");
    selectBuilder.append(" Person.type,");
    selectBuilder.append(" Person.dateOfBirthVerInd,");
    selectBuilder.append(" Person.dateOfDeathVerInd,");
    selectBuilder.append(" Person.primaryAlternateID,");
    selectBuilder.append(" Person.countryOfBirth,");
    selectBuilder.append(" Person.placeOfBirth,");
    selectBuilder.append(" Person.pinNumber,");
    selectBuilder.append(" Person.primaryAlternateNameID,");
    selectBuilder.append(" Person.ethnicOriginCode,");
    selectBuilder.append(" Person.paymentFrequency,");
    selectBuilder.append(" Person.nextPaymentDate,");
    selectBuilder.append(" Person.currencyType,");
    selectBuilder.append(" Person.methodOfPmtCode,");
    // No trailing comma, because the INTO fragment is appended directly after this column.
    selectBuilder.append(" Person.versionNo");
    // Build the into clause
    intoBuilder.append(" INTO ");
    // Each target names a PersonDtls field and stands at the same position as its SELECT column.
    intoBuilder.append(" :concernRoleID,");
    intoBuilder.append(" :personBirthName,");
    intoBuilder.append(" :dateOfBirth,");
    intoBuilder.append(" :dateOfDeath,");
    intoBuilder.append(" :gender,");
    intoBuilder.append(" :specialInterestCode,");
    intoBuilder.append(" :maritalStatusCode,");
    intoBuilder.append(" :nationalityCode,");
    intoBuilder.append(" :residencyAbroadInd,");
    intoBuilder.append(" :motherBirthSurname,");
    intoBuilder.append(" :comments,");
    intoBuilder.append(" :type,");
    intoBuilder.append(" :dateOfBirthVerInd,");
    intoBuilder.append(" :dateOfDeathVerInd,");
    intoBuilder.append(" :primaryAlternateID,");
    intoBuilder.append(" :countryOfBirth,");
    intoBuilder.append(" :placeOfBirth,");
    intoBuilder.append(" :pinNumber,");
    intoBuilder.append(" :primaryAlternateNameID,");
    intoBuilder.append(" :ethnicOriginCode,");
    intoBuilder.append(" :paymentFrequency,");
    intoBuilder.append(" :nextPaymentDate,");
    intoBuilder.append(" :currencyType,");
    intoBuilder.append(" :methodOfPmtCode,");
    // Last target, with no comma before the FROM fragment.
    intoBuilder.append(" :versionNo");


  }

  @Override
  public Set<ProviderRosterLineItem> searchByServiceAuthorizationAndValidity(
      final VALIDITYSTATUSEntry validity,
      final ServiceAuthorization serviceAuthorization) throws AppException,
      InformationalException {
    // Matches on the authorization's reference number rather than its ID, together with the
    // validity code.
    return newSet(adapter.searchByServiceAuthorizationAndValidity(
      serviceAuthorization.getReferenceNumber(), validity.getCode()));
  }
}
