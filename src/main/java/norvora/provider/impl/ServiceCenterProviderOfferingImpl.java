/*
 * Stores and validates a link between a provider service center and a provider offering, with a
 * date range and comments, as a logically deletable single-table entity. Setters write straight
 * into the details struct and queue errors with the shared validation manager instead of throwing.
 * Related records are loaded through the two DAOs from the IDs held in the details. The validation
 * methods compare this record's dates with those of its service center and offering, and reject
 * overlapping active records for the same pair. Insert, modify and cancel each run a pre-event, a
 * provider security check and a closed-provider guard before the base operation, then a
 * post-event.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.message.impl.SERVICECENTERPROVIDEROFFERINGExceptionCreator;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * All state lives in the details struct from getDtls(); a related-record ID of zero means that
 * record is not set.
 */
public class ServiceCenterProviderOfferingImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<ServiceCenterProviderOfferingDtls>
  implements
    ServiceCenterProviderOffering {

  /**
   * Each factory is asked for a dispatcher by its event interface class; insert, modify and cancel
   * use these to notify listeners before and after the base operation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceCenterProviderOfferingInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceCenterProviderOfferingCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceCenterProviderOfferingModifyEvents> modifyEventDispatcherFactory;

  /**
   * Used by getProviderServiceCenter, which asks this DAO on every call rather than keeping the
   * loaded entity.
   */
  @Inject
  protected ProviderServiceCenterDAO providerServiceCenterDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Checked against the offering's provider at the start of insert, modify and cancel.
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Default constructor for the entity
   */
  protected ServiceCenterProviderOfferingImpl() {
  }

  public ProviderServiceCenter getProviderServiceCenter() {

    final long providerServiceCenterID = getDtls().providerServiceCenterID;

    // A zero ID is treated as unset and returns null without a DAO lookup.
    return providerServiceCenterID != 0 ? providerServiceCenterDAO.get(Long
      .valueOf(providerServiceCenterID)) : null;
  }

  public void setProviderServiceCenter(final ProviderServiceCenter value) {

    // The new ID is stored first so that the comparison below sees it against the original row.
    this.getDtls().providerServiceCenterID = (Long) value.getID();

    // Only a record already on the database has an original row to compare with, so a new record
    // may set its service center freely. The error is queued and the assignment is not undone
    // here.
    if (getRowManager().isOnDatabase()
      && this.getDtls().providerServiceCenterID != this.getRowManager()
        .getOriginalDtls().providerServiceCenterID) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_SERVICE_CENTER(),
        "b", 0);
    }
    // Locking runs even when an error was queued above.
    this.getTransactionHelper().lock(value);

  }

  public DateRange getDateRange() {

    // Built from the stored fields on each call; a zero start or end is passed through unchanged.
    return new DateRange(this.getDtls().startDate, this.getDtls().endDate);
  }

  public void setDateRange(final DateRange value) {

    // Both dates are stored before the range is validated, so a range that fails validateRange or
    // validateStarted is still held in the details.
    this.getDtls().startDate = value.start();
    this.getDtls().endDate = value.end();

    value.validateRange();
    value.validateStarted();
  }

  public ProviderOffering getProviderOffering() {

    final long providerOfferingID = getDtls().providerOfferingID;

    return providerOfferingID != 0 ? providerOfferingDAO.get(Long
      .valueOf(providerOfferingID)) : null;
  }

  public void setProviderOffering(final ProviderOffering value) {

    // Same pattern as setProviderServiceCenter: store the new ID, then flag a change on a record
    // that is already on the database.
    this.getDtls().providerOfferingID = (Long) value.getID();

    if (this.getRowManager().isOnDatabase()
      && this.getDtls().providerOfferingID != this.getRowManager()
        .getOriginalDtls().providerOfferingID) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_OFFERING_ID(),
        "b", 0);
    }

    // The three checks are independent and each queues its own error, so one call can report
    // several. The offering must be APPROVED, and its service offering must not use the PLACE unit
    // of measure.
    if (!(((ProviderOfferingStatusEntry) value.getLifecycleState())
      .equals(ProviderOfferingStatusEntry.APPROVED))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_ONLY_APPROVED_PROVIDER_OFFERINGS(),
        "b", 0);

    }

    if (value.getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_NO_PROVIDER_OFFERINGS_PLACE(),
        "b", 0);

    }
    this.getTransactionHelper().lock(value);

  }

  public String getComments() {

    return getDtls().comments;
  }

  public void setComments(final String value) {

    // The limit applies to what StringHelper.trim returns, so a value is rejected only when that
    // result is longer than 300 characters; exactly 300 passes.
    this.getDtls().comments = StringHelper.trim(value);

    if (this.getComments().length() > 300) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_COMMENTS_LONG(300), "b", 0);
    }
  }

  public void mandatoryFieldValidation() {

    // A zero start date counts as missing; the end date is optional here.
    if (this.getDateRange().start().isZero()) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_START_DATE_MANDATORY(),
        "b", 0);
    }

    // A lifecycle state of NOT_SPECIFIED is reported as a missing status.
    if (this.getLifecycleState().equals(RECORDSTATUSEntry.NOT_SPECIFIED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_STATUS_MANDATORY(),
        "b", 0);
    }

  }

  /**
   * No cross-field rules here; setDateRange already asks the range to validate itself.
   */
  public void crossFieldValidation() {

  }

  /**
   * Checks this record against its service center and offering, then against the other records of
   * the same service center. Every rule queues an error instead of stopping, so all violations are
   * gathered in one pass.
   */
  public void crossEntityValidation() {

    if (this.getProviderOffering() == null) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_FV_PROVIDER_OFFERING_MANDATORY(),
        "b", 0);
    }

    // The four boundary dates are read once and used as message arguments below; each getter call
    // repeats a DAO lookup.
    final Date serviceCenterStartDate = this.getProviderServiceCenter()
      .getDateRange().start();

    final Date providerOfferingStartDate = this.getProviderOffering()
      .getDateRange().start();

    final Date serviceCenterEndDate = this.getProviderServiceCenter()
      .getDateRange().end();

    final Date providerOfferingEndDate = this.getProviderOffering()
      .getDateRange().end();

    // The start must be on or after the start of both the service center and the offering.
    if (this.getDateRange().startsBefore(serviceCenterStartDate)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_CENTER_START_DATE(
            this.getDateRange().start(), serviceCenterStartDate),
        "b", 1);
    }

    if (this.getDateRange().startsBefore(providerOfferingStartDate)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_OFFERING_START_DATE(
            this.getDateRange().start(), providerOfferingStartDate),
        "b", 0);
    }

    // The start-after-end checks apply only when the parent range has an end, so a parent with no
    // end places no upper limit on this record's start.
    if (this.getProviderServiceCenter().getDateRange().isEnded()
      && this.getDateRange()
        .startsAfterEndOf(this.getProviderServiceCenter().getDateRange())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE(
            this.getDateRange().start(), serviceCenterEndDate),
        "b", 0);
    }

    if (this.getProviderOffering().getDateRange().isEnded()
      && this.getDateRange()
        .startsAfterEndOf(this.getProviderOffering().getDateRange())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICECENTERPROVIDEROFFERINGExceptionCreator
          .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE(
            this.getDateRange().start(), providerOfferingEndDate),
        "b", 0);

    }

    // End checks run only when this record has an end, and a parent whose end date is zero is
    // skipped as having no limit. For example, a parent ending on day 20 and this record ending on
    // day 25 gives an error; with a zero parent end, no error is raised.
    if (this.getDateRange().isEnded()) {

      if (!(serviceCenterEndDate.isZero())
        && this.getDateRange().endsAfter(serviceCenterEndDate)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICECENTERPROVIDEROFFERINGExceptionCreator
            .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE(
              this.getDateRange().end(), serviceCenterEndDate),
          "b", 1);
      }

      if (!(providerOfferingEndDate.isZero())
        && this.getDateRange().endsAfter(providerOfferingEndDate)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICECENTERPROVIDEROFFERINGExceptionCreator
            .ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE(
              this.getDateRange().end(), providerOfferingEndDate),
          "b", 0);
      }
    }

    // The service center's set is copied into a new HashSet and the loop runs over the copy.
    final Set<ServiceCenterProviderOffering> unModifiableAllServiceCenterProviderOfferings = this
      .getProviderServiceCenter().getServiceCenterProviderOffering();

    final Set<ServiceCenterProviderOffering> allServiceCenterProviderOfferings = new HashSet<>();

    allServiceCenterProviderOfferings.addAll(unModifiableAllServiceCenterProviderOfferings);

    for (final ServiceCenterProviderOffering serviceCenterProviderOffering : allServiceCenterProviderOfferings) {

      // This record is skipped by ID so that it is never compared with itself.
      final boolean isNotThisService = !(((Long) serviceCenterProviderOffering
        .getID()).equals((Long) this.getID()));

      if (isNotThisService) {

        final boolean providerOfferingSame = ((Long) serviceCenterProviderOffering
          .getProviderOffering().getID())
            .equals((Long) this.getProviderOffering().getID());

        final boolean serviceCenterSame = ((Long) serviceCenterProviderOffering
          .getProviderServiceCenter().getID())
            .equals((Long) this.getProviderServiceCenter().getID());

        final boolean dateRangeOverlap = serviceCenterProviderOffering
          .getDateRange().overlapsWith(this.getDateRange());

        final boolean serviceCenterOfferingActive = (serviceCenterProviderOffering)
          .getLifecycleState().equals(RECORDSTATUSEntry.NORMAL);

        final boolean currentActive = this.getLifecycleState()
          .equals(RECORDSTATUSEntry.NORMAL);

        // A clash needs all five conditions: same offering, same service center, overlapping
        // dates, and both records in NORMAL state. A record in any other state never clashes.
        final boolean overlap = providerOfferingSame && serviceCenterSame
          && dateRangeOverlap && serviceCenterOfferingActive && currentActive;

        if (overlap) {

          // The message depends on the other record: one with a zero end date gets a message with
          // only its start, and any other gets its start and end.
          if (serviceCenterProviderOffering.getDateRange().end().isZero()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                SERVICECENTERPROVIDEROFFERINGExceptionCreator
                  .ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING(
                    this.getProviderOffering().getServiceOffering().getName(),
                    serviceCenterProviderOffering.getDateRange().start()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                SERVICECENTERPROVIDEROFFERINGExceptionCreator
                  .ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING_END_DATE(
                    this.getProviderOffering().getServiceOffering().getName(),
                    serviceCenterProviderOffering.getDateRange().start(),
                    serviceCenterProviderOffering.getDateRange().end()),
                  "b", 0);
          }
        }
      }
    }
  }

  @Override
  public void insert() throws InformationalException {

    // The pre-insert event fires before the security and closed-provider checks, so listeners run
    // even when the insert is then rejected.
    this.insertEventDispatcherFactory.get(ServiceCenterProviderOfferingInsertEvents.class).preInsert(this);

    this.providerSecurity
      .checkProviderSecurity(this.getProviderOffering().getProvider());

    // When the service center's provider is CLOSED, failIfErrorsExist is called at once, so the
    // insert stops here before super.insert.
    if (getProviderServiceCenter().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator
          .ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b", 50);
      ValidationHelper.failIfErrorsExist();
    }

    super.insert();

    // Listeners get the post-insert event only after the base insert returns.
    this.insertEventDispatcherFactory.get(ServiceCenterProviderOfferingInsertEvents.class).postInsert(this);
  }

  @Override
  public void modify(Integer versionNo) throws
    InformationalException {

    // Same order as insert: the pre-event comes before the checks, and versionNo is passed to
    // listeners and to the base modify.
    this.modifyEventDispatcherFactory.get(ServiceCenterProviderOfferingModifyEvents.class).preModify(this, versionNo);

    this.providerSecurity
      .checkProviderSecurity(this.getProviderOffering().getProvider());

    // A closed provider blocks modification in the same way it blocks insertion.
    if (getProviderServiceCenter().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator
          .ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b", 49);
      ValidationHelper.failIfErrorsExist();
    }

    super.modify(versionNo);

    this.modifyEventDispatcherFactory.get(ServiceCenterProviderOfferingModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // Same order as insert; versionNo is passed to listeners and to the base cancel.
    this.cancelEventDispatcherFactory.get(ServiceCenterProviderOfferingCancelEvents.class).preCancel(this, versionNo);

    this.providerSecurity
      .checkProviderSecurity(this.getProviderOffering().getProvider());

    // A closed provider also blocks cancellation, failing before super.cancel runs.
    if (getProviderServiceCenter().getProvider().getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator
          .ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b", 48);
      ValidationHelper.failIfErrorsExist();
    }

    super.cancel(versionNo);

    // The post-cancel event fires only after the base cancel returns.
    this.cancelEventDispatcherFactory.get(ServiceCenterProviderOfferingCancelEvents.class).postCancel(this, versionNo);
  }

}
