package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendancePayment;
import norvora.attendance.impl.SORosterConfiguration;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLink;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItem;
import norvora.financial.impl.ServiceInvoice;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.ConcernRoleGetConcreteReaderDAOsEventListener;
import norvora.provider.impl.ProviderApprovalCheckCreateEventListener;
import norvora.providerservice.impl.ProviderOfferingApprovalCheckCreateEventListener;
import norvora.reservation.impl.Reservation;
import norvora.serviceevaluationcriterion.impl.ResponseScore;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceoffering.impl.SOTrainingRequirement;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCheckCreateEventListener;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterion;
import norvora.specialtytypeicon.impl.SpecialtyTypeIcon;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingCredit;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

public class Module extends AbstractModule {

  protected void bindUserAdmin() {
  }

  protected void bindReservation() {

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationExpireEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationExpireEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCreateReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCreateReservationEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelReservationEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationConfirmPlacementEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationConfirmPlacementEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationConfirmPlacementWithCancelActiveReservationIndEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationConfirmPlacementWithCancelActiveReservationIndEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationUpdateReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationUpdateReservationEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelOverlappingActiveReservationsEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelOverlappingActiveReservationsEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationGetPlaceAvailableInDateRangeEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationGetPlaceAvailableInDateRangeEvents.class));

  }

  protected void bindServiceInvoiceEvents() {

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceAddLineItemEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceAddLineItemEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceBulkApproveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceBulkApproveEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceGetServiceInvoiceDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceGetServiceInvoiceDerivedStatusEvents.class));

  }

  protected void bindServiceInvoiceRequestLineItemEvents() {

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemModifyEvents.class));

  }

  protected void bindSORosterConfigurationEvents() {

    bind(new TypeLiteral<EventDispatcher<SORosterConfiguration.SORosterConfigurationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SORosterConfiguration.SORosterConfigurationInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<SORosterConfiguration.SORosterConfigurationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SORosterConfiguration.SORosterConfigurationModifyEvents.class));

  }

  protected void bindServiceOfferingEvents() {

    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingGetServiceRatesForPeriodEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingGetServiceRatesForPeriodEvents.class));

  }

  protected void bindServiceOfferingApprovalCriterionEvents() {

    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionCancelEvents.class));

  }

  protected void bindSOAttendanceConfigurationEvents() {

    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationGetDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationGetDerivedStatusEvents.class));

  }

  protected void bindSOAttendancePaymentEvents() {

    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentGetDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentGetDerivedStatusEvents.class));

  }

  protected void bindSOTrainingRequirementEvents() {

    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementModifyEvents.class));

  }

  protected void bindTrainingEvents() {

    bind(new TypeLiteral<EventDispatcher<Training.TrainingInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<Training.TrainingCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<Training.TrainingModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingModifyEvents.class));

  }

  protected void bindTrainingCreditEvents() {

    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditModifyEvents.class));

  }

  protected void bindSpecialtyTypeIcon() {

    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents.class));

  }

  protected void bindCreoleRuleSetLink() {

    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkRemoveEvents.class));

  }

  protected void bindApprovalCheck() {

    Multibinder<ApprovalCheck.ApprovalCheckCreateEvent> approvalCheckEventListeners = Multibinder.newSetBinder(binder(),
        ApprovalCheck.ApprovalCheckCreateEvent.class);

    approvalCheckEventListeners.addBinding().to(ProviderApprovalCheckCreateEventListener.class);

    approvalCheckEventListeners.addBinding().to(ProviderOfferingApprovalCheckCreateEventListener.class);

    approvalCheckEventListeners.addBinding().to(ServiceOfferingApprovalCheckCreateEventListener.class);

  }

  protected void bindConcernRoles() {

    Multibinder<ConcernRoleDAO.ConcernRoleGetConcreteReaderDAOsEvent> concernRoleTypesEventListeners = Multibinder.newSetBinder(
        binder(), ConcernRoleDAO.ConcernRoleGetConcreteReaderDAOsEvent.class);

    concernRoleTypesEventListeners.addBinding().to(ConcernRoleGetConcreteReaderDAOsEventListener.class);

  }

  protected void bindServiceEvaluationCriterion() {

    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreModifyEvents.class));

  }

}
