/*
 * Gathers payment and service-delivery figures from three kinds of record: service invoice line
 * items, placements and provider roster (attendance) line items. Each payment lookup turns a
 * completed record into a PaymentInformationImpl. It asks PaymentProcessing for the record's
 * instruction line item or items, and reports the client instead of the provider when the
 * instruction pays the provider. Most public methods fire a pre event before any lookup and a post
 * event after it, through injected event dispatcher factories. The constructor fills every
 * injected DAO and helper from the Guice injector, so they are usable once construction returns.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.ListOverUnderPaymentKey;
import norvora.core.facade.struct.ReassessmentResultDetails;
import norvora.core.facade.struct.ReassessmentResultDetailsList;
import norvora.core.fact.ConcernRoleAlternateIDFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.intf.ConcernRoleAlternateID;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.impl.CaseParticipantRoleAdapter;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.infrastructure.assessment.impl.OverUnderPaymentBreakdownDAO;
import norvora.core.sl.infrastructure.paymentcorrection.impl.PaymentCorrection;
import norvora.core.sl.infrastructure.paymentcorrection.impl.PaymentCorrectionEvidenceDAO;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseIDKeyList;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1List;
import norvora.core.struct.ConcernRoleAlternateIDKey1;
import norvora.core.struct.ConcernRoleAlternateReadKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.intf.ProviderFinancial;
import norvora.cpm.facade.struct.ReassessmentResults;
import norvora.cpm.facade.struct.ReassessmentResultsList;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetails;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationFactory;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.RelatedReferenceKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.casemanager.impl.NomineeOverUnderPaymentDAO;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * This class provides implementation for the {@link FinancialAPI} interface.
 * The class contains 
 * public method to retrieve payment information and service delivery summary
 * information for a concern role, case or service or any combination for attendance and invoice.
 * The class also contains public methods to list reassessment results, retrieve payment history details and check for payment made
 * for a provider and service authorization.
 */
public class FinancialAPIImpl implements FinancialAPI {
  /** Default constructor */
  protected FinancialAPIImpl() {
    // Populates every @Inject field of this instance from the shared injector; without this step
    // the DAO, PaymentProcessing and dispatcher fields stay null and the first lookup fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents> retrievePaymentInformationForServiceAuthorizationEventDispatcherFactory;

  /** {@inheritDoc}*/
  @Override
  public Set<PaymentInformation> retrievePaymentInformation(final Long caseID,
    final Long clientID, final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // The pre event receives the raw arguments before they are interpreted, so handlers see a zero
    // ID or a null offering exactly as passed.
    retrievePaymentInformationEventDispatcherFactory
      .get(FinancialAPIRetrievePaymentInformationEvents.class)
      .preRetrievePaymentInformation(this, caseID, clientID, serviceOffering);

    // A zero ID or a null offering turns that filter off rather than matching nothing; clientID
    // and caseID are unboxed below, so they must not be null.
    boolean searchByClientID = true;
    boolean searchByCaseID = true;
    boolean searchByServiceID = true;

    if (clientID.longValue() == 0) {
      searchByClientID = false;
    }
    if (caseID.longValue() == 0) {
      searchByCaseID = false;
    }
    if (serviceOffering == null) {
      searchByServiceID = false;
    }

    final Set<PaymentInformation> paymentInformationSet = new HashSet<>();
    InstructionLineItemDtlsList iliDtlsList = new InstructionLineItemDtlsList();
    InstructionLineItemDtls iliDtls = null;
    // With no offering the ID stays 0, but searchByServiceID is false, so the DAO is told to
    // ignore it.
    long serviceOfferingID = 0;

    if (serviceOffering != null) {
      serviceOfferingID = serviceOffering.getID();
    }
    
    // One DAO query applies whichever of the three filters are switched on, so with all three off
    // it is not narrowed by client, case or service.
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO.searchByConcernRoleIDCaseIDServiceID(
      clientID, caseID, serviceOfferingID, searchByClientID, searchByCaseID,
      searchByServiceID);

    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

      // Only completed invoice lines count as paid; lines in any other status add nothing.
      if (serviceInvoiceLineItem.getStatus().equals(
        ServiceInvoiceLineItemStatusEntry.COMPLETE)) {

        iliDtls = new InstructionLineItemDtls();
        // The instruction line item supplies the amount actually paid, the payee concern role and
        // the financial instruction ID for this invoice line.
        iliDtls = paymentProcessing.getILIforSILI(serviceInvoiceLineItem);
        long paymentInfoClientID = iliDtls.concernRoleID;

        // When the instruction pays the provider, the payee ID would be the provider's, so the
        // invoice line's client is reported instead; for example payee 500 equal to provider 500
        // gives the line's client, say 42, while a payee of 42 is kept as is.
        if (iliDtls.concernRoleID == serviceInvoiceLineItem.getProvider().getID()) {
          paymentInfoClientID = serviceInvoiceLineItem.getClientID();

        }

        // Pairs the invoiced amount with the paid amount and uses the line's service dates as the
        // payment period.
        final PaymentInformation paymentInformation = new PaymentInformationImpl(
          serviceInvoiceLineItem.getAmountInvoiced(), iliDtls.amount,
          paymentInfoClientID, new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo()),
          serviceInvoiceLineItem.getProvider().getID(),
          serviceInvoiceLineItem.getServiceOffering().getID(),
          serviceInvoiceLineItem.getNumberOfUnits(), iliDtls.finInstructionID);
        // Entries go into a HashSet, so whether two look-alike payments both survive depends on
        // PaymentInformationImpl's equals and hashCode.
        paymentInformationSet.add(paymentInformation);
      }
    }

