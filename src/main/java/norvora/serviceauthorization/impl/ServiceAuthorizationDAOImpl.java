/*
 * Guice singleton data-access object for service authorizations. Single-key lookups go to a shared
 * adapter, and the rows that come back are wrapped as entity objects. The three set-based searches
 * build SQL text at run time and run it through DynamicDataAccess. For each input role they add
 * one ServiceAuthorization alias and one ServiceAuthorizationClient alias, all tied to a single
 * serviceAuthorizationID, so an authorization is returned only when every role matches it.
 * Creation inserts a new authorization and then adds one line item whose provider and service
 * offering are resolved through their DAOs. The client counts add up rows from the entity layer,
 * keeping only authorizations whose derived status is complete or in progress.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationFactory;
import norvora.cpm.sl.entity.impl.ServiceAuthorizationAdapter;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashSet;
import java.util.Set;

@Singleton
public class ServiceAuthorizationDAOImpl extends StandardDAOImpl<ServiceAuthorization, ServiceAuthorizationDtls>
  implements ServiceAuthorizationDAO {

  /**
   * Used only in createServiceAuthorization, to get a fresh, unsaved authorization entity.
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;
  /**
   * This DAO and the service offering DAO below turn the request's non-zero IDs into the objects
   * handed to addLineItem.
   */
  @Inject
  protected ProviderDAO providerDAO;
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * One static adapter is shared by every instance. It is passed to the superclass and serves all
   * the single-key searches below.
   */
  protected final static ServiceAuthorizationAdapter adapter =
    new ServiceAuthorizationAdapter();
  
  /**
   * Created once when the class loads and shared by both countNoOfClientsServed overloads.
   * searchByServiceAndDateRange makes its own instance instead.
   */
  final protected static norvora.cpm.sl.entity.intf.ServiceAuthorization serviceAuthorizationEntity =
    ServiceAuthorizationFactory.newInstance();

  /**
   * The adapter is cast to the raw EntityAdapter type so it matches the superclass constructor's
   * generic parameter.
   */
  protected ServiceAuthorizationDAOImpl() {

    super((EntityAdapter)adapter, ServiceAuthorization.class);

  }

  @Override
  public Set<ServiceAuthorization>
    searchByConcernRoleIDAndCaseID(ConcernRoleAndCaseIDKey concernRoleAndCaseIDKey) {

    // newSet turns the adapter's detail rows into ServiceAuthorization entity objects.
    return newSet(adapter.searchByConcernRoleIDAndCaseID(
      concernRoleAndCaseIDKey.concernRoleID, concernRoleAndCaseIDKey.caseID));

  }

  @Override
  public Set<ServiceAuthorization>
    searchByCaseParticipantRoleID(CaseParticipantRoleKey caseParticipantRoleKey) {

    return newSet(adapter.searchByCaseParticipantRoleID(
      caseParticipantRoleKey.caseParticipantRoleID));

  }

  @Override
  public ServiceAuthorization findByReferenceNumber(String serviceAuthorizationReferenceNo) {
    // getEntity wraps the single detail row read by reference number as one entity.
    return getEntity(adapter.readByReferenceNo(serviceAuthorizationReferenceNo));
  }

  @Override
  public Set<ServiceAuthorization> readAll() {
    return newSet(adapter.readAll());
  }

  @Override
  public ServiceAuthorization createServiceAuthorization(CreateServiceAuthorizationRequest request)
    throws DuplicateLineItemException,
    InactiveCaseParticipantException, InvalidServiceSpecificationException,
    InvalidProviderSpecificationException, InformationalException, AppException {

    // The instance comes from the injected DAO rather than from this object, so it is created the
    // same way as other authorization entities.
    ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO.newInstance();
    serviceAuthorization.setCaseParticipantRoleID(request.getCaseParticipantRoleID());
    // The authorization is inserted before its line item is added, so it already exists when
    // addLineItem runs.
    serviceAuthorization.insert();

    // An ID of zero means no provider or service was specified
    Provider provider = request.getProviderID() == 0 ? null : providerDAO.get(request.getProviderID());
    ServiceOffering serviceOffering = request.getServiceID() == 0 ? null : serviceOfferingDAO.get(request.getServiceID());

    // Provider and serviceOffering may be null here when the request carried a zero ID. The
    // nominee and the stipulated-amount flag are passed through unchanged.
    serviceAuthorization.addLineItem(request.getUnitAmount(), request.getNoOfUnitsAuthorized(),
      request.getMaximumUnits(), request.getAuthorizedPeriod(),
      request.getUnitFrequency(), provider, serviceOffering,
      request.getIsStipulatedUnitAmount(), request.getNominee());

    return serviceAuthorization;
  }

  @Override
  public Set<ServiceAuthorization>
    searchByConcernRoleID(ConcernRoleKey concernRoleKey) {

    return newSet(adapter.searchByConcernRoleID(concernRoleKey.concernRoleID));

  }

  @Override
  public Set<ServiceAuthorization> searchByCaseParticipantRoles(
    Set<CaseParticipantRole> caseparticipantRoleList) throws AppException, InformationalException {

    // An empty input returns a new empty HashSet without running a query. Without this check the
    // FROM clause would end in a trailing comma, and the WHERE clause would name
    // ServiceAuthorization0, an alias that was never declared.
    if (0 == caseparticipantRoleList.size()) {
      return new HashSet<ServiceAuthorization>();
    }

    // The Set's iteration order decides which role gets which alias index. Every role's condition
    // has the same shape, so that order does not change which rows match.
    CaseParticipantRole[] caseParticipantRoleArray =
      new CaseParticipantRole[caseparticipantRoleList.size()];
    caseParticipantRoleArray = caseparticipantRoleList.toArray(caseParticipantRoleArray);
    StringBuilder sBuilder = new StringBuilder();
    String serviceAuthorizationClientTable = "ServiceAuthorizationClient";
    String serviceAuthorizationTable = "ServiceAuthorization";
    sBuilder.append(" SELECT ");
    sBuilder.append(" ServiceAuthorization.serviceAuthorizationID, ");
    sBuilder.append(" ServiceAuthorization.concernRoleID, ");
    sBuilder.append(" ServiceAuthorization.caseID, ");
    sBuilder.append(" ServiceAuthorization.caseParticipantRoleID,");
    sBuilder.append(" ServiceAuthorization.referenceNo,");
    sBuilder.append(" ServiceAuthorization.creationDate,");
    sBuilder.append(" ServiceAuthorization.recordStatus");
    sBuilder.append(" INTO ");
    sBuilder.append(" :serviceAuthorizationID,");
    sBuilder.append(" :concernRoleID, ");
    sBuilder.append(" :caseID, ");
    sBuilder.append(" :caseParticipantRoleID,");
    sBuilder.append(" :referenceNo,");
    sBuilder.append(" :creationDate,");
    sBuilder.append(" :recordStatus");
    // The un-numbered ServiceAuthorization alias is the one whose columns are selected. The
    // trailing comma is there because the numbered aliases follow.
    sBuilder.append(" FROM ServiceAuthorization ServiceAuthorization, ");

    // One aliased ServiceAuthorization and ServiceAuthorizationClient table per role
    for (int i = 0; i < caseParticipantRoleArray.length; i++) {
      // Every ServiceAuthorization alias is followed by a comma, because the client aliases always
      // come after it. For two roles the FROM list becomes ServiceAuthorization
      // ServiceAuthorization, ServiceAuthorization ServiceAuthorization0, ServiceAuthorization
      // ServiceAuthorization1, ServiceAuthorizationClient ServiceAuthorizationClient0,
      // ServiceAuthorizationClient ServiceAuthorizationClient1.
      sBuilder.append(" " + serviceAuthorizationTable);
      sBuilder.append(" " + serviceAuthorizationTable + i);
      sBuilder.append(" , ");
    }

    for (int i = 0; i < caseParticipantRoleArray.length; i++) {

      sBuilder.append(" " + serviceAuthorizationClientTable);
      sBuilder.append(" " + serviceAuthorizationClientTable + i);

      // Only client aliases get separating commas, so the list ends without a trailing comma
      // before WHERE.
      if (i != caseParticipantRoleArray.length - 1) {
        sBuilder.append(" , ");
      }
    }

    // Ties the selected alias to alias 0. The chained conditions below then carry that same ID to
    // every other alias.
    sBuilder.append(" WHERE ServiceAuthorization.serviceAuthorizationID = "
      + serviceAuthorizationTable + 0 + ".serviceAuthorizationID");

    // Chain the aliased tables together on serviceAuthorizationID
    if (caseParticipantRoleArray.length > 1) {

      // This adds one condition fewer than the number of roles. With 3 roles, i=0 adds
      // ServiceAuthorization0 = ServiceAuthorization1 and i=1 adds ServiceAuthorization1 =
      // ServiceAuthorization2, then (i+1)==2 breaks. The length > 1 guard stops a single role from
      // referring to ServiceAuthorization1, which does not exist.
      for (int i = 0; i < caseParticipantRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == caseParticipantRoleArray.length - 1) {
          break;
        }
      }

    }

    // Because ServiceAuthorizationClient0 is joined directly, an authorization with no client rows
    // produces no result row.
    sBuilder.append(" AND " + serviceAuthorizationTable + 0
      + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
      + 0 + ".serviceAuthorizationID");

    if (caseParticipantRoleArray.length > 1) {

      for (int i = 0; i < caseParticipantRoleArray.length; i++) {

        // The client aliases are chained the same way, so every client alias must belong to the
        // same authorization.
        sBuilder.append(" AND " + serviceAuthorizationClientTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == caseParticipantRoleArray.length - 1) {
          break;
        }
      }

    }

    // Each role gets its own bracketed condition: it must be the ID on one of the authorization's
    // client rows, or the authorization's own caseParticipantRoleID. For roles 10 and 20 the
    // clause is AND ( ServiceAuthorizationClient0.caseParticipantRoleID = 10 OR
    // ServiceAuthorization0.caseParticipantRoleID = 10 ) AND ( ...1 ... = 20 ... ).
    for (int i = 0; i < caseParticipantRoleArray.length; i++) {

      sBuilder.append(" AND ");

      sBuilder.append(" ( ");
      // Role IDs are written into the SQL text as numeric literals, which is why the query has no
      // bind parameters.
      sBuilder.append(serviceAuthorizationClientTable + i
        + ".caseParticipantRoleID = " + caseParticipantRoleArray[i].getID());

      sBuilder.append(" OR ");

      sBuilder.append(serviceAuthorizationTable + i
        + ".caseParticipantRoleID = " + caseParticipantRoleArray[i].getID());
      sBuilder.append(" ) ");

    }

    // The query has no bind parameters, so null is passed as the key when it runs.
    // The selected columns are read back into ServiceAuthorizationDtls through the INTO names.
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationDtls.class, null, false,
        sBuilder.toString());

    // The value list is copied into a typed array because newSet takes detail rows in an array.
    // Since each client alias can match any of an authorization's client rows, one authorization
    // may show up in more than one row.
    ServiceAuthorizationDtls[] serviceAuthorizationDtlsList =
      new ServiceAuthorizationDtls[norvoraValueList.size()];
    for (int i = 0; i < norvoraValueList.size(); i++) {
      serviceAuthorizationDtlsList[i] =
        (ServiceAuthorizationDtls) norvoraValueList.get(i);
    }

    return newSet(serviceAuthorizationDtlsList);
  }

  @Override
  public Set<ServiceAuthorization> searchByConcernRoles(Set<ConcernRole> concernRoles)
    throws AppException, InformationalException {

    // Same empty-input rule and the same alias layout as the case participant role search, but
    // each condition tests concernRoleID instead.
    if (0 == concernRoles.size()) {
      return new HashSet<ServiceAuthorization>();
    }

    ConcernRole[] concernRoleArray =
      new ConcernRole[concernRoles.size()];
    concernRoleArray = concernRoles.toArray(concernRoleArray);
    StringBuilder sBuilder = new StringBuilder();
    String serviceAuthorizationClientTable = "ServiceAuthorizationClient";
    String serviceAuthorizationTable = "ServiceAuthorization";
    sBuilder.append(" SELECT ");
    sBuilder.append(" ServiceAuthorization.serviceAuthorizationID, ");
    sBuilder.append(" ServiceAuthorization.concernRoleID, ");
    sBuilder.append(" ServiceAuthorization.caseID, ");
    sBuilder.append(" ServiceAuthorization.caseParticipantRoleID,");
    sBuilder.append(" ServiceAuthorization.referenceNo,");
    sBuilder.append(" ServiceAuthorization.creationDate,");
    sBuilder.append(" ServiceAuthorization.recordStatus");
    sBuilder.append(" INTO ");
    sBuilder.append(" :serviceAuthorizationID,");
    sBuilder.append(" :concernRoleID, ");
    sBuilder.append(" :caseID, ");
    sBuilder.append(" :caseParticipantRoleID,");
    sBuilder.append(" :referenceNo,");
    sBuilder.append(" :creationDate,");
    sBuilder.append(" :recordStatus");
    sBuilder.append(" FROM ServiceAuthorization ServiceAuthorization, ");

    for (int i = 0; i < concernRoleArray.length; i++) {
      sBuilder.append(" " + serviceAuthorizationTable);
      sBuilder.append(" " + serviceAuthorizationTable + i);
      sBuilder.append(" , ");
    }

    // As in the role search, client aliases are separated by commas only between entries.
    for (int i = 0; i < concernRoleArray.length; i++) {

      sBuilder.append(" " + serviceAuthorizationClientTable);
      sBuilder.append(" " + serviceAuthorizationClientTable + i);

      if (i != concernRoleArray.length - 1) {
        sBuilder.append(" , ");
      }
    }

    // As in the case participant role search, this query has no bind parameters, so null is
    // passed as the key when it runs.
    sBuilder.append(" WHERE ServiceAuthorization.serviceAuthorizationID = "
      + serviceAuthorizationTable + 0 + ".serviceAuthorizationID");

    // Needs more than one concern role, for the same reason as in the role search; with n roles
    // this adds n-1 ServiceAuthorization links.
    if (concernRoleArray.length > 1) {

      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == concernRoleArray.length - 1) {
          break;
        }
      }

    }

    sBuilder.append(" AND " + serviceAuthorizationTable + 0
      + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
      + 0 + ".serviceAuthorizationID");

    // Chains n-1 client aliases onto one shared serviceAuthorizationID.
    if (concernRoleArray.length > 1) {

      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationClientTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == concernRoleArray.length - 1) {
          break;
        }
      }

    }

    // Every concern role must appear on one of the authorization's client rows or be its own
    // concernRoleID.
    for (int i = 0; i < concernRoleArray.length; i++) {

      sBuilder.append(" AND ");

      sBuilder.append(" ( ");
      sBuilder.append(serviceAuthorizationClientTable + i
        +
        ".concernRoleID = " + concernRoleArray[i].getID());

      sBuilder.append(" OR ");

      sBuilder.append(serviceAuthorizationTable + i + ".concernRoleID = " + concernRoleArray[i].getID());
      sBuilder.append(" ) ");
    }

    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationDtls.class, null, false, sBuilder.toString());

    ServiceAuthorizationDtls[] serviceAuthorizationDtlsList =
      new ServiceAuthorizationDtls[norvoraValueList.size()];
    for (int i = 0; i < norvoraValueList.size(); i++) {
      serviceAuthorizationDtlsList[i] =
        (ServiceAuthorizationDtls) norvoraValueList.get(i);
    }

    return newSet(serviceAuthorizationDtlsList);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<ServiceAuthorization> searchByConcernRolesAndCase(Set<ConcernRole> concernRoles,
    long caseID) throws AppException, InformationalException {

    // An empty set returns at once, so caseID is never checked when there are no concern roles.
    if (0 == concernRoles.size()) {
      return new HashSet<ServiceAuthorization>();
    }

    ConcernRole[] concernRoleArray =
      new ConcernRole[concernRoles.size()];
    concernRoleArray = concernRoles.toArray(concernRoleArray);
    StringBuilder sBuilder = new StringBuilder();
    String serviceAuthorizationClientTable = "ServiceAuthorizationClient";
    String serviceAuthorizationTable = "ServiceAuthorization";
    sBuilder.append(" SELECT ");
    sBuilder.append(" ServiceAuthorization.serviceAuthorizationID, ");
    sBuilder.append(" ServiceAuthorization.concernRoleID, ");
    sBuilder.append(" ServiceAuthorization.caseID, ");
    sBuilder.append(" ServiceAuthorization.caseParticipantRoleID,");
    sBuilder.append(" ServiceAuthorization.referenceNo,");
    sBuilder.append(" ServiceAuthorization.creationDate,");
    sBuilder.append(" ServiceAuthorization.recordStatus");
    sBuilder.append(" INTO ");
    sBuilder.append(" :serviceAuthorizationID,");
    sBuilder.append(" :concernRoleID, ");
    sBuilder.append(" :caseID, ");
    sBuilder.append(" :caseParticipantRoleID,");
    sBuilder.append(" :referenceNo,");
    sBuilder.append(" :creationDate,");
    sBuilder.append(" :recordStatus");
    sBuilder.append(" FROM ServiceAuthorization ServiceAuthorization, ");

    for (int i = 0; i < concernRoleArray.length; i++) {
      sBuilder.append(" " + serviceAuthorizationTable);
      sBuilder.append(" " + serviceAuthorizationTable + i);
      sBuilder.append(" , ");
    }

    for (int i = 0; i < concernRoleArray.length; i++) {

      sBuilder.append(" " + serviceAuthorizationClientTable);
      sBuilder.append(" " + serviceAuthorizationClientTable + i);

      if (i != concernRoleArray.length - 1) {
        sBuilder.append(" , ");
      }
    }

    sBuilder.append(" WHERE ServiceAuthorization.serviceAuthorizationID = "
      + serviceAuthorizationTable + 0 + ".serviceAuthorizationID");

    if (concernRoleArray.length > 1) {

      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == concernRoleArray.length - 1) {
          break;
        }
      }

    }

    sBuilder.append(" AND " + serviceAuthorizationTable + 0
      + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
      + 0 + ".serviceAuthorizationID");

    if (concernRoleArray.length > 1) {

      for (int i = 0; i < concernRoleArray.length; i++) {

        sBuilder.append(" AND " + serviceAuthorizationClientTable + i
          + ".serviceAuthorizationID = " + serviceAuthorizationClientTable
          + (i + 1) + ".serviceAuthorizationID ");

        if ((i + 1) == concernRoleArray.length - 1) {
          break;
        }
      }

    }

    // Each role's group is ((concern role on client i OR on authorization i) AND (caseID on client
    // i OR on authorization i)). The two halves are tested separately, so a concern role found on
    // a client row can pair with a caseID found on the authorization row. For role 7 and case 99
    // the group is (( ServiceAuthorizationClient0.concernRoleID = 7 OR
    // ServiceAuthorization0.concernRoleID = 7 ) AND ( ServiceAuthorizationClient0.caseID = 99 OR
    // ServiceAuthorization0.caseID = 99 )).
    for (int i = 0; i < concernRoleArray.length; i++) {

      sBuilder.append(" AND ");

      sBuilder.append(" (( ");
      sBuilder.append(serviceAuthorizationClientTable + i
        + ".concernRoleID = " + concernRoleArray[i].getID());

      sBuilder.append(" OR ");

      sBuilder.append(serviceAuthorizationTable + i + ".concernRoleID = " + concernRoleArray[i].getID());

      sBuilder.append(" ) ");

      sBuilder.append(" AND ");
      sBuilder.append(" ( ");
      sBuilder.append(serviceAuthorizationClientTable + i
        + ".caseID = " + caseID);

      sBuilder.append(" OR ");

      sBuilder.append(serviceAuthorizationTable + i + ".caseID = " + caseID);
      sBuilder.append(" )) ");

    }

    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(ServiceAuthorizationDtls.class, null, false, sBuilder.toString());

    ServiceAuthorizationDtls[] serviceAuthorizationDtlsList =
      new ServiceAuthorizationDtls[norvoraValueList.size()];
    for (int i = 0; i < norvoraValueList.size(); i++) {
      serviceAuthorizationDtlsList[i] =
        (ServiceAuthorizationDtls) norvoraValueList.get(i);
    }

    return newSet(serviceAuthorizationDtlsList);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Double countNoOfClientsServed(Provider providerObj,
    RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {
    // Starts at zero, so an empty result list returns 0.0.
    Double noOfClientsServed = 0D;
    CountClientsServedKey key = new CountClientsServedKey();
    // The key carries the record status code and the provider's ID. The entity search uses it to
    // return one count row per resource.
    key.recordStatus = recordStatus.getCode();
    key.resourceID = providerObj.getID();

    ServiceAuthorizationCountDetailsList detailsList =
      serviceAuthorizationEntity.searchServiceAuthClientsServedForProvider(key);

    // Only completed or in-progress service authorizations are counted
    for (int i = 0; i < detailsList.dtls.size(); i++) {
      // Each row's resourceID is loaded through this DAO's get as a ServiceAuthorization, and get
      // is called up to twice per row to test both statuses. For rows (A, count 3, COMPLETE), (B,
      // count 2, INPROGRESS) and (C, count 4, any other status), the result is 5.0.
      if (((ServiceAuthorization) get(detailsList.dtls.item(
        i).resourceID)).getDerivedStatus().equals(
          ServiceAuthorizationLineItemDerivedStatus.COMPLETE) ||
          ((ServiceAuthorization) get(detailsList.dtls.item(
            i).resourceID)).getDerivedStatus().equals(
              ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)) {
        // The row count is unboxed, added and reboxed as a Double on each match.
        noOfClientsServed = noOfClientsServed + detailsList.dtls.item(i).count;
      }
    }

    return noOfClientsServed;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Double countNoOfClientsServed(ProviderOffering providerOfferingObj,
    RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {

    // Works the same way as the provider overload, but the key's resourceID is the provider
    // offering's ID and the entity search is the provider-offering variant.
    Double noOfClientsServed = 0D;
    CountClientsServedKey key = new CountClientsServedKey();
    key.recordStatus = recordStatus.getCode();
    key.resourceID = providerOfferingObj.getID();

    ServiceAuthorizationCountDetailsList detailsList =
      serviceAuthorizationEntity.searchServiceAuthClientsServedForProviderOffering(key);

    for (int i = 0; i < detailsList.dtls.size(); i++) {

      // Only rows whose loaded authorization has derived status COMPLETE or INPROGRESS add their
      // count.
      if (((ServiceAuthorization) get(detailsList.dtls.item(
        i).resourceID)).getDerivedStatus().equals(
          ServiceAuthorizationLineItemDerivedStatus.COMPLETE) ||
          ((ServiceAuthorization) get(detailsList.dtls.item(
            i).resourceID)).getDerivedStatus().equals(
              ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)) {
        noOfClientsServed = noOfClientsServed + detailsList.dtls.item(i).count;
      }
    }

    return noOfClientsServed;
  }

  @Override
  public BatchProcessingIDList searchByServiceAndDateRange(SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey)
    throws AppException, InformationalException {

    // A new entity instance is made on each call, and the key is passed on unchanged, so filtering
    // by service, status and dates happens entirely in the entity layer.
    norvora.cpm.sl.entity.intf.ServiceAuthorization serviceAuthorizationObj =
      ServiceAuthorizationFactory.newInstance();

    return serviceAuthorizationObj.searchByServiceAndDateRange(
      searchByServiceStatusAndDateRangeKey);
  }

}
