package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.PerformanceMeasureKey;
import norvora.performancemeasure.impl.PerformanceMeasure;
import norvora.performancemeasure.impl.PerformanceMeasureDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.List;

/**
 * Facade providing the methods for performance measure management including
 * creating, updating, deleting, viewing and listing performance measures.
 */
public abstract class MaintainPerformanceMeasure extends
  norvora.cpm.facade.base.MaintainPerformanceMeasure {

  /**
   * Filled by the constructor's injectMembers call rather than by a container, so it is null until
   * that call has run; subclasses must not use it before the superclass constructor finishes.
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;
  
  /**
   *  Class constructor.
   */
   public MaintainPerformanceMeasure() {
     // Injects the DAO into this instance, including its subclasses, because the facade is created
     // by plain construction and not by the injector.
     GuiceWrapper.getInjector().injectMembers(this);
   }


  /**
   * Create performance measure.
   *
   * @param performanceMeasureDetails {@linkplain PerformanceMeasureDetails}
   * @return {@linkplain PerformanceMeasureKey}
   * @throws InformationalException the informational exception
   * @throws AppException the application exception
   */
  @Override
  public PerformanceMeasureKey createPerformanceMeasure(
      final PerformanceMeasureDetails performanceMeasureDetails)
    throws AppException, InformationalException {

    // Extent instance
    PerformanceMeasure performanceMeasure = performanceMeasureDAO.newInstance();

    // Set the performance measure attributes
    setPerformanceMeasureDetails(performanceMeasureDetails, performanceMeasure);

    // The ID is read only after insert, because the key returned to the caller is the one assigned
    // when the record is stored.
    performanceMeasure.insert();

    // Set details to key
    PerformanceMeasureKey performanceMeasureKey = new PerformanceMeasureKey();
    performanceMeasureKey.key.performanceMeasureID = performanceMeasure.getID();

    return performanceMeasureKey;
  }

  /**
   * Delete performance measure.
   *
   * @param keyVersionDetails the key version details
   * @throws InformationalException the informational exception
   * @throws AppException the application exception
   */
  @Override
  public void deletePerformanceMeasure(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    PerformanceMeasure performanceMeasure = performanceMeasureDAO.get(keyVersionDetails.id);
    // The caller's version is passed so that the cancel is applied only if the record has not
    // changed since it was read.
    performanceMeasure.cancel(keyVersionDetails.version);

  }

  /**
   * List all performance measures.
   *
   * @return {@linkplain PerformanceMeasureDetailsList}
   * @throws InformationalException the informational exception
   * @throws AppException the application exception
   */
  @Override
  public PerformanceMeasureDetailsList listPerformanceMeasure()
    throws AppException, InformationalException {

    final List<PerformanceMeasure> performanceMeasureList =
      performanceMeasureDAO.listPerformanceMeasure();

    final PerformanceMeasureDetailsList performanceMeasureDetailsList =
      new PerformanceMeasureDetailsList();

    for (final PerformanceMeasure performanceMeasure : performanceMeasureList) {
      final PerformanceMeasureDetails performanceMeasureDetails =
        new PerformanceMeasureDetails();

      // Each entry is turned into its code string for the outgoing struct; the same mapping is
      // repeated in viewPerformanceMeasure, so the two must be kept in step.
      performanceMeasureDetails.applicableTo = performanceMeasure.getApplicableTo().getCode();
      performanceMeasureDetails.comments = performanceMeasure.getComments();
      performanceMeasureDetails.measure = performanceMeasure.getMeasure().getCode();
      performanceMeasureDetails.measureOutput = performanceMeasure.getOutput().getCode();
      performanceMeasureDetails.performanceMeasureID =
        performanceMeasure.getID();
      performanceMeasureDetails.status = ((RECORDSTATUSEntry)performanceMeasure.
        getLifecycleState()).getCode();
      performanceMeasureDetails.type = performanceMeasure.getType().getCode();
      performanceMeasureDetails.versionNo = performanceMeasure.getVersionNo();
      // This field starts with the value of the unmodifiable flag. For a record that is not NORMAL
      // it is then forced to true.
      performanceMeasureDetails.modifiableInd =
        performanceMeasure.getUnmodifiableInd();

      // A NORMAL record gets displayLinkInd set to true and keeps its flag as read. Any other
      // status leaves displayLinkInd false and sets modifiableInd to true.
      if (performanceMeasureDetails.status.equals(RECORDSTATUSEntry.NORMAL.getCode())) {
        performanceMeasureDetails.displayLinkInd = true;
      } else {
        performanceMeasureDetails.modifiableInd = true;
      }

      // The list keeps the DAO's order and is empty when the DAO returns no records.
      performanceMeasureDetailsList.detailsList.addRef(performanceMeasureDetails);


    }
    return performanceMeasureDetailsList;

  }

  /**
   * Update performance measure.
   *
   * @param performanceMeasureDetails2 {@linkplain PerformanceMeasureDetails}
   * @return {@linkplain PerformanceMeasureKey}
   * @throws InformationalException the informational exception
   * @throws AppException the application exception
   */
  @Override
  public PerformanceMeasureKey updatePerformanceMeasure(
      final PerformanceMeasureDetails performanceMeasureDetails2)
    throws AppException, InformationalException {

    // Extent instance
    PerformanceMeasure performanceMeasure = performanceMeasureDAO
      .get(performanceMeasureDetails2.performanceMeasureID);

    // Set the Performance Measure attributes
    setPerformanceMeasureDetails(performanceMeasureDetails2,
      performanceMeasure);

    // Update
    performanceMeasure.modify(performanceMeasureDetails2.versionNo);

    // Set details to key
    PerformanceMeasureKey performanceMeasureKey = new PerformanceMeasureKey();
    // The same ID that was passed in is returned, because modify does not change the identity of
    // the record.
    performanceMeasureKey.key.performanceMeasureID = performanceMeasure.getID();
    return performanceMeasureKey;
  }

  /**
   * View performance measure.
   *
   * @param performanceMeasureKey {@linkplain PerformanceMeasureKey}
   * @return {@linkplain PerformanceMeasureDetails}
   * @throws InformationalException the informational exception
   * @throws AppException the application exception
   */
  @Override
  public PerformanceMeasureDetails viewPerformanceMeasure(
      final PerformanceMeasureKey performanceMeasureKey)
    throws AppException, InformationalException {

    // The status and indicator rules below match listPerformanceMeasure, so a single record and
    // its list row show the same flags.
    final PerformanceMeasure performanceMeasure = performanceMeasureDAO
      .get(performanceMeasureKey.key.performanceMeasureID);

    final PerformanceMeasureDetails performanceMeasureDetails =
      new PerformanceMeasureDetails();

    performanceMeasureDetails.applicableTo = performanceMeasure.getApplicableTo().getCode();
    performanceMeasureDetails.comments = performanceMeasure.getComments();
    performanceMeasureDetails.measure = performanceMeasure.getMeasure().getCode();
    performanceMeasureDetails.measureOutput = performanceMeasure.getOutput().getCode();
    performanceMeasureDetails.status = ((RECORDSTATUSEntry)performanceMeasure.
      getLifecycleState()).getCode();
    performanceMeasureDetails.type = performanceMeasure.getType().getCode();
    performanceMeasureDetails.performanceMeasureID =
      performanceMeasure.getID();
    performanceMeasureDetails.versionNo = performanceMeasure.getVersionNo();
    // This is filled from the unmodifiable flag and then overridden for non-NORMAL records below.
    performanceMeasureDetails.modifiableInd =
      performanceMeasure.getUnmodifiableInd();

    // verify if performance measure row status is NORMAL then set the displayLinkInd to true
    // else we let displayLinkInd be its default false value and set modifiableInd to true
    if (performanceMeasureDetails.status.equals(RECORDSTATUSEntry.NORMAL.getCode())) {
      performanceMeasureDetails.displayLinkInd = true;
    } else {
      performanceMeasureDetails.modifiableInd = true;
    }
    return performanceMeasureDetails;
  }
  
  /**
   * Copies the given details onto the performance measure.
   */
  protected void setPerformanceMeasureDetails (PerformanceMeasureDetails performanceMeasureDetails,
    PerformanceMeasure performanceMeasure) {
    // Each code string is converted with its codetable entry's get before being set. Type and
    // status are not copied here, so create and update never change them.
    performanceMeasure.setApplicableTo(PERFORMANCEMEASUREAPPLICABLEEntry.get(performanceMeasureDetails.applicableTo));
    performanceMeasure.setComments(performanceMeasureDetails.comments);
    performanceMeasure.setMeasure(PERFORMANCEMEASURENAMEEntry.get(performanceMeasureDetails.measure));
    performanceMeasure.setOutput(PERFORMANCEMEASUREOUTPUTEntry.get(performanceMeasureDetails.measureOutput));
  }
}
