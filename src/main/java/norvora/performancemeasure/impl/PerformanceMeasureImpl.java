/*
 * Stores a performance measure record (a measure code, its applicable-to and output codes,
 * comments and an unmodifiable flag) on a single-table, logically deletable base entity. The
 * insert, cancel and modify methods each wrap the base operation between pre and post events from
 * injected dispatcher factories. Insert first reports an error if an active record with the same
 * measure exists, and cancel first reports one if an active service offering link uses this
 * measure. crossFieldValidation checks every fixed measure against the applicable-to and output
 * codes it allows. Getters turn stored code strings back into code table entries.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.message.impl.PERFORMANCEMEASUREExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.CodeTable;

import java.util.Set;

/**
 * The entity data lives in the details struct from getDtls(), and every accessor reads or writes
 * that struct directly.
 */
public class PerformanceMeasureImpl extends SingleTableLogicallyDeleteableEntityImpl<PerformanceMeasureDtls>
  implements PerformanceMeasure {
  /**
   * Each dispatcher factory is asked for its events interface on every call, so listeners are
   * resolved at the time of the operation.
   */
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PerformanceMeasureCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PerformanceMeasureModifyEvents> modifyEventDispatcherFactory;

  /**
   * Used only by insert, to find active records that carry the same measure code.
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  /**
   * Used only by cancel, to find active service offering links that point at this measure.
   */
  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureLinkDAO;

  protected PerformanceMeasureImpl() {
    // Injects the fields into the instance that this constructor builds, so the factories and DAOs
    // are set before any operation runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void setApplicableTo(PERFORMANCEMEASUREAPPLICABLEEntry applicableTo) {
    // Only the code string is kept. getApplicableTo rebuilds the entry from it, and a null entry
    // here throws NullPointerException.
    getDtls().applicableTo = applicableTo.getCode();
  }

  @Override
  public void setMeasure(PERFORMANCEMEASURENAMEEntry measure) {
    getDtls().measure = measure.getCode();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void insert()
    throws InformationalException {

    // The pre-insert listeners run before the duplicate check and before the record status or flag
    // is set, so they see the entity as the caller filled it.
    insertEventDispatcherFactory.get(PerformanceMeasureInsertEvents.class)
      .preInsert(this);

    // ensure that the same measure is not added twice
    Set<PerformanceMeasure> performanceMeasureList = performanceMeasureDAO
      .searchByMeasureAndStatus(getMeasure(), RECORDSTATUSEntry.NORMAL);
    // Any active record with the same measure counts as a duplicate. For example, one existing
    // NORMAL row with the measure NUMCLIENTSSERVED makes a second one report
    // MEASURE_ALREADY_ADDED.
    if (performanceMeasureList.size() > 0) {
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_XRV_MEASURE_ALREADY_ADDED(getMeasure().getCodeTableItemIdentifier()),
        "b", 0);
    }

    // Set before saving so the new row is active and shows up in later duplicate searches and link
    // checks.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();

    // These twelve measures are flagged unmodifiable on insert. Other measures keep the flag they
    // already have. The list must stay the same as the one in setNewInstanceDefaults.
    if (getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED)) {

      getDtls().unmodifiableInd = true;
    }

    // Persists the row only after the status and flag above are set.
    super.insert();

    // Fires after persistence, so listeners can rely on the stored row.
    insertEventDispatcherFactory.get(PerformanceMeasureInsertEvents.class)
      .postInsert(this);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void cancel(int versionNo)
    throws InformationalException {

    cancelEventDispatcherFactory.get(PerformanceMeasureCancelEvents.class)
      .preCancel(this, versionNo);

    // Any link from a service offering to this measure that is still NORMAL blocks cancellation.
    // Cancelled links do not count.
    if (serviceOfferingPerformanceMeasureLinkDAO
      .searchByPerformanceMeasureAndStatus(this, RECORDSTATUSEntry.NORMAL)
      .size() > 0) {
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_XRV_ASSOCIATED_WITH_SERVICE_OFFERING_CANNOT_BE_DELETED(getMeasure().getCodeTableItemIdentifier()),
        "b", 0);
    }

    // The caller's version number is passed unchanged to the base cancel and to both cancel
    // events.
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(PerformanceMeasureCancelEvents.class)
      .postCancel(this, versionNo);
  }

  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    // Modify adds no checks of its own and only brackets the base modify with the pre and post
    // events.
    modifyEventDispatcherFactory.get(PerformanceMeasureModifyEvents.class)
      .preModify(this, versionNo);
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(PerformanceMeasureModifyEvents.class)
      .postModify(this, versionNo);
  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  @Override
  public void setComments(String comments) {
    getDtls().comments = comments;
  }

  @Override
  public PERFORMANCEMEASUREAPPLICABLEEntry getApplicableTo() {
    // Converts the stored code string back into an entry each time it is called. Nothing is
    // cached.
    return PERFORMANCEMEASUREAPPLICABLEEntry.get(getDtls().applicableTo);
  }

  @Override
  public PERFORMANCEMEASURENAMEEntry getMeasure() {
    return PERFORMANCEMEASURENAMEEntry.get(getDtls().measure);
  }

  @SuppressWarnings("deprecation")
  @Override
  public PERFORMANCEMEASURETYPEEntry getType()
    throws AppException, InformationalException {

    // The type is not stored. It is derived from the parent of the measure code in the
    // PERFORMANCEMEASURENAME code table, so changing the measure changes the type.
    return PERFORMANCEMEASURETYPEEntry
      .get(CodeTable.getParentCode(PERFORMANCEMEASURENAMEEntry.TABLENAME,
        getDtls().measure));
  }

  @Override
  public void setOutput(PERFORMANCEMEASUREOUTPUTEntry output) {
    getDtls().measureOutput = output.getCode();
  }

  @Override
  public boolean getUnmodifiableInd() {
    // True for the twelve measures listed in insert and setNewInstanceDefaults once either of them
    // has run.
    return getDtls().unmodifiableInd;
  }

  @Override
  public PERFORMANCEMEASUREOUTPUTEntry getOutput() {
    return PERFORMANCEMEASUREOUTPUTEntry.get(getDtls().measureOutput);
  }

  public void crossEntityValidation() {
    // No validation required
  }

  /**
   * Six independent rules run in sequence, and each one that fails reports its own error. For
   * example, NUMOFINCIDENTS with SERVICEONLY and COST fails the first rule (it needs PROVIDERONLY)
   * and the fourth rule (it needs NUMBER), which gives two errors.
   */
  public void crossFieldValidation() {

    // Incident and investigation counts are allowed only for PROVIDERONLY.
    if ((getMeasure().equals(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION))
      && !(getApplicableTo().equals(PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_APPLICABLE_TO(
          PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY
            .getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 0);
    }

    // The per-unit cost and units-per-client measures are allowed only for SERVICEONLY.
    if ((getMeasure().equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT))
      && !(getApplicableTo()
        .equals(PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_APPLICABLE_TO(
          PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY
            .getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 2);
    }

    // These seven outcome, cost, payment and volume measures require BOTHPROVIDERSERVICE.
    if ((getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED)
      || getMeasure().equals(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES))
      && !(getApplicableTo()
        .equals(PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_APPLICABLE_TO(
          PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE
            .getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 1);
    }

    // The six count-style measures must use the NUMBER output.
    if ((getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT)
      || getMeasure().equals(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED))
      && !(getOutput().equals(PERFORMANCEMEASUREOUTPUTEntry.NUMBER))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_OUTPUT(
          PERFORMANCEMEASUREOUTPUTEntry.NUMBER.getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 1);
    }

    // The five cost and payment measures must use the COST output.
    if ((getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME))
      && !(getOutput().equals(PERFORMANCEMEASUREOUTPUTEntry.COST))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_OUTPUT(
          PERFORMANCEMEASUREOUTPUTEntry.COST.getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 2);
    }

    // Only the successful-outcome rate measure requires PERCENTAGE.
    if (getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES)
      && !(getOutput()
        .equals(PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE))) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MEASURE_NOT_APPLICABLE_FOR_SPECIFIED_OUTPUT(
          PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE
            .getCodeTableItemIdentifier(),
          getMeasure().getCodeTableItemIdentifier()),
        "b", 0);
    }
  }

  public void mandatoryFieldValidation() {
    // No validation required
  }

  /**
   * The flag below depends on getMeasure, so the measure must be set before this runs. Otherwise
   * no measure matches and the flag stays as it was.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();

    // This is the same twelve-measure list that insert uses, so defaults and insert agree on which
    // measures are unmodifiable.
    if (getMeasure()
      .equals(PERFORMANCEMEASURENAMEEntry.RATEACHIEVEMENTSUCCESSFULOUTCOMES)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERUNITSERVICE)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGCOSTPERSUCCESSFULOUTCOME)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINCIDENTS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMOFINVESTIGATIONS)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMINCIDENTSREQINVESTIGATION)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.NUMCLIENTSSERVED)
      || getMeasure()
        .equals(PERFORMANCEMEASURENAMEEntry.TOTALNUMOFUNITSDELIVERED)) {

      getDtls().unmodifiableInd = true;
    }
  }
}