    // Placements reached through more than one case participant role are gathered in one set
    // before payments are built from them.
    final Set<Placement> placementSet = new HashSet<Placement>();
    final CaseParticipantRole caseParticipantRoleObj = CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRole_eoCaseIDKey caseIDKey = new CaseParticipantRole_eoCaseIDKey();
    final ListCaseParticipantRoleByParticipantKey participantKey = new ListCaseParticipantRoleByParticipantKey();
    // Without a case, the placements are found through the client's own case participant roles.
    caseIDKey.caseID = caseID;
    // Both keys are filled, but only the one matching searchByCaseID is used by the conditional
    // search that follows.
    participantKey.participantRoleID = clientID;
    final CaseParticipantRoleDtlsList caseParticipantRoleDtlsList = searchByCaseID
      ? caseParticipantRoleObj.searchByCaseID(caseIDKey)
      : caseParticipantRoleObj.listCaseParticipantRoleByParticipantID(participantKey);
    for(int i = 0; i < caseParticipantRoleDtlsList.dtls.size(); i++){
      Set<Placement> placements = new HashSet<Placement>();
      // Keeps only roles held by the requested client, or every role when clientID is 0; for
      // example a case with roles for participants 42 and 77 and clientID 42 yields only 42's
      // placements.
      if(caseParticipantRoleDtlsList.dtls.item(i).participantRoleID == clientID || clientID == 0) {
        placements = placementDAO.searchPlacementsByCaseParticipantRole(caseParticipantRoleDtlsList.dtls.item(i).caseParticipantRoleID);
        placementSet.addAll(placements);
      }
    }
    for (final Placement placement : placementSet) {

      DateTime startDateTime, endDateTime;

      // Only offerings flagged for placement payments produce instruction line items; otherwise an
      // empty list means the placement adds no entries.
      if (placement.getProviderOffering().getServiceOffering().getPlacementPaymentInd()) {
        iliDtlsList = paymentProcessing.getILIforPlacement(placement);
      } else {
        iliDtlsList = new InstructionLineItemDtlsList();
      }

      // The start is shifted into the user's time zone before being cut to a date, so the reported
      // period matches what the user sees.
      startDateTime = TimeZoneUtility.getTimeZoneAdjustedDateTime(
        placement.getDateTimeRange().start(),
        TransactionInfo.getUserTimeZone());
      endDateTime = placement.getDateTimeRange().end();

      // A zero end marks an open-ended placement and is kept as zero rather than being time-zone
      // shifted.
      if (!DateTime.kZeroDateTime.equals(placement.getDateTimeRange().end())) {

        endDateTime = TimeZoneUtility.getTimeZoneAdjustedDateTime(
          placement.getDateTimeRange().end(),
          TransactionInfo.getUserTimeZone());

      }

      // Truncates both date-times to dates so the placement period has the same shape as invoice
      // and roster periods.
      final Date startDate = new Date(startDateTime);
      final Date endDate = new Date(endDateTime);

      for (int i = 0; i < iliDtlsList.dtls.size(); i++) {
        long paymentInfoClientID = iliDtlsList.dtls.item(i).concernRoleID;

        // When the instruction pays the provider, the client is read from the placement's case
        // participant role, since a placement carries no client ID of its own here.
        if (iliDtlsList.dtls.item(i).concernRoleID == placement.getProviderOffering().getProvider().getID()) {
          norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRole = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance();
          norvora.core.sl.entity.struct.CaseParticipantRoleKey caseParticipantRoleKey = new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
          caseParticipantRoleKey.caseParticipantRoleID = placement.getCaseParticipantRoleID();
          norvora.core.sl.entity.struct.CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
          paymentInfoClientID = caseParticipantRoleDtls.participantRoleID;
        }

        // Placements have no invoice, so the invoiced amount is zero, the unit count is fixed at 1
        // and the financial instruction ID is passed as 0.
        final PaymentInformation paymentInformation = new PaymentInformationImpl(
          new Money(0.0), iliDtlsList.dtls.item(i).amount, paymentInfoClientID,
          new DateRange(startDate, endDate), placement.getProviderOffering()
            .getProvider().getID(), placement.getProviderOffering()
            .getServiceOffering().getID(), 1, 0);
        paymentInformationSet.add(paymentInformation);

      }
    }

    // Retrieve payment information for attendance
    retrievePaymentInformationForAttendance(caseID, clientID,
      serviceOfferingID, searchByClientID, searchByCaseID,
      searchByServiceID, iliDtls, paymentInformationSet);

    // The post event is given the same set object that this method then returns, after all three
    // sources have been added.
    retrievePaymentInformationEventDispatcherFactory
      .get(FinancialAPIRetrievePaymentInformationEvents.class)
      .postRetrievePaymentInformation(this, caseID, clientID, serviceOffering,
        paymentInformationSet);

