package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

public class Module extends AbstractModule {

  protected void bindFinancial() {

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents>(
        norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents>(
        norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents>(

        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents>(
      norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents.class));

  }

  protected void bindHomeStudy() {

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents>(
        norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents>(
        norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents.class));

    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents.class));

  }

}
