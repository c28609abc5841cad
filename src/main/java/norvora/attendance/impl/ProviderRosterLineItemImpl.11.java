package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Roster line item entity whose unit calculations spread attended, absent, payable and remaining
 * units across the PRLISALILink records that tie it to service authorization line items.
 */
public class ProviderRosterLineItemImpl extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
        implements ProviderRosterLineItem {

    /** The PRLISALILink data access object. */
    @Inject
    protected PRLISALILinkDAO prliSALILinkDAO;

    /** The data access object used to retrieve a ServiceAuthorization. */
    @Inject
    protected ServiceAuthorizationDAO serviceAuthorizationDAO;

    /**
     * The daily attendance instance used to create new daily attendance records.
     */
    @Inject
    protected DailyAttendance dailyAttendance;

    /**
     * Lists the line items of the authorization found by reference number, so daily attendance is
     * generated only inside their date ranges.
     */
    @Inject
    protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

    /**
     * 
     * This method sets the remaining units for non-deductible absence reasons with no date, working from the end of the
     * sorted service authorization line item list. The units of non-deductible absence reasons with date are deducted
     * from the expected units.
     * 
     * @param  absences
     *                                  Set of absences of type {@code AbsencePeriod} associated with roster line item.
     * @param  prliSaliLinkList
     *                                  List of PRLISALILink of type {@code PRLISaLILink} associated with the roster line item.
     * @param  allocatedUnitsByAbsenceReasonWithDate
     *                                  Total units for non-deductible absence reason with date.
     */
    protected void setRemainingUnitsForAbsenceReasonWithOutDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList,
            int allocatedUnitsByAbsenceReasonWithDate) throws AppException,
            InformationalException {
        // calculate the total number units for all the non-deductible absence period with no date
        int totalUnitsNonDeductible = getTotalNonDeductibleUnits(absences);

        // calculate the remaining units which needs to be assigned to service authorization line item after all the appropriate units for
        // non-deductible absence period.
        int allocatableUnits = getExpectedUnits() - totalUnitsNonDeductible
                - allocatedUnitsByAbsenceReasonWithDate;
        PRLISALILink prliSaliLink = null;
        int remainingUnits = allocatableUnits;
        // Declared outside the loop because its value after a break marks where the walk stopped.
        int i = 0;
        // calculate the intermediate index to find out the service authorization line item in the list of sorted 
        // service authorization line items.
        // This service authorization line item is the one that can be fully allocated with remaining units.
        for (i = 0; i < prliSaliLinkList.size(); i++) {
            prliSaliLink = prliSaliLinkList.get(i);
            int authorizedUnits = prliSaliLink.getServiceAuthorizationLineItem()
                    .getUnitsAuthorized();
            // Stops at the first line item that the remaining units cannot fully cover. For
            // example, with 10 allocatable units and authorized [4, 4, 4], the walk leaves 6, then
            // 2, then stops at index 2.
            if (remainingUnits < authorizedUnits) {
                break;
            }
            remainingUnits = remainingUnits - authorizedUnits;
            // Stops on the line item that uses up the allocatable units exactly. With 8 units and
            // [4, 4, 4], this happens at index 1.
            if (remainingUnits <= 0) {
                break;
            }
        }
        int j = i;
        // When nothing is left over, the line item at i is fully used, so it is excluded. If the
        // list is exhausted without a break, j equals the list size and no remaining units are
        // set.
        if (remainingUnits <= 0) {
            j = i + 1;
        }
        // set the remaining units for all the service authorization line items from j to end of the service authorization line item list.
        for (int k = prliSaliLinkList.size() - 1; k >= j; k--) {
            prliSaliLink = prliSaliLinkList.get(k);
            int unitsAuthorized = prliSaliLink.getServiceAuthorizationLineItem()
                    .getUnitsAuthorized();
            if (totalUnitsNonDeductible >= unitsAuthorized) {
                prliSaliLink.setRemainingUnits((short) unitsAuthorized);
                prliSaliLink.modify(Integer.valueOf(prliSaliLink.getVersionNo()));
                totalUnitsNonDeductible = totalUnitsNonDeductible
                        - unitsAuthorized;
            } else {
                prliSaliLink.setRemainingUnits((short) totalUnitsNonDeductible);
                prliSaliLink.modify(Integer.valueOf(prliSaliLink.getVersionNo()));
                totalUnitsNonDeductible = totalUnitsNonDeductible
                    - unitsAuthorized;
            }
            // After a partial assignment the balance goes to zero or below, so this also ends the
            // loop.
            if (totalUnitsNonDeductible <= 0) {
                break;
            }
        }

    }

    /**
     * This method sets the remaining units for non-deductible absence with absence date.
     * 
     * @param  absences 
     *                           Set of AbsencePeriod entities associated with roster line item
     * @param  prliSaliLinkList
     *                           List of PRLISALILink entities associated with the roster line item.
     */
    protected void setRemainingUnitsForAbsenceReasonWithDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList)
            throws AppException, InformationalException {
        for (AbsencePeriod absencePeriod : absences) {
            for (PRLISALILink prliSaliLink : prliSaliLinkList) {
                // Matches only the line item's start date, not its whole range. The value is
                // overwritten rather than added, so when several absences share a start date, the
                // last one processed sets the remaining units.
                if (absencePeriod.getAbsenceDate().equals((prliSaliLink
                        .getServiceAuthorizationLineItem().getDateRange()).start())) {
                    if (!isAbsenceReasonDeductible(absencePeriod
                            .getAbsenceReason().getCode(), prliSaliLink
                            .getServiceAuthorizationLineItem()
                            .getServiceOffering())) {
                        // set remaining units of the service authorization line item for non-deductible absence period with date.
                        prliSaliLink.setRemainingUnits(absencePeriod
                                .getUnitsUnattended());
                        prliSaliLink.modify(Integer.valueOf(prliSaliLink
                                .getVersionNo()));
                    }
                }
            }
        }
    }

    /**
     * This method returns all the AbsencePeriods which has no date or date is not within the service authorization line item
     * associated with roster line item.
     * 
     * @param absences
     *           Set of AbsencePeriod entities.
     * @param prliSaliLinkList
     *           List of PRLISALILink entities associated with roster line item.
     * 
     */
    protected Set<AbsencePeriod> getAbsenceReasonWithOutDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList)
            throws AppException, InformationalException {
        Set<AbsencePeriod> absenceReasonWithOutDate = new HashSet<AbsencePeriod>();
        boolean matchedPRLISALIDate;
        for (AbsencePeriod absence : absences) {
            // A zero date means the absence has no date.
            if (absence.getAbsenceDate().isZero()) {
                absenceReasonWithOutDate.add(absence);
            } else {
                matchedPRLISALIDate = false;
                for (PRLISALILink prliSaliLink : prliSaliLinkList) {
                    if ((prliSaliLink.getServiceAuthorizationLineItem()
                            .getDateRange()).contains(absence.getAbsenceDate())) {
                        matchedPRLISALIDate = true;
                        break;
                    }
                }
                // A dated absence outside every linked line item range is treated like an undated
                // one. With an empty link list, every absence ends up here.
                if (!matchedPRLISALIDate) {
                    absenceReasonWithOutDate.add(absence);
                }
            }
        }
        return absenceReasonWithOutDate;
    }

    /**
     * It returns total number of units not payable. 
     * 
     * @param absences
     *                 Set of AbsencePeriod entities associated with provider roster line item.
     * 
     */
    protected int getTotalNonDeductibleUnits(Set<AbsencePeriod> absences)
            throws AppException, InformationalException {
        int totalUnitsNonDeductible = 0;

        // Returns 0 when the roster line item has no links, because the inner loop never runs.
        List<PRLISALILink> prliSaliLinkList = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));

        Set<AbsencePeriod> filteredAbsenceReason = new HashSet<AbsencePeriod>();

        // this block check for all the absence reason as non-deductible and sum up the units for these absence reason.
        for (AbsencePeriod absencePeriod : absences) {
            for (PRLISALILink prlisaliLink : prliSaliLinkList) {
                // The add succeeds only on the first link for each absence. Each absence is
                // therefore counted once, and deductibility is judged against the service offering
                // of the first link in sorted order.
                if (filteredAbsenceReason.add(absencePeriod)) {
                    if (!isAbsenceReasonDeductible(absencePeriod
                            .getAbsenceReason().getCode(), prlisaliLink
                            .getServiceAuthorizationLineItem()
                            .getServiceOffering())) {
                        totalUnitsNonDeductible = totalUnitsNonDeductible
                                + absencePeriod.getUnitsUnattended();
                    }
                }
            }
        }

        return totalUnitsNonDeductible;
    }

    /**
     * This method reset the remaining units, payable units and allocated units.
     */
    protected void resetUnits() throws AppException, InformationalException {

        Set<PRLISALILink> prliSaliLinkList = prliSALILinkDAO
                .searchByProviderRosterLineItem(this);

        // Must run before the allocate methods, which add to the existing payable units. Without
        // the reset, repeated runs would count the same absences twice.
        for (PRLISALILink prliSALILink : prliSaliLinkList) {

            // reset the units to zero to avoid the prior value to be added.
            prliSALILink.setTotalUnitsAllocated((short) 0);
            prliSALILink.setNonPayableUnits((short) 0);
            prliSALILink.setRemainingUnits((short) 0);
            prliSALILink.setPayableUnits(0);
            prliSALILink.modify(Integer.valueOf(prliSALILink.getVersionNo()));
        }
    }

    /**
     * This method calculates and setting the total number of payable units to the corresponding
     * PRLISALILink, based on all the absence periods with date for the provider roster line item.
     * 
     * @param absencePeriods
     *           Set of AbsencePeriod entities for the up to date provider roster line item.
     * 
     */
    protected void allocatePayableUnitsBasedOnAbsencesWithAbsenceDate(
            Set<AbsencePeriod> absencePeriods) throws InformationalException {

        List<PRLISALILink> prliSALILinkList = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));

        for (AbsencePeriod absencePeriod : absencePeriods) {
            // Only dated absences with NORMAL status contribute here.
            if (!absencePeriod.getAbsenceDate().isZero()
                    && RECORDSTATUSEntry.NORMAL.equals(absencePeriod
                            .getStatus())) {
                for (PRLISALILink prliSALILink : prliSALILinkList) {
                    if ((prliSALILink.getServiceAuthorizationLineItem()
                            .getDateRange()).contains(absencePeriod
                            .getAbsenceDate())) {
                        if (isAbsencePeriodPayable(absencePeriod,
                                prliSALILink.getServiceAuthorizationLineItem()
                                        .getServiceOffering())) {
                            int payableUnits = prliSALILink.getPayableUnits();
                            // Adds to a positive running total. A zero or negative value is
                            // replaced by the absence's units.
                            if (0 < payableUnits) {
                                payableUnits = payableUnits
                                        + (absencePeriod.getUnitsUnattended());
                            } else {
                                payableUnits = absencePeriod
                                        .getUnitsUnattended();
                            }
                            prliSALILink.setPayableUnits(payableUnits);
                            prliSALILink.modify(Integer.valueOf(prliSALILink
                                    .getVersionNo()));
                        }
                        // an absence period with date is within only one date range of the service authorization line item associated
                        // with roster line item so when the date is found within the service authorization date range then break
                        // the loop.
                        break;
                    }
                }
            }
        }
    }

    /**
     * This method calculates and setting the total number of payable units to the corresponding
     * PRLISALILink, based on all the absence periods without date for the provider roster line item.
     * 
     * @param setOfAbsencePeriods
     *                            Set of AbsencePeriods for the provider roster line item.
     * 
     */
    protected void allocatePayableUnitsBasedOnAbsencesWithoutAbsenceDate(
            Set<AbsencePeriod> setOfAbsencePeriods)
            throws InformationalException {

        List<PRLISALILink> listPRLISALILink = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));
        List<AbsencePeriod> checkedAbsencePeriod = new ArrayList<AbsencePeriod>();

        for (AbsencePeriod absencePeriod : setOfAbsencePeriods) {
            checkedAbsencePeriod.add(absencePeriod);
            boolean firstIteration = true;
            // Units go to the first link in sorted order that has daily attendance disabled and
            // for which the absence is payable. A non-payable link does not clear the flag, so the
            // search continues past it.
            for (PRLISALILink prliSALILink : listPRLISALILink) {
                if (!isDailyAttendanceEnabled(prliSALILink
                        .getServiceAuthorizationLineItem().getServiceOffering(),
                        prliSALILink.getServiceAuthorizationLineItem()
                                .getDateRange().start())) {
                    if (firstIteration) {
                        if (isAbsencePeriodPayable(absencePeriod,
                                prliSALILink.getServiceAuthorizationLineItem()
                                        .getServiceOffering())) {
                            int payableUnits = prliSALILink.getPayableUnits();
                            if (0 < payableUnits) {
                                payableUnits = payableUnits
                                        + (absencePeriod.getUnitsUnattended());
                            } else {
                                payableUnits = absencePeriod
                                        .getUnitsUnattended();
                            }
                            prliSALILink.setPayableUnits(payableUnits);
                            prliSALILink.modify(Integer.valueOf(prliSALILink
                                    .getVersionNo()));
                            firstIteration = false;
                        }
                    }
                }
            }

        }
    }

    /**
     * This method generates the daily attendance records of the roster line item for each day from the start date
     * to the end date.
     */
    protected void generateDailyAttendance(Date startDate, Date endDate)
        throws AppException, InformationalException {

        // One instance is reused for every day, so the per-day fields are set again on each pass.
        // Attended units are reset to 0 so a previous day's planned default does not carry over.
        DailyAttendance dailyAttendanceForPRLI = dailyAttendance.newInstance();

        boolean alreadyAuthorized = false;
        List<DateRange> authorizedPeriods = new ArrayList<DateRange>();
        ServiceAuthorization sa = serviceAuthorizationDAO
            .findByReferenceNumber(getSAReferenceNo());
        // Only when the roster line item has a reference number that resolves to an authorization
        // are days restricted to that authorization's line item ranges. Otherwise every day in the
        // span gets a record.
        if (!StringUtil.isNullOrEmpty(getSAReferenceNo())
            && sa != null) {
            alreadyAuthorized = true;
            for (ServiceAuthorizationLineItem sali : serviceAuthorizationLineItemDAO
                .searchByServiceAuthorization(sa)) {
                authorizedPeriods.add(sali.getDateRange());
            }
        }

        // Any value other than "true" (case-insensitive) leaves planned-unit defaulting off.
        boolean isPlannedUnitsDefaulted = Boolean.parseBoolean(
            Configuration
                .getProperty("norvora.cpm.attendance.service.plannedunitsdefaulted"));

        ServiceAuthorizationLineItem sali = getServiceAuthorizationLineItem();
        int expectedUnits = 0;
        // Zero range used when there is no line item; the null check below keeps it from being
        // consulted.
        DateRange saliDateRange = new DateRange(Date.kZeroDate,
            Date.kZeroDate);
        if (null != sali) {
            saliDateRange = sali.getDateRange();
            expectedUnits = sali.getUnitsAuthorized();
        }

        // The end date is inclusive. For example, a start and end of the same day produce one
        // record.
        while (startDate.before(endDate.addDays(1))) {
            if (alreadyAuthorized
                && !containsDate(authorizedPeriods, startDate)) {
                startDate = startDate.addDays(1);
                continue;
            }

            dailyAttendanceForPRLI.setRosterLineItem(getBaseRowDtls().rosterLineItemID);
            dailyAttendanceForPRLI.setStatus(RECORDSTATUSEntry.NORMAL);
            dailyAttendanceForPRLI.setServiceDate(startDate);
            dailyAttendanceForPRLI.setUnitsAttended((short) 0);
            dailyAttendanceForPRLI.setUnitsUnattended((short) 0);
            dailyAttendanceForPRLI.setCreationDate(Date.getCurrentDate());

            // Expected units are copied only when the line item range has length 1 and covers this
            // day.
            if (null != sali
                && 1 == saliDateRange.length()
                && saliDateRange.contains(startDate)) {
                dailyAttendanceForPRLI.setExpectedUnits((short) expectedUnits);
                if (isPlannedUnitsDefaulted) {
                    dailyAttendanceForPRLI.setUnitsAttended((short) expectedUnits);
                    dailyAttendanceForPRLI.setAttendance(ATTENDANCEEntry.PRESENT);
                }
            }

            dailyAttendanceForPRLI.addDailyAttendanceForRLI();
            startDate = startDate.addDays(1);
        }
    }

    /**
     * Returns <code>true</code> if the given date rage list contains the given date.
     * 
     * @param dateRangeList
     *                      {@link List} of {@link DateRange} to check.
     * @param date
     *                      The date to check with.
     * @return {@link boolean}
     *         <code>true</code> if the given date range list contains the given date.
     *         <code>false</code> otherwise.
     */
    protected boolean containsDate(List<DateRange> dateRangeList, Date date) {
        boolean result = false;
        // An empty list gives false.
        for (DateRange dt : dateRangeList) {
            if (dt.contains(date)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
