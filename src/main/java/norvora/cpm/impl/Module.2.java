package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodCancelEvents;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodInsertEvents;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodModifyEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyCancelEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyGetDerivedStatusEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyInsertEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyModifyEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceAddDailyAttendanceForRLIEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceCancelEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceInsertEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceModifyEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionInsertEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionModifyEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionRemoveEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionApproveEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionCancelEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionDenyEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionInsertEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionModifyEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionSubmitEvents;
import norvora.attendance.impl.PRLITransaction.PRLITransactionInsertEvents;
import norvora.attendance.impl.PRLITransaction.PRLITransactionModifyEvents;
import norvora.attendance.impl.ProviderAttendanceTracking.ProviderAttendanceTrackingInsertEvents;
import norvora.attendance.impl.ProviderAttendanceTracking.ProviderAttendanceTrackingModifyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAccommodateClientOnExistingRosterEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAddAbsencePeriodEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAddClientEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemApproveEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemCalculateExpectedUnitsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemCancelEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemDenyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetAbsencePeriodEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetCorrectionIndEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetDailyAttendancesEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetOriginalDtlsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemInsertEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemMatchAndValidateRosterLineItemEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemViewExceptionTaskEvents;
import norvora.attendance.impl.Roster.RosterApproveEvents;
import norvora.attendance.impl.Roster.RosterCancelEvents;
import norvora.attendance.impl.Roster.RosterCancelRosterOnCancelationOfSALIEvents;
import norvora.attendance.impl.Roster.RosterGetDerivedStatusEvents;
import norvora.attendance.impl.Roster.RosterInsertEvents;
import norvora.attendance.impl.Roster.RosterIssuePaperRosterEvents;
import norvora.attendance.impl.Roster.RosterModifyEvents;
import norvora.attendance.impl.Roster.RosterSubmitEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyCancelEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyInsertEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyModifyEvents;
import norvora.certification.impl.Certification.CertificationCancelEvents;
import norvora.certification.impl.Certification.CertificationInsertEvents;
import norvora.certification.impl.Certification.CertificationModifyEvents;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

/**
 * Guice module. Among its bindings is a StandardEventDispatcher for each event
 * group of the attendance and certification entities.
 */
public class Module extends AbstractModule {

  protected void bindAttendance() {
    bind(new TypeLiteral<EventDispatcher<ProviderAttendanceTrackingInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<ProviderAttendanceTrackingInsertEvents>(
      ProviderAttendanceTrackingInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderAttendanceTrackingModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<ProviderAttendanceTrackingModifyEvents>(
      ProviderAttendanceTrackingModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyInsertEvents>(
      AttendancePaymentFrequencyInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyModifyEvents>(
      AttendancePaymentFrequencyModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyCancelEvents>(
      AttendancePaymentFrequencyCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<AbsencePeriodInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodInsertEvents>(
      AbsencePeriodInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<AbsencePeriodModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodModifyEvents>(
      AbsencePeriodModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<AbsencePeriodCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodCancelEvents>(
      AbsencePeriodCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<DailyAttendanceInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceInsertEvents>(
      DailyAttendanceInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceModifyEvents>(
      DailyAttendanceModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceCancelEvents>(
      DailyAttendanceCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceAddDailyAttendanceForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceAddDailyAttendanceForRLIEvents>(
        DailyAttendanceAddDailyAttendanceForRLIEvents.class));

    bind(new TypeLiteral<EventDispatcher<RosterInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterInsertEvents>(
      RosterInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterModifyEvents>(
      RosterModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterSubmitEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterSubmitEvents>(
      RosterSubmitEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterCancelEvents>(
      RosterCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterApproveEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterApproveEvents>(
      RosterApproveEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterCancelRosterOnCancelationOfSALIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterCancelRosterOnCancelationOfSALIEvents>(
        RosterCancelRosterOnCancelationOfSALIEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterIssuePaperRosterEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterIssuePaperRosterEvents>(
      RosterIssuePaperRosterEvents.class));

    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents>(
        ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyEvents>(
        ProviderRosterLineItemModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyRosterLineItemEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyRosterLineItemEvents>(
        ProviderRosterLineItemModifyRosterLineItemEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyForDailyAttendanceEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyForDailyAttendanceEvents>(
        ProviderRosterLineItemModifyForDailyAttendanceEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemApproveEvents>(
        ProviderRosterLineItemApproveEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAddClientEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAddClientEvents>(
        ProviderRosterLineItemAddClientEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAddAbsencePeriodEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAddAbsencePeriodEvents>(
        ProviderRosterLineItemAddAbsencePeriodEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitEvents>(
        ProviderRosterLineItemSubmitEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents>(
        ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemDenyEvents>(
        ProviderRosterLineItemDenyEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemCancelEvents>(
        ProviderRosterLineItemCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents>(
        ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAccommodateClientOnExistingRosterEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAccommodateClientOnExistingRosterEvents>(
        ProviderRosterLineItemAccommodateClientOnExistingRosterEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemCalculateExpectedUnitsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemCalculateExpectedUnitsEvents>(
        ProviderRosterLineItemCalculateExpectedUnitsEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents>(
        ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents>(
        ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemViewExceptionTaskEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemViewExceptionTaskEvents>(
        ProviderRosterLineItemViewExceptionTaskEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents>(
        ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemInsertEvents>(
        ProviderRosterLineItemInsertEvents.class));

    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetCorrectionIndEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetCorrectionIndEvents>(
        ProviderRosterLineItemGetCorrectionIndEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetCaseHeaderDetailsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetCaseHeaderDetailsEvents>(
        ProviderRosterLineItemGetCaseHeaderDetailsEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetOriginalDtlsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetOriginalDtlsEvents>(
        ProviderRosterLineItemGetOriginalDtlsEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents>(
        ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetDailyAttendancesEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetDailyAttendancesEvents>(
        ProviderRosterLineItemGetDailyAttendancesEvents.class));
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetAbsencePeriodEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetAbsencePeriodEvents>(
        ProviderRosterLineItemGetAbsencePeriodEvents.class));

    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyInsertEvents>(
        RosterGenerationFrequencyInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyModifyEvents>(
        RosterGenerationFrequencyModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyCancelEvents>(
        RosterGenerationFrequencyCancelEvents.class));

    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionInsertEvents>(
        DailyAttendanceCorrectionInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionModifyEvents>(
        DailyAttendanceCorrectionModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionRemoveEvents>(
        DailyAttendanceCorrectionRemoveEvents.class));

    bind(new TypeLiteral<EventDispatcher<PRLICorrectionApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionApproveEvents>(
        PRLICorrectionApproveEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionDenyEvents>(
        PRLICorrectionDenyEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionSubmitEvents>(
        PRLICorrectionSubmitEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionCancelEvents>(
        PRLICorrectionCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionInsertEvents>(
        PRLICorrectionInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionModifyEvents>(
        PRLICorrectionModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<PRLITransactionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLITransactionInsertEvents>(
        PRLITransactionInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<PRLITransactionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLITransactionModifyEvents>(
        PRLITransactionModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<RosterGetDerivedStatusEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGetDerivedStatusEvents>(
        RosterGetDerivedStatusEvents.class));
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyGetDerivedStatusEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<AttendancePaymentFrequencyGetDerivedStatusEvents>(
        AttendancePaymentFrequencyGetDerivedStatusEvents.class));
  }

  protected void bindCertification() {
    bind(new TypeLiteral<EventDispatcher<CertificationInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationInsertEvents>(
      CertificationInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<CertificationModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationModifyEvents>(
      CertificationModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<CertificationCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationCancelEvents>(
      CertificationCancelEvents.class));
  }
}
