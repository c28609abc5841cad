/*
 * Looks up service authorization line items, each returned as a set of
 * ServiceAuthorizationLineItem objects built by the inherited newSet from detail records. Most
 * searches pass their keys straight to the shared ServiceAuthorizationLineItemAdapter. Three
 * searches build SQL text at run time for DynamicDataAccess.executeNsMulti: one matching line
 * items against a set of concern roles, one against concern roles within a case, and one against
 * concern roles within a case and an overlapping date range. Those three return an empty set
 * before querying when no concern roles are given, and exclude cancelled line items.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Singleton;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItemAdapter;
import norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationAndClientDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceClientAndAuthorizedPeriodDetails;
import norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.DateRange;

import java.util.HashSet;
import java.util.Set;

/**
 * Marked as a Guice singleton, so one instance serves all injection points and the static adapter
 * below is shared by every caller.
 */
@Singleton
public class ServiceAuthorizationLineItemDAOImpl
  extends
    StandardDAOImpl<ServiceAuthorizationLineItem, ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItemDAO {

  /**
   * One adapter instance holds the generated searches; it is static and final, so every DAO
   * instance and every call uses the same object.
   */
  protected final static ServiceAuthorizationLineItemAdapter adapter = new ServiceAuthorizationLineItemAdapter();

  /**
   * Hands the shared adapter, cast to the raw EntityAdapter type, and the entity class to
   * StandardDAOImpl, which newSet then relies on to turn detail records into entities.
   */
  protected ServiceAuthorizationLineItemDAOImpl() {
    super((EntityAdapter) adapter, ServiceAuthorizationLineItem.class);
  }

  /**
   * Only the authorization's ID reaches the adapter; the result holds every line item the adapter
   * returns for it.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAuthorization(
    ServiceAuthorization serviceAuthorization) {

    return newSet(adapter.searchByServiceAuthorization(serviceAuthorization
      .getID()));
  }

  /**
   * Unwraps the serviceID field from the key struct and passes it to the adapter on its own.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByService(
    ServiceKey serviceIDKey) {

    return newSet(adapter.searchByService(serviceIDKey.serviceID));
  }

  /**
   * The adapter takes the client ID before the case ID, so the two Long arguments are passed in
   * the reverse order of this method's parameters; swapping them silently searches the wrong keys.
   */
  @Override
  public Set<ServiceAuthorizationLineItem>
    searchByServiceProvisionAndCaseParticipantDetails(
      ServiceOffering serviceOffering, DateRange dateRange, Long caseID,
      Long clientID) {

    // The range is split into start and end dates, and RECORDSTATUS.CANCELLED is supplied as the
    // status argument.
    return newSet(adapter.searchByServiceProvisionAndCaseParticipantDetails(
      serviceOffering.getID(), dateRange.start(), dateRange.end(), clientID,
      caseID, RECORDSTATUS.CANCELLED));
  }

  /**
   * Forwards to the adapter's authorized-period search with the range split into start and end,
   * plus the cancelled status code.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAndAuthorized(
    Long serviceID, DateRange dateRange, Long serviceAuthorizationID) {

    return newSet(adapter.searchByServiceAndAuthorizedPeriod(serviceID,
      dateRange.start(), dateRange.end(), serviceAuthorizationID,
      RECORDSTATUS.CANCELLED));
  }

  /**
   * Pairs the service and client IDs with the cancelled status code for the adapter search.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAndClient(
    Long serviceID, Long clientID) {

    return newSet(adapter.searchByServiceAndClient(serviceID, clientID,
      RECORDSTATUS.CANCELLED));
  }

  /**
   * Maps onto the adapter's case-participant-role search; client ID comes before case ID, matching
   * this method's own parameter order.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceClientAndCase(
    Long serviceID, Long clientID, Long caseID) {

    return newSet(adapter.searchByServiceAndCaseParticipantRole(serviceID,
      clientID, caseID, RECORDSTATUS.CANCELLED));
  }

  /**
   * Both status entries are reduced to their code values before the call, and the range is split
   * into start and end dates.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAndStatus(
    ServiceOffering serviceOffering, RECORDSTATUSEntry saliRecordStatus,
    ProviderStatusEntry providerRecordStatus, DateRange dateRange) {

    return newSet(adapter.searchByServiceAndStatusAndDateRange(
      serviceOffering.getID(), saliRecordStatus.getCode(),
      providerRecordStatus.getCode(), dateRange.start(), dateRange.end()));

  }

  /**
   * Delegates to the protected overlapping-period search below; note that it takes concern roles
   * before the case ID, unlike this method's parameters.
   */
  @Override
  public Set<ServiceAuthorizationLineItem>
    searchByServiceCasePeriodAndConcernRoles(ServiceOffering serviceOffering,
      DateRange dateRange, long caseID, Set<ConcernRole> concernRoles)
      throws AppException, InformationalException {

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemSet =
      searchByServiceCaseConcernRolesAndOverlapingPeriod(serviceOffering,
        concernRoles, caseID, dateRange);
    return serviceAuthorizationLineItemSet;
  }

  /**
   * Builds a query that joins one aliased copy of ServiceAuthorization per concern role and, when
   * there is more than one role, one aliased copy of ServiceAuthorizationClient per role. It keeps
   * non-cancelled line items for the offering's service whose authorization matches every given
   * role.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAndClients(
    ServiceOffering serviceOffering, Set<ConcernRole> concernRoles)
    throws AppException, InformationalException {

    // With no roles the alias lists below would be empty, leaving a dangling "FROM
    // ServiceAuthorizationLineItem," and an unknown ServiceAuthorization0 alias, so the method
    // returns early.
    if (concernRoles.size() == 0) {
      return new HashSet<ServiceAuthorizationLineItem>();
    }

    // The set is copied into an array so that each role has a fixed index i; that index ties alias
    // ServiceAuthorization{i} and ServiceAuthorizationClient{i} to role i in the conditions below.
    ConcernRole[] concernRoleArray = new ConcernRole[concernRoles.size()];

    concernRoleArray = concernRoles.toArray(concernRoleArray);

    // Query to get service authorization line item details
    StringBuilder sBuilder = new StringBuilder();

    // Base table names reused to form aliases by appending the role index, such as
    // ServiceAuthorizationClient0 and ServiceAuthorizationClient1.
    String serviceAuthorizationClientTable = "ServiceAuthorizationClient"; //$NON-NLS-1$

    String serviceAuthorizationTable = "ServiceAuthorization"; //$NON-NLS-1$

    // build the query
    sBuilder.append("SELECT "); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.fromDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.toDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.totalCost,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerType"); //$NON-NLS-1$
    // The INTO list names one host variable per selected column, in the same order, so a column
    // added to the SELECT needs a matching entry here.
    sBuilder.append(" INTO"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" :dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" :fromDate,"); //$NON-NLS-1$
    sBuilder.append(" :toDate,"); //$NON-NLS-1$
    sBuilder.append(" :unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" :totalCost,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" :providerID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceID,"); //$NON-NLS-1$
    sBuilder.append(" :recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" :nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" :providerType"); //$NON-NLS-1$
    // The comma after ServiceAuthorizationLineItem is needed because the alias lists follow
    // directly.
    sBuilder.append(" FROM"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem,"); //$NON-NLS-1$

    // build ServiceAuthorization tables list
    for (int i = 0; i < concernRoleArray.length; i++) {

      // Each role adds "ServiceAuthorization ServiceAuthorization{i}". With more than one role a
      // comma follows every entry, including the last, which is what separates this list from the
      // client list that comes next. With one role no comma is written, and no client list
      // follows.
      sBuilder.append(" " + serviceAuthorizationTable); //$NON-NLS-1$
      sBuilder.append(" " + serviceAuthorizationTable + i); //$NON-NLS-1$

      if (concernRoleArray.length > 1) {
        sBuilder.append(" , "); //$NON-NLS-1$
      }
    }

    // build ServiceAuthorizationClient tables list
    for (int i = 0; i < concernRoleArray.length; i++) {
      // Client aliases are added only for two or more roles, and commas go between entries but not
      // after the last one. For two roles this yields " ServiceAuthorizationClient
      // ServiceAuthorizationClient0 , ServiceAuthorizationClient ServiceAuthorizationClient1".
      if (concernRoleArray.length > 1) {
        sBuilder.append(" " + serviceAuthorizationClientTable); //$NON-NLS-1$
        sBuilder.append(" " + serviceAuthorizationClientTable + i); //$NON-NLS-1$

        if (i != concernRoleArray.length - 1) {
          sBuilder.append(" , "); //$NON-NLS-1$
        }
      }
    }

    // The :serviceID and :recordStatus placeholders are filled from the fields of the details
    // struct created just below.
    sBuilder
      .append(" WHERE ServiceAuthorizationLineItem.serviceID = :serviceID"); //$NON-NLS-1$

    ServiceAuthorizationAndClientDetails serviceAuthorizationAndClientDetails =
      new ServiceAuthorizationAndClientDetails();

    // The line item is always tied to alias ServiceAuthorization0; the other aliases are then
    // chained to that one.
    sBuilder
      .append(" AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization0.serviceAuthorizationID"); //$NON-NLS-1$

    // build serviceAuthorization0..n.serviceAuthorizationID =
    // serviceAuthorization0...n+1.serviceAuthorizationID

    if (concernRoleArray.length > 1) {
      // Links each alias to the next so that all of them denote the same authorization. For three
      // roles this writes ServiceAuthorization0 = ServiceAuthorization1 and ServiceAuthorization1
      // = ServiceAuthorization2, then stops because i + 1 reaches 2.
      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationTable + (i + 1) //$NON-NLS-1$
          + ".serviceAuthorizationID "); //$NON-NLS-1$

        // The break stops the chain at the last alias; without it the next pass would reference
        // ServiceAuthorization{n}, which is not in the FROM list.
        if (i + 1 == concernRoleArray.length - 1) {
          break;
        }
      }
    }

    // serviceAuthorization0.serviceAuthorizationID =
    // serviceAuthorizationClient0.serviceAuthorizationID

    if (concernRoleArray.length > 1) {
      // Anchors the client alias chain to the same authorization as ServiceAuthorization0.
      sBuilder.append(" AND " + serviceAuthorizationTable + 0 //$NON-NLS-1$
        + ".serviceAuthorizationID = " + serviceAuthorizationClientTable + 0 //$NON-NLS-1$
        + ".serviceAuthorizationID"); //$NON-NLS-1$
    }

    // serviceAuthorizationClient0..n.serviceAuthorizationID =
    // serviceAuthorizationClient0...n+1.serviceAuthorizationID

    if (concernRoleArray.length > 1) {
      // Same chaining as above for the client aliases, so every ServiceAuthorizationClient{i} row
      // belongs to that one authorization; each alias can still be a different client row.
      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationClientTable + i //$NON-NLS-1$
          + ".serviceAuthorizationID = " + serviceAuthorizationClientTable //$NON-NLS-1$
          + (i + 1) + ".serviceAuthorizationID "); //$NON-NLS-1$

        if (i + 1 == concernRoleArray.length - 1) {
          break;
        }
      }
    }

    // Build ( concernRole0 = 2L OR concernRole1 = 3L) etc
    for (int i = 0; i < concernRoleArray.length; i++) {
      // One parenthesised condition per role, all joined by AND, so every role must be satisfied.
      // With several roles, role i matches through client row i or the authorization's own
      // concernRoleID. With one role, only the authorization's own concernRoleID is checked. For
      // roles 2 and 3 this reads "AND ( ServiceAuthorizationClient0.concernRoleID = 2 OR
      // ServiceAuthorization0.concernRoleID = 2 ) AND ( ServiceAuthorizationClient1.concernRoleID
      // = 3 OR ServiceAuthorization1.concernRoleID = 3 )".
      sBuilder.append(" AND "); //$NON-NLS-1$
      sBuilder.append(" ( "); //$NON-NLS-1$
      if (concernRoleArray.length > 1) {
        sBuilder.append(serviceAuthorizationClientTable + i
          + ".concernRoleID = " + concernRoleArray[i].getID()); //$NON-NLS-1$
        sBuilder.append(" OR "); //$NON-NLS-1$
      }
      sBuilder.append(serviceAuthorizationTable + i + ".concernRoleID = " //$NON-NLS-1$
        + concernRoleArray[i].getID());

      sBuilder.append(" ) "); //$NON-NLS-1$
    }

    // The cancelled status code is bound to :recordStatus, so cancelled line items are left out.
    sBuilder
      .append(" AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus"); //$NON-NLS-1$

    serviceAuthorizationAndClientDetails.recordStatus =
      RECORDSTATUSEntry.CANCELLED.getCode();

    serviceAuthorizationAndClientDetails.serviceID = serviceOffering.getID();

    // Plain Vanilla SQL.
    NorvoraValueList<ServiceAuthorizationLineItemDtls> norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationLineItemDtls.class,
        serviceAuthorizationAndClientDetails, false, sBuilder.toString());

    // The value list is copied into an array because newSet is called here with an array of detail
    // records.
    ServiceAuthorizationLineItemDtls[] authorizationLineItemDtlsList =
      new ServiceAuthorizationLineItemDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      authorizationLineItemDtlsList[i] =
        norvoraValueList.get(i);
    }

    return newSet(authorizationLineItemDtlsList);
  }

  /**
   * Returns non-cancelled line items for the offering's service in either of two cases. In the
   * first, the authorization itself is in the given case and belongs to one of the given roles. In
   * the second, at least one of the authorization's client rows is in that case and names one of
   * the roles.
   */
  @Override
  public Set<ServiceAuthorizationLineItem>
    searchByServiceClientsAndCase(ServiceOffering serviceOffering,
      Set<ConcernRole> concernRoles, long caseID) throws AppException,
      InformationalException {

    // An empty set would give an empty "in ()" list in the SQL, so the method returns an empty
    // result first.
    if (concernRoles.size() == 0) {
      return new HashSet<ServiceAuthorizationLineItem>();
    }
    // Build the client IDs as a comma separated list
    StringBuffer clientIDList = new StringBuffer();
    // Joins role IDs with ", " and writes no separator before the first, so roles 101 and 205 give
    // "101, 205" for the in-lists below.
    int clientCounter = 0;
    for (ConcernRole concernRole : concernRoles) {
      if (clientCounter == 0) {
        clientIDList.append(concernRole.getID());
      } else {
        clientIDList.append(", " + concernRole.getID()); //$NON-NLS-1$
      }
      clientCounter++;
    }

    // Query to get service authorization line item details
    StringBuilder sBuilder = new StringBuilder();

    // build the query
    sBuilder.append("SELECT "); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.fromDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.toDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.totalCost,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerType"); //$NON-NLS-1$
    sBuilder.append(" INTO"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" :dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" :fromDate,"); //$NON-NLS-1$
    sBuilder.append(" :toDate,"); //$NON-NLS-1$
    sBuilder.append(" :unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" :totalCost,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" :providerID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceID,"); //$NON-NLS-1$
    sBuilder.append(" :recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" :nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" :providerType"); //$NON-NLS-1$
    sBuilder.append(" FROM"); //$NON-NLS-1$
    // Unlike the method above, this uses a single unaliased ServiceAuthorization and tests client
    // rows through a correlated subquery, so the number of roles does not change the query's
    // shape.
    sBuilder.append(" ServiceAuthorizationLineItem, ServiceAuthorization"); //$NON-NLS-1$
    sBuilder
      .append(" WHERE ServiceAuthorizationLineItem.serviceID = :serviceID"); //$NON-NLS-1$
    sBuilder
      .append(" AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID"); //$NON-NLS-1$
    // The case ID and role list are written into the SQL text rather than bound; the same list is
    // used both for the authorization's own role and in the subquery.
    sBuilder
      .append(" AND ((ServiceAuthorization.caseID =" + caseID + " AND ServiceAuthorization.concernRoleID in (" //$NON-NLS-1$ //$NON-NLS-2$
        + clientIDList + "))"); //$NON-NLS-1$
    // The count subquery looks only at client rows of the current authorization; a count above
    // zero means at least one client row matches both the case and a listed role.
    sBuilder
      .append(" OR ( SELECT COUNT (ServiceAuthorizationClient.serviceAuthorizationID) FROM ServiceAuthorizationClient"); //$NON-NLS-1$
    sBuilder
      .append(" WHERE ServiceAuthorizationClient.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID "); //$NON-NLS-1$
    sBuilder.append(" AND ServiceAuthorizationClient.caseID = " + caseID //$NON-NLS-1$
      + " AND ServiceAuthorizationClient.concernRoleID in (" + clientIDList + ")) > 0 )"); //$NON-NLS-1$ //$NON-NLS-2$
    sBuilder
      .append(" AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus"); //$NON-NLS-1$

    // caseID is also set on the struct, although the SQL text carries it inline; serviceID and
    // recordStatus feed the :serviceID and :recordStatus placeholders.
    ServiceClientAndCaseDetails serviceClientAndCaseDetails =
      new ServiceClientAndCaseDetails();
    serviceClientAndCaseDetails.caseID = caseID;
    serviceClientAndCaseDetails.recordStatus =
      RECORDSTATUSEntry.CANCELLED.getCode();
    serviceClientAndCaseDetails.serviceID = serviceOffering.getID();

    // Plain Vanilla SQL.
    NorvoraValueList<ServiceAuthorizationLineItemDtls> norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationLineItemDtls.class,
        serviceClientAndCaseDetails, false, true, sBuilder.toString());

    ServiceAuthorizationLineItemDtls[] authorizationLineItemDtlsList =
      new ServiceAuthorizationLineItemDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      authorizationLineItemDtlsList[i] =
        norvoraValueList.get(i);
    }

    return newSet(authorizationLineItemDtlsList);
  }

  /**
   * Applies the same case and role matching as searchByServiceClientsAndCase, and then keeps only
   * line items whose period overlaps dateRange. A zero date on either end of the range counts as
   * open on that side.
   */
  protected Set<ServiceAuthorizationLineItem>
    searchByServiceCaseConcernRolesAndOverlapingPeriod(
      ServiceOffering serviceOffering, Set<ConcernRole> concernRoles,
      long caseID, DateRange dateRange) throws AppException,
      InformationalException {

    // Returns early because an empty role set would produce an empty in-list.
    if (concernRoles.size() == 0) {
      return new HashSet<ServiceAuthorizationLineItem>();
    }

    StringBuffer clientIDList = new StringBuffer();
    int clientCounter = 0;
    for (ConcernRole concernRole : concernRoles) {
      if (clientCounter == 0) {
        clientIDList.append(concernRole.getID());
      } else {
        clientIDList.append(", " + concernRole.getID()); //$NON-NLS-1$
      }
      clientCounter++;
    }

    // Query to get service authorization line item details
    StringBuilder sBuilder = new StringBuilder();

    // build the query
    sBuilder.append("SELECT "); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.fromDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.toDate,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.totalCost,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.serviceID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem.providerType"); //$NON-NLS-1$
    sBuilder.append(" INTO"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationLIID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceAuthorizationID,"); //$NON-NLS-1$
    sBuilder.append(" :dateAdded,"); //$NON-NLS-1$
    sBuilder.append(" :fromDate,"); //$NON-NLS-1$
    sBuilder.append(" :toDate,"); //$NON-NLS-1$
    sBuilder.append(" :unitsAuthorized,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmount,"); //$NON-NLS-1$
    sBuilder.append(" :unitAmountFixedInd,"); //$NON-NLS-1$
    sBuilder.append(" :totalCost,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnits,"); //$NON-NLS-1$
    sBuilder.append(" :maximumUnitsFrequency,"); //$NON-NLS-1$
    sBuilder.append(" :providerID,"); //$NON-NLS-1$
    sBuilder.append(" :serviceID,"); //$NON-NLS-1$
    sBuilder.append(" :recordStatus,"); //$NON-NLS-1$
    sBuilder.append(" :nomineeID,"); //$NON-NLS-1$
    sBuilder.append(" :providerType"); //$NON-NLS-1$
    sBuilder.append(" FROM"); //$NON-NLS-1$
    sBuilder.append(" ServiceAuthorizationLineItem, ServiceAuthorization"); //$NON-NLS-1$
    sBuilder
      .append(" WHERE ServiceAuthorizationLineItem.serviceID = :serviceID"); //$NON-NLS-1$
    sBuilder
      .append(" AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID"); //$NON-NLS-1$
    sBuilder
      .append(" AND ((ServiceAuthorization.caseID =" + caseID + " AND ServiceAuthorization.concernRoleID in (" //$NON-NLS-1$ //$NON-NLS-2$
        + clientIDList + "))"); //$NON-NLS-1$
    sBuilder
      .append(" OR ( SELECT COUNT (ServiceAuthorizationClient.serviceAuthorizationID) FROM ServiceAuthorizationClient"); //$NON-NLS-1$
    sBuilder
      .append(" WHERE ServiceAuthorizationClient.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID "); //$NON-NLS-1$
    sBuilder.append(" AND ServiceAuthorizationClient.caseID = " + caseID //$NON-NLS-1$
      + " AND ServiceAuthorizationClient.concernRoleID in (" + clientIDList + ")) > 0 )"); //$NON-NLS-1$ //$NON-NLS-2$
    // The upper bound is applied only when the range has a real end. For a range from day 10 to
    // day 20, an item running from day 5 to day 12 passes, since day 5 is not after day 20 and day
    // 12 is not before day 10.
    if (!dateRange.end().isZero()) {
      sBuilder.append(" AND ( ServiceAuthorizationLineItem.fromDate <= :authorizedTo ) "); //$NON-NLS-1$
    }
    // This condition is always written. A null toDate means the item has no end, so it overlaps
    // any range that started before it ended. When the range start is zero, :authorizedFrom keeps
    // the struct's default value.
    sBuilder
      .append(" AND (ServiceAuthorizationLineItem.toDate is NULL OR  ServiceAuthorizationLineItem.toDate >= :authorizedFrom )"); //$NON-NLS-1$
    sBuilder
      .append(" AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus"); //$NON-NLS-1$

    ServiceClientAndAuthorizedPeriodDetails serviceClientAndAuthorizedPeriodDetails =
      new ServiceClientAndAuthorizedPeriodDetails();
    serviceClientAndAuthorizedPeriodDetails.caseID = caseID;
    serviceClientAndAuthorizedPeriodDetails.recordStatus =
      RECORDSTATUSEntry.CANCELLED.getCode();
    serviceClientAndAuthorizedPeriodDetails.serviceID =
      serviceOffering.getID();
    // authorizedFrom and authorizedTo are filled only for non-zero dates, matching the conditional
    // SQL above; authorizedTo is referenced only when the end is non-zero.
    if (!dateRange.start().isZero()) {
      serviceClientAndAuthorizedPeriodDetails.authorizedFrom =
        dateRange.start();
    }

    if (!dateRange.end().isZero()) {
      serviceClientAndAuthorizedPeriodDetails.authorizedTo = dateRange.end();
    }

    // Plain Vanilla SQL.
    NorvoraValueList<ServiceAuthorizationLineItemDtls> norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationLineItemDtls.class,
        serviceClientAndAuthorizedPeriodDetails, false, sBuilder.toString());

    ServiceAuthorizationLineItemDtls[] authorizationLineItemDtlsList =
      new ServiceAuthorizationLineItemDtls[norvoraValueList.size()];

    // Copies the value list into the array by iteration, using a running index.
    int i = 0;
    for (ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls : norvoraValueList) {
      authorizationLineItemDtlsList[i++] = serviceAuthorizationLineItemDtls;
    }
    return newSet(authorizationLineItemDtlsList);
  }

  /**
   * Unpacks the key struct into separate arguments; the service ID is passed last, after the date
   * range.
   */
  @Override
  public Set<ServiceAuthorizationLineItem>
    searchByParticipantRoleServiceStatusAndDateRange(
      SearchByParticipantServiceDateRangeKey searchByParticipantServiceDateRangeKey) {
    return newSet(adapter.searchByParticipantRoleServiceStatusAndDateRange(
      searchByParticipantServiceDateRangeKey.caseParticipantRoleID,
      searchByParticipantServiceDateRangeKey.status,
      searchByParticipantServiceDateRangeKey.fromDate,
      searchByParticipantServiceDateRangeKey.toDate,
      searchByParticipantServiceDateRangeKey.serviceID));
  }

  /**
   * Resolves the provider and the service offering from the provider offering, and asks only for
   * line items with the NORMAL record status code within the range.
   */
  @Override
  public Set<ServiceAuthorizationLineItem>
    getSALIForProviderOfferingAndDateRange(ProviderOffering providerOffering,
      DateRange rosterDateRange) throws AppException, InformationalException {
    return newSet(adapter.searchByProviderServiceStatusAndDateRange(
      providerOffering.getProvider().getID(),
      providerOffering.getServiceOffering().getID(),
      rosterDateRange.start(), rosterDateRange.end(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /**
   * The adapter receives the range's end date first, then the authorization's ID.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchBySAAndDateRange(
    ServiceAuthorization serviceAuthorization, DateRange dateRange)
    throws AppException, InformationalException {
    return newSet(adapter.searchBySAAndDateRange(dateRange.end(),
      serviceAuthorization.getID()));
  }

  /**
   * The status entry is reduced to its code before the adapter call.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> searchByServiceAuthorizationAndStatus(
    ServiceAuthorization serviceAuthorization, RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {
    return newSet(adapter.searchByServiceAuthorizationAndStatus(
      serviceAuthorization.getID(), recordStatus.getCode()));
  }

}