    return paymentInformationSet;

  }

  /** {@inheritDoc} */
  @Override
  public Set<PaymentInformation> retrievePaymentInformation(
    final ServiceAuthorization serviceAuthorization)
    throws AppException, InformationalException {
    // The pre event for the authorization variant fires before any line item is read.
    retrievePaymentInformationForServiceAuthorizationEventDispatcherFactory
      .get(FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents.class)
      .preRetrievePaymentInformation(this, serviceAuthorization);

    final Set<PaymentInformation> paymentInformationSet = new HashSet<>();

    // Payments are reached through the authorization's line items, not through client or case
    // filters.
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO.searchByServiceAuthorization(serviceAuthorization);

    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {

      // Each invoice line is found through the authorization line item it was billed against.
      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO.searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        final DateRange siliDateRange = new DateRange(
          serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

        // A line counts only if complete and its service dates overlap its authorization line
        // item's range; for example an authorization line covering days 1 to 90 includes an
        // invoice for days 75 to 105 but not one for days 91 to 120.
        if (serviceInvoiceLineItem.getStatus().equals(
          ServiceInvoiceLineItemStatusEntry.COMPLETE)
          && serviceInvoiceLineItem.getServiceAuthorizationLineItem().getDateRange().overlapsWith(
            siliDateRange)) {
          InstructionLineItemDtls iliDtls = new InstructionLineItemDtls();

          iliDtls = paymentProcessing.getILIforSILI(serviceInvoiceLineItem);

          long paymentInfoClientID = iliDtls.concernRoleID;
          if (iliDtls.concernRoleID == serviceInvoiceLineItem.getProvider().getID()) {
            paymentInfoClientID = serviceInvoiceLineItem.getClientID();
          }

          // This constructor also records the instruction line item's ID, category, delivery
          // method, due date and case nominee, which the filter-based lookups leave out.
          final PaymentInformation paymentInformation = new PaymentInformationImpl(
            serviceInvoiceLineItem.getAmountInvoiced(),
            iliDtls.amount,
            paymentInfoClientID,
            new DateRange(
              serviceInvoiceLineItem.getServiceDateFrom(),
              serviceInvoiceLineItem.getServiceDateTo()),
            serviceInvoiceLineItem.getProvider().getID(),
            serviceInvoiceLineItem.getServiceOffering().getID(),
            serviceInvoiceLineItem.getNumberOfUnits(),
            iliDtls.finInstructionID,
            iliDtls.instructLineItemID,
            iliDtls.instructLineItemCategory,
            iliDtls.deliveryMethodType,
            iliDtls.dueDate,
            iliDtls.caseNomineeID);
          paymentInformationSet.add(paymentInformation);
        }

      }
    }

    // Attendance lines are only included when complete and falling within
    // their linked service authorization line items.
    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchByServiceAuthorizarion(serviceAuthorization);

      // Roster lines are found through the authorization itself and checked against every
      // authorization line item they are linked to.
      for (final ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
        Set<PRLISALILink> prlisalilinks = prliSALILinkDAO.searchByProviderRosterLineItem(
          providerRosterLineItem);
        // Starts true, so a roster line with no links is treated as within its authorization; any
        // single non-overlapping link clears it.
        boolean doesPRLIFallWithinSALI =  true;
        for (PRLISALILink prlisalilink : prlisalilinks) {
          if (!prlisalilink.getServiceAuthorizationLineItem().getDateRange().overlapsWith(
            providerRosterLineItem.getDateRange())) {
            doesPRLIFallWithinSALI = false;
          }
        }
        // Both conditions must hold: completed lifecycle state and every linked authorization line
        // overlapping the roster line's range.
        if (providerRosterLineItem.getLifecycleState().equals(
          PRLIStatusEntry.COMPLETE)
          && doesPRLIFallWithinSALI) {

              InstructionLineItemDtls iliDtls = new InstructionLineItemDtls();
  
              iliDtls = paymentProcessing.getILIforProviderRosterLineItem(providerRosterLineItem);
  
              long paymentInfoClientID = iliDtls.concernRoleID;
              // Same payee swap as for invoices: a provider payee is replaced by the roster line's
              // client.
              if (iliDtls.concernRoleID == providerRosterLineItem.getProvider().getID()) {
                paymentInfoClientID = providerRosterLineItem.getClient().getID();
              }
  
              // The invoiced amount is zero for attendance; units come from the units delivered,
              // narrowed to short.
              final PaymentInformation paymentInformation = new PaymentInformationImpl(
                new Money(0.0),
                iliDtls.amount,
                paymentInfoClientID,
                new DateRange(
                  providerRosterLineItem.getServiceDateFrom(),
                  providerRosterLineItem.getServiceDateTo()),
                providerRosterLineItem.getProvider().getID(),
                providerRosterLineItem.getRoster().getServiceOffering().getID(),
                providerRosterLineItem.getUnitsDelivered().shortValue(),
                iliDtls.finInstructionID,
                iliDtls.instructLineItemID,
                iliDtls.instructLineItemCategory,
                iliDtls.deliveryMethodType,
                iliDtls.dueDate,
                iliDtls.caseNomineeID);
  
              // Attendance entries whose resolved client ID is 0 are dropped, a check the invoice
              // branch of this method does not make.
              if (paymentInformation.getClientID() != 0) {
                paymentInformationSet.add(paymentInformation);
              }
          }
      }
    // END OF LIST-LOOP

    retrievePaymentInformationForServiceAuthorizationEventDispatcherFactory
      .get(FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents.class)
      .postRetrievePaymentInformation(this, serviceAuthorization,
        paymentInformationSet);
    // The returned set may mix invoice and attendance payments for the one authorization.
    return paymentInformationSet;

  }

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIRetrieveServiceDeliverySummaryInformationEvents> retrieveServiceDeliverySummaryInformationEventDispatcherFactory;

  /** {@inheritDoc} */
  @Override
  public ServiceDeliverySummaryInformation retrieveServiceDeliverySummaryInformation(
    final ServiceOffering serviceOffering, final Long caseID, final Long clientID) {
    // The pre event fires for this overload even when it is reached from the case participant role
    // overload.
    retrieveServiceDeliverySummaryInformationEventDispatcherFactory.get(
      FinancialAPIRetrieveServiceDeliverySummaryInformationEvents.class)
      .preRetrieveServiceDeliverySummaryInformation(this, serviceOffering,
        caseID, clientID);
    // Zero dates act as an "unset" marker, so the first record found seeds both bounds; if nothing
    // is found both stay zero.
    Date earliestDate = Date.kZeroDate;
    Date latestDate = Date.kZeroDate;
    Integer numberOfUnits = 0;
    boolean clientPresent = false, casePresent = false, serviceIDPresent =
      false;

    // Comparing 0L with the Long unboxes it, so a null clientID or caseID fails here rather than
    // meaning "no filter".
    if (0L != clientID) {
      clientPresent = true;
    }

    if (0L != caseID) {
      casePresent = true;
    }

    if (serviceOffering != null) {
      serviceIDPresent = true;
    }

    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      new HashSet<ServiceInvoiceLineItem>();
    // Both branches run the same query; without an offering the ID is 0 and the service filter is
    // switched off.
    if (serviceIDPresent) {
      serviceInvoiceLineItems =
        serviceInvoiceLineItemDAO.searchByConcernRoleIDCaseIDServiceID(clientID,
        caseID, serviceOffering.getID(), clientPresent, casePresent,
        serviceIDPresent);
    } else {
      serviceInvoiceLineItems =
        serviceInvoiceLineItemDAO.searchByConcernRoleIDCaseIDServiceID(clientID,
            caseID,
            0L, clientPresent, casePresent,
          serviceIDPresent);
    }

    // Roster lines are consulted only when no invoice lines match, so the summary comes from
    // invoices or from attendance, never from both.
    if (!serviceInvoiceLineItems.isEmpty()) {
      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        // The first record sets both bounds directly; later ones can only widen them.
        if (earliestDate.isZero() && latestDate.isZero()) {
          earliestDate = serviceInvoiceLineItem.getServiceDateFrom();
          latestDate = serviceInvoiceLineItem.getServiceDateTo();
        } else {

          // Widens the range outward; for example bounds of days 10 to 20 and a line for days 5 to
          // 15 move the earliest to 5 and leave the latest at 20.
          if (earliestDate.after(serviceInvoiceLineItem.getServiceDateFrom())) {
            earliestDate = serviceInvoiceLineItem.getServiceDateFrom();
          }

          if (latestDate.before(serviceInvoiceLineItem.getServiceDateTo())) {
            latestDate = serviceInvoiceLineItem.getServiceDateTo();
          }
        }
        // Units are summed across all matching invoice lines regardless of status.
        numberOfUnits = numberOfUnits + serviceInvoiceLineItem.getNumberOfUnits();
      }
    } else {

      Set<ProviderRosterLineItem> providerRosterLineItems =
        new HashSet<ProviderRosterLineItem>();
      // Mirrors the invoice query for attendance, again passing 0 with the service filter off when
      // there is no offering.
      if (serviceIDPresent) {
        providerRosterLineItems =
          providerRosterLineItemDAO.searchByConcernRoleCaseService(clientID, caseID,
            serviceOffering.getID(), clientPresent, casePresent, serviceIDPresent);
      } else {
        providerRosterLineItems =
          providerRosterLineItemDAO.searchByConcernRoleCaseService(clientID, caseID,
              0L,
              clientPresent, casePresent,
          serviceIDPresent);
      }
      for (final ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

        // Roster lines seed and widen the bounds exactly as invoice lines do.
        if (earliestDate.isZero() && latestDate.isZero()) {
          earliestDate = providerRosterLineItem.getServiceDateFrom();
          latestDate = providerRosterLineItem.getServiceDateTo();
        } else {

          if (earliestDate
            .after(providerRosterLineItem.getServiceDateFrom())) {
            earliestDate = providerRosterLineItem.getServiceDateFrom();
          }

          if (latestDate.before(providerRosterLineItem.getServiceDateTo())) {
            latestDate = providerRosterLineItem.getServiceDateTo();
          }
        }
        // Attendance units are narrowed to short before being added to the running total.
        numberOfUnits = numberOfUnits
          + providerRosterLineItem.getUnitsDelivered().shortValue();
      }

    }

    // When neither source matches, the summary holds two zero dates and zero units.
    final ServiceDeliverySummaryInformation deliverySummaryInformation =
      new ServiceDeliverySummaryInformationImpl(earliestDate, latestDate,
        numberOfUnits);

    // The post event receives the built summary along with the original filters.
    retrieveServiceDeliverySummaryInformationEventDispatcherFactory
      .get(FinancialAPIRetrieveServiceDeliverySummaryInformationEvents.class)
      .postRetrieveServiceDeliverySummaryInformation(this, serviceOffering,
        caseID, clientID, deliverySummaryInformation);

    return deliverySummaryInformation;

  }

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIRetrieveServiceDelivrySummaryInformationEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIRetrieveServiceDelivrySummaryInformationEvents> retrieveServiceDelivrySummaryInformationEventsDispatcherFactory;

  /** {@inheritDoc} */
  @Override
  public ServiceDeliverySummaryInformation retrieveServiceDeliverySummaryInformation(
    final ServiceOffering serviceOffering, final Long caseparticipantRoleID) {

    // This overload fires its own pre and post events around the nested call, which fires the
    // other overload's events as well.
    retrieveServiceDelivrySummaryInformationEventsDispatcherFactory.get(
      FinancialAPIRetrieveServiceDelivrySummaryInformationEvents.class)
      .preRetrieveServiceDeliverySummaryInformation(this, serviceOffering,
        caseparticipantRoleID);

    ServiceDeliverySummaryInformation serviceDeliverySummaryInformation;

    // A non-zero case participant role is resolved into its case and participant IDs, which then
    // act as the case and client filters.
    if (caseparticipantRoleID.longValue() != 0L) {
      CaseParticipantRoleAdapter caseParticipantRoleAdapter = new CaseParticipantRoleAdapter();
      CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRoleAdapter.read(
        caseparticipantRoleID, false);
      serviceDeliverySummaryInformation = retrieveServiceDeliverySummaryInformation(
        serviceOffering, Long.valueOf(caseParticipantRoleDtls.caseID),
        Long.valueOf(caseParticipantRoleDtls.participantRoleID));
    } else {

      // A zero role ID means no case or client filter, so only the offering, if any, narrows the
      // summary.
      serviceDeliverySummaryInformation = retrieveServiceDeliverySummaryInformation(
        serviceOffering, Long.valueOf(0L), Long.valueOf(0L));
    }
    // Unlike the other post events, this one is not passed the computed summary.
    retrieveServiceDelivrySummaryInformationEventsDispatcherFactory.get(
      FinancialAPIRetrieveServiceDelivrySummaryInformationEvents.class)
      .postRetrieveServiceDeliverySummaryInformation(this, serviceOffering,
        caseparticipantRoleID);

    return serviceDeliverySummaryInformation;
  }

  /**
   * Adds payment information for completed provider roster line items
   * matching the given client, case and service to the given set.
   * 
   * @param caseID
   * @param clientID
   * @param serviceOfferingID
   * @param searchByClientID
   * @param searchByCaseID
   * @param searchByServiceID
   * @param iliDtls
   * @param paymentInformationSet
   * @throws AppException
   * @throws InformationalException
   */
  protected void retrievePaymentInformationForAttendance(
    final Long caseID,
    final Long clientID,
    final Long serviceOfferingID,
    final boolean searchByClientID,
    final boolean searchByCaseID,
    final boolean searchByServiceID,
    InstructionLineItemDtls iliDtls,
    final Set<PaymentInformation> paymentInformationSet)
    throws AppException, InformationalException {

    // Uses the same three filters and flags that the caller used for invoice lines, so attendance
    // matches the same client, case and service.
    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchByConcernRoleCaseService(
      clientID, caseID, serviceOfferingID, searchByClientID, searchByCaseID,
      searchByServiceID);

    for (final ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      // Only completed roster lines are turned into payments.
      if (providerRosterLineItem.getLifecycleState().equals(
        PRLIStatusEntry.COMPLETE)) {

        iliDtls = new InstructionLineItemDtls();

        // The iliDtls parameter is overwritten on every pass, so any value the caller passes in is
        // not read.
        iliDtls = paymentProcessing.getILIforProviderRosterLineItem(providerRosterLineItem);

        long paymentInfoClientID = iliDtls.concernRoleID;
        // Provider payees are replaced by the roster line's client, as in the other lookups.
        if (iliDtls.concernRoleID == providerRosterLineItem.getProvider().getID()) {
          paymentInfoClientID = providerRosterLineItem.getClient().getID();
        }

        // Attendance has no invoiced amount, so zero is recorded next to the paid amount.
        final PaymentInformation paymentInformation = new PaymentInformationImpl(
          new Money(0.0), iliDtls.amount, paymentInfoClientID,
          new DateRange(
            providerRosterLineItem.getServiceDateFrom(),
            providerRosterLineItem.getServiceDateTo()),
          providerRosterLineItem.getProvider().getID(),
          providerRosterLineItem.getRoster().getServiceOffering().getID(),
          providerRosterLineItem.getUnitsDelivered().shortValue(),
          iliDtls.finInstructionID);
        paymentInformationSet.add(paymentInformation);
      }
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public Set<RetrievePaymentHistoryDetails> retrievePaymentInformationForNominee(
    final String nomineeReferenceNo, final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // The pre event fires before the nominee reference is resolved to a provider.
    retrievePaymentInformationForNomineeEventDispatcherFactory.get(
      FinancialAPIRetrievePaymentInformationForNomineeEvents.class)
      .preRetrievePaymentInformationForNominee(this, nomineeReferenceNo,
        serviceOffering);

    final Set<RetrievePaymentHistoryDetails> retrievePaymentHistoryDetailsSet = new HashSet<>();
    ConcernRoleFactory.newInstance();
    final ConcernRoleAlternateReadKey concernRoleAlternateReadKey = new ConcernRoleAlternateReadKey();
    final ProviderFinancial providerFinancial = ProviderFinancialFactory.newInstance();
    final ProviderKey providerKey = new ProviderKey();
    concernRoleAlternateReadKey.primaryAlternateID = nomineeReferenceNo;
    concernRoleAlternateReadKey.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    
    // Looks up every concern role carrying this reference number as an alternate ID.
    final ConcernRoleAlternateIDKey1 alternateIDKey = new ConcernRoleAlternateIDKey1();
    alternateIDKey.alternateID = nomineeReferenceNo;
    final ConcernRoleAlternateID concernRoleAlternateID = ConcernRoleAlternateIDFactory.newInstance();
    final ConcernRoleAlternateIDDtlsStruct1List alternateIDDtlsStruct1List = concernRoleAlternateID.searchByAlternateID(alternateIDKey);
    
    // The first role that is a provider or provider group with current status wins, and the loop
    // stops there, so later matches are ignored.
    for(final ConcernRoleAlternateIDDtlsStruct1 alternateIDDtlsStruct1 : alternateIDDtlsStruct1List.dtls.items()){
      final ConcernRole concernRole = concernRoleDAO.get(alternateIDDtlsStruct1.concernRoleID);

      if((CONCERNROLETYPEEntry.PROVIDER.equals(concernRole.getConcernRoleType()) || CONCERNROLETYPEEntry.PROVIDERGROUP.equals(concernRole.getConcernRoleType())) && CONCERNROLESTATUSEntry.CURRENT.equals(concernRole.getStatusCode())){
        providerKey.providerConcernRoleID = alternateIDDtlsStruct1.concernRoleID;
        break;
      }
    }
    
    // Payment history is listed for whichever provider concern role the key holds after the
    // search.
    final RetrievePaymentHistoryDetailsList retrievePaymentHistoryDetailsList = providerFinancial.listPaymentsForProvider(providerKey);
    
    // With an offering, history rows are matched by service name ignoring case, not by offering
    // ID.
    if (serviceOffering != null) {
      for (final RetrievePaymentHistoryDetails retrievePaymentHistoryDetails : retrievePaymentHistoryDetailsList.paymentHistoryDetails.items()) {
        if(retrievePaymentHistoryDetails.serviceName.equalsIgnoreCase(serviceOffering.getName())){
          retrievePaymentHistoryDetailsSet.add(retrievePaymentHistoryDetails);
        }
      }
    } else {
      // Without an offering, every history row for the provider is returned.
      for (final RetrievePaymentHistoryDetails retrievePaymentHistoryDetails : retrievePaymentHistoryDetailsList.paymentHistoryDetails.items()) {
        retrievePaymentHistoryDetailsSet.add(retrievePaymentHistoryDetails);
      }
    }
    // The post event receives the filtered set that is then returned.
    retrievePaymentInformationForNomineeEventDispatcherFactory.get(
      FinancialAPIRetrievePaymentInformationForNomineeEvents.class)
      .postRetrievePaymentInformationForNominee(this, nomineeReferenceNo,
        serviceOffering, retrievePaymentHistoryDetailsSet);
    return retrievePaymentHistoryDetailsSet;
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public ReassessmentResultsList listReassessmentResults(
    final ServiceAuthorization serviceAuthorization)
    throws AppException, InformationalException {
    // The pre event fires before the authorization's line items are read.
    listReassessmentResultsEventsDispatcherFactory
      .get(FinancialAPIListReassessmentResultsEvents.class)
      .preListReassessmentResults(this, serviceAuthorization);

    final ReassessmentResultsList reassessmentResultsList = new ReassessmentResultsList();
    
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO.searchByServiceAuthorization(serviceAuthorization);
    // The case ID list is shared by every call to getReassessmentResults in this run, so a product
    // delivery case contributes its results once; two invoice lines both linked to case 900 yield
    // case 900's results only from the first.
    final ArrayList<Long> caseIDs = new ArrayList<>();
    
    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {

      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO.searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);
      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        final DateRange siliDateRange = new DateRange(
          serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

        // Uses the same completion and overlap test as the payment lookup, so reassessments follow
        // the same set of lines.
        if (serviceInvoiceLineItem.getStatus().equals(
          ServiceInvoiceLineItemStatusEntry.COMPLETE)
          && serviceInvoiceLineItem.getServiceAuthorizationLineItem().getDateRange().overlapsWith(
            siliDateRange)) {

          final RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();
          // The invoice line's ID, as a string, is the related reference used to find product
          // delivery cases.
          relatedReferenceKey.relatedReference = serviceInvoiceLineItem.getID().toString();
          reassessmentResultsList.details.addAll(getReassessmentResults(
            relatedReferenceKey, caseIDs).details); 
        }
      }
    }

    // Attendance lines are only included when complete and falling within
    // their linked service authorization line items.
    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchByServiceAuthorizarion(
      serviceAuthorization);

    // Roster lines pass the same linked-authorization overlap test as in the payment lookup.
    for (final ProviderRosterLineItem providerRosterLineItem: providerRosterLineItems) {
    Set<PRLISALILink> prlisalilinks = prliSALILinkDAO.searchByProviderRosterLineItem(
      providerRosterLineItem);
      boolean doesPRLIFallWithinSALI =  true;
      for (PRLISALILink prlisalilink : prlisalilinks) {
        if (!prlisalilink.getServiceAuthorizationLineItem().getDateRange().overlapsWith(
          providerRosterLineItem.getDateRange())) {
          doesPRLIFallWithinSALI = false;
        }
      }
      if (providerRosterLineItem.getLifecycleState().equals(
        PRLIStatusEntry.COMPLETE)
        && doesPRLIFallWithinSALI) {

        final RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();

        // The ID is read through ProviderRosterLineItemAccessor and turned into the related
        // reference string.
        relatedReferenceKey.relatedReference = ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID().toString();
        reassessmentResultsList.details.addAll(getReassessmentResults(
          relatedReferenceKey, caseIDs).details);
      }
    }
    // END OF LIST-LOOP

    listReassessmentResultsEventsDispatcherFactory
      .get(FinancialAPIListReassessmentResultsEvents.class)
      .postListReassessmentResults(this, serviceAuthorization);

    // Results are returned in the order their source lines were visited.
    return reassessmentResultsList;

  }

  /**
   * @throws InformationalException
   * @throws AppException
   * @param relatedReferenceKey
   * @param caseIDs
   */
  protected ReassessmentResultsList getReassessmentResults(
    final RelatedReferenceKey relatedReferenceKey, final ArrayList<Long> caseIDs)
    throws AppException, InformationalException {

    final ReassessmentResultsList reassessmentResultsList = new ReassessmentResultsList();
    // Finds the product delivery cases tied to one invoice or roster line through its related
    // reference.
    final CaseIDKeyList caseIDKeyList = ServiceAuthorizationFactory.newInstance().searchProductDeliveriesByRelatedReference(relatedReferenceKey);
    final ListOverUnderPaymentKey listOverUnderPaymentKey = new ListOverUnderPaymentKey();
    ReassessmentResultDetailsList reassessmentResultDetailsList = new ReassessmentResultDetailsList();
    for (final CaseIDKey caseIDKey : caseIDKeyList.dtls.items()) {

      // Adding the case ID to the caller's list both skips it here and marks it for every later
      // call in the same run.
      if (!caseIDs.contains(caseIDKey.caseID)) {
        caseIDs.add(caseIDKey.caseID);
        // One key object is reused; only its case ID changes between cases.
        listOverUnderPaymentKey.getAllOverUnderPaymentsIn.caseID = caseIDKey.caseID;

        // Lists over and under payment reassessment results for the current product delivery case.
        reassessmentResultDetailsList = ProductDeliveryFactory.newInstance().listReassessmentResults(
          listOverUnderPaymentKey);
        for (final ReassessmentResultDetails reassessmentResultDetails : reassessmentResultDetailsList.dtlsList.items()) {
          // Each result detail is wrapped with the case ID it came from, so callers can tell
          // results from different cases apart.
          final ReassessmentResults reassessmentResults = new ReassessmentResults();
          reassessmentResults.caseID = caseIDKey.caseID;
          reassessmentResults.details.assign(reassessmentResultDetails);

          reassessmentResultsList.details.addRef(reassessmentResults);
        }
        if (!reassessmentResultsList.dtls.dtls.isEmpty()) {
          reassessmentResultsList.dtls.dtls.addAll(reassessmentResultsList.dtls.dtls);

        }
      }
    }

    // Holds only cases not already in the shared list when this call began.
    return reassessmentResultsList;
  }

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIRetrievePaymentInformationEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIRetrievePaymentInformationEvents> retrievePaymentInformationEventDispatcherFactory;

  /** Payment Correction logic */
  @Inject
  protected PaymentCorrection paymentCorrection;

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIListReassessmentResultsEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIListReassessmentResultsEvents> listReassessmentResultsEventsDispatcherFactory;

  /** Nominee over/underpayment DAO */
  @Inject
  protected NomineeOverUnderPaymentDAO nomineeOverUnderPaymentDAO;

  /** Breakdown DAO */
  @Inject
  protected OverUnderPaymentBreakdownDAO overUnderPaymentBreakdownDAO;

  /** Payment correction evidence DAO */
  @Inject
  protected PaymentCorrectionEvidenceDAO paymentCorrectionEvidenceDAO;

  /** Event dispatcher factory for {@link FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents} */
  @Inject
  protected EventDispatcherFactory<FinancialAPIRetrievePaymentInformationForNomineeEvents> retrievePaymentInformationForNomineeEventDispatcherFactory;

  /** Service Invoice Line Item DAO */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /** Service Authorization Line Item DAO */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /** Payment Processing */
  @Inject
  protected PaymentProcessing paymentProcessing;

  /** Placement DAO */
  @Inject
  protected PlacementDAO placementDAO;

  /** Provider Roster Line Item DAO */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;
  /**
   * Links between roster line items and authorization line items, used to check that attendance
   * falls within its authorization's dates.
   */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;  

  /** Roster DAO */
  @Inject
  protected RosterDAO rosterDAO;

  /** ConcernRole DAO */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Retrieves a set of PaymentInformationImpl objects for every payment made
   * against a provider delivering an Invoice, Attendance or Placement.
   */
  @Override
  public Set<PaymentInformation> retrievePaymentInformation(
      ProviderOffering providerOffering)
    throws AppException, InformationalException {

    // Unlike the filter-based lookup, payments are built for every record of the provider
    // offering, with no client or case narrowing.
    Set<PaymentInformation> totalPaymentInformationSet = new HashSet<>();

    Set<PaymentInformation> invoicePaymentInformationSet = getInvoicePayments(
      providerOffering);
    Set<PaymentInformation> attendancePaymentInformationSet = getAttendancePayments(
      providerOffering);
    Set<PaymentInformation> placementPaymentInformationSet = getPlacementPayments(
      providerOffering);

    // The three source sets are merged into one, so results from different sources share equality
    // rules.
    totalPaymentInformationSet.addAll(invoicePaymentInformationSet);
    totalPaymentInformationSet.addAll(attendancePaymentInformationSet);
    totalPaymentInformationSet.addAll(placementPaymentInformationSet);
    
    return totalPaymentInformationSet;
  }

  /**
   * Checks if a payment was made for a provider offering between the date range.
   */
  @Override
  public boolean isPaymentMadeForProviderOfferingAndDateRange(
    ProviderOffering providerOffering, DateRange dateRange)
    throws AppException, InformationalException {

    // Sources are checked in order and the method returns on the first overlap, so attendance and
    // placements are not queried once an invoice payment matches.
    Set<PaymentInformation> invoicePaymentInformation = getInvoicePayments(
      providerOffering);
    if (!invoicePaymentInformation.isEmpty()
      && checkIfPaymentsOverlap(invoicePaymentInformation, dateRange)) {
      return true;
    }

    Set<PaymentInformation> attendancePaymentInformation = getAttendancePayments(
      providerOffering);
    if (!attendancePaymentInformation.isEmpty()
      && checkIfPaymentsOverlap(attendancePaymentInformation, dateRange)) {
      return true;
    }

    Set<PaymentInformation> placementPaymentInformation = getPlacementPayments(
      providerOffering);
    if (!placementPaymentInformation.isEmpty()
      && checkIfPaymentsOverlap(placementPaymentInformation, dateRange)) {
      return true;
    }

    return false;
  }

  /**
   * @param paymentInformation Set of payment information.
   * @param dateRange DateRange to check if paymentInformation overlaps with.
   */
  protected boolean checkIfPaymentsOverlap(
    Set<PaymentInformation> paymentInformation, DateRange dateRange) {

    // Returns true on the first payment whose period overlaps the range; an empty set gives false.
    for (PaymentInformation paymentInfo : paymentInformation) {
      if (paymentInfo.getPaymentPeriod().overlapsWith(dateRange)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Retrieves a set of PaymentInformationImpl objects for a provider delivering
   * an Invoice.
   * 
   * @param providerOffering
   * @return Set<PaymentInformation>
   */
  protected Set<PaymentInformation> getInvoicePayments(
    ProviderOffering providerOffering)
    throws AppException, InformationalException {

    final Set<PaymentInformation> paymentInformationSet = new HashSet<>();
    InstructionLineItemDtls iliDtls = null;

    // get all service invoice line items for a provider offering
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO.searchByProviderOffering(
      providerOffering);

    // Only completed invoice lines of the offering produce payments.
    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (serviceInvoiceLineItem.getStatus().equals(
        ServiceInvoiceLineItemStatusEntry.COMPLETE)) {

        iliDtls = new InstructionLineItemDtls();
        // The instruction line item supplies the paid amount, payee and financial instruction for
        // the line.
        iliDtls = paymentProcessing.getILIforSILI(serviceInvoiceLineItem);
        long paymentInfoClientID = iliDtls.concernRoleID;

        // A provider payee is replaced by the invoice line's client, as in the other invoice
        // lookups.
        if (iliDtls.concernRoleID == serviceInvoiceLineItem.getProvider().getID()) {
          paymentInfoClientID = serviceInvoiceLineItem.getClientID();
        }

        // for each completed service invoice line item, create a payment information object
        final PaymentInformation paymentInformation = new PaymentInformationImpl(
          serviceInvoiceLineItem.getAmountInvoiced(), iliDtls.amount,
          paymentInfoClientID, new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo()),
          serviceInvoiceLineItem.getProvider().getID(),
          serviceInvoiceLineItem.getServiceOffering().getID(),
          serviceInvoiceLineItem.getNumberOfUnits(), iliDtls.finInstructionID);

        // Invoice payments carry both the invoiced and the paid amount.
        paymentInformationSet.add(paymentInformation);
      }
    }

    return paymentInformationSet;
  }

  /**
   * Retrieves a set of PaymentInformationImpl objects for a provider delivering
   * a Placement.
   * 
   * @param providerOffering
   * @return Set<PaymentInformation>
   */
  protected Set<PaymentInformation> getPlacementPayments(
    ProviderOffering providerOffering)
    throws AppException, InformationalException {

    // The instruction list is declared once and assigned only for placements whose offering is
    // flagged for placement payments.
    InstructionLineItemDtlsList iliDtlsList = new InstructionLineItemDtlsList();
    final Set<PaymentInformation> paymentInformationSet = new HashSet<>();

    // get all placements for a provider offering
    final Set<Placement> placements = placementDAO.searchByProviderOffering(
      providerOffering);

    for (Placement placement : placements) {
      DateTime startDateTime, endDateTime;

      // Instruction line items are fetched only when the offering pays for placements.
      if (placement.getProviderOffering().getServiceOffering().getPlacementPaymentInd()) {
        iliDtlsList = paymentProcessing.getILIforPlacement(placement);
      }

      // The start is shifted into the user's time zone before becoming a date.
      startDateTime = TimeZoneUtility.getTimeZoneAdjustedDateTime(
        placement.getDateTimeRange().start(),
        TransactionInfo.getUserTimeZone());
      endDateTime = placement.getDateTimeRange().end();

      // An open-ended placement keeps its zero end instead of being shifted.
      if (!DateTime.kZeroDateTime.equals(placement.getDateTimeRange().end())) {
        endDateTime = TimeZoneUtility.getTimeZoneAdjustedDateTime(
          placement.getDateTimeRange().end(),
          TransactionInfo.getUserTimeZone());
      }

      // Both bounds are cut to dates to form the payment period.
      final Date startDate = new Date(startDateTime);
      final Date endDate = new Date(endDateTime);

      // for each instruction line item, create a payment information object
      for (int i = 0; i < iliDtlsList.dtls.size(); i++) {
        long paymentInfoClientID = iliDtlsList.dtls.item(i).concernRoleID;

        // When the provider is the payee, the client comes from the placement's case participant
        // role.
        if (iliDtlsList.dtls.item(i).concernRoleID == placement.getProviderOffering().getProvider().getID()) {
          norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRole = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance();
          norvora.core.sl.entity.struct.CaseParticipantRoleKey caseParticipantRoleKey = new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
          caseParticipantRoleKey.caseParticipantRoleID = placement.getCaseParticipantRoleID();
          norvora.core.sl.entity.struct.CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
          paymentInfoClientID = caseParticipantRoleDtls.participantRoleID;
        }

        // Placement payments record no invoiced amount, one unit and a financial instruction ID of
        // 0.
        final PaymentInformation paymentInformation = new PaymentInformationImpl(
          new Money(0.0), iliDtlsList.dtls.item(i).amount, paymentInfoClientID,
          new DateRange(startDate, endDate), placement.getProviderOffering()
            .getProvider().getID(), placement.getProviderOffering()
            .getServiceOffering().getID(), 1, 0);

        paymentInformationSet.add(paymentInformation);
      }
    }

    return paymentInformationSet;
  }

  /**
   * Retrieves a set of PaymentInformationImpl objects for a provider delivering
   * an Attendance.
   * 
   * @param providerOffering
   * @return Set<PaymentInformation>
   */
  protected Set<PaymentInformation> getAttendancePayments(
    ProviderOffering providerOffering)
    throws AppException, InformationalException {

    final Set<PaymentInformation> paymentInformationSet = new HashSet<>();

    // Get all rosters for the provider offering
    final RosterDtlsList rosters = rosterDAO.searchBy(providerOffering,
      RECORDSTATUSEntry.NORMAL);

    // Reused for each roster line; every pass replaces it with that line's instruction line item.
    InstructionLineItemDtls iliDtls = null;

    final Set<ProviderRosterLineItem> allProviderRosterLineItems = new HashSet<>();

    // Get all completed provider roster line items for each roster
    for (final RosterDtls roster : rosters.dtls.items()) {

      // The DAO returns only completed line items, so no status check is needed below; rosters
      // were already limited to normal record status.
      final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchBy(
          rosterDAO.get(roster.rosterID), PRLIStatusEntry.COMPLETE);

      // Add ProviderRosterLineItems to set of all rosterLineItems of that provider offering
      allProviderRosterLineItems.addAll(providerRosterLineItems);
    }

    // for each provider roster line item, create a payment information object
    for (final ProviderRosterLineItem providerRosterLineItem : allProviderRosterLineItems) {
      // The fresh object is replaced at once by the instruction line item looked up for this
      // roster line.
      iliDtls = new InstructionLineItemDtls();
      iliDtls = paymentProcessing.getILIforProviderRosterLineItem(
        providerRosterLineItem);

      long paymentInfoClientID = iliDtls.concernRoleID;

      // Provider payees are replaced by the roster line's client.
      if (iliDtls.concernRoleID == providerRosterLineItem.getProvider().getID()) {
        paymentInfoClientID = providerRosterLineItem.getClient().getID();
      }

      // Attendance payments record zero invoiced amount and the units delivered narrowed to short.
      final PaymentInformation paymentInformation = new PaymentInformationImpl(
        new Money(0.0), iliDtls.amount, paymentInfoClientID,
        new DateRange(
          providerRosterLineItem.getServiceDateFrom(),
          providerRosterLineItem.getServiceDateTo()),
        providerRosterLineItem.getProvider().getID(),
        providerRosterLineItem.getRoster().getServiceOffering().getID(),
        providerRosterLineItem.getUnitsDelivered().shortValue(),
        iliDtls.finInstructionID);

      // All completed roster lines across the offering's rosters end up in one set.
      paymentInformationSet.add(paymentInformation);
    }

    return paymentInformationSet;
  }
}
