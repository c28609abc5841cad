package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.facade.struct.HomeStudyAssessmentCancelKey;
import norvora.cpm.facade.struct.HomeStudyAssessmentDtls;
import norvora.cpm.facade.struct.HomeStudyAssessmentDtlsList;
import norvora.cpm.facade.struct.HomeStudyAssessmentKey;
import norvora.cpm.facade.struct.HomeStudyAssessmentListByHomeStudyKey;
import norvora.cpm.sl.entity.fact.HomeStudyAssessmentFactory;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade of the assessments of a home study (of the home, a bedroom or the household):
 * recording, changing, viewing, cancelling and listing them.
 */
public abstract class HomeStudyAssessment extends
  norvora.cpm.facade.base.HomeStudyAssessment {

  /**
   * Reads the home studies the assessments belong to.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Fills the injected fields.
   */
  public HomeStudyAssessment() {

    // As in HomeStudy, this fills homeStudyDAO, which stays null without the call.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the assessments of a home study that are not cancelled, with the context description
   * of the home study.
   *
   * @param key contains the home study ID.
   * @return the assessments of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyAssessmentDtlsList listByHomeStudy(
    final HomeStudyAssessmentListByHomeStudyKey key) throws AppException,
    InformationalException {

    // The entity layer has its own key type; only the ID is carried over.
    final norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey = new norvora.cpm.sl.entity.struct.HomeStudyKey();

    homeStudyKey.homeStudyID = key.homeStudyAssessmentKey.homeStudyID;

    final HomeStudyAssessmentDtlsList result = new HomeStudyAssessmentDtlsList();

    for (final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls dtls : HomeStudyAssessmentFactory.newInstance().searchByHomeStudy(
      homeStudyKey).dtls) {
      // Cancelled assessments are kept but left out of the list; deleteHomeStudyAssessment only
      // marks them as cancelled.
      if (!RECORDSTATUS.CANCELLED.equals(dtls.recordStatus)) {
        result.homeStudyAssessmentDtlsList.dtls.addRef(dtls);
      }
    }
    // Uses the static helper of HomeStudy, which gives the context description built from the home
    // study key.
    result.contextDescription = HomeStudy.homeStudyContextDescription(homeStudyKey.homeStudyID);
    return result;
  }

  /**
   * Records an assessment of a home study. The home study must exist.
   *
   * @param details the details of the assessment.
   * @return the key of the assessment recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyAssessmentKey createHomeStudyAssessment(
    final HomeStudyAssessmentDtls details) throws AppException,
    InformationalException {

    // An unknown home study fails here, before anything is written.
    homeStudyDAO.get(details.homeStudyAssessmentDtls.homeStudyID);

    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls dtls = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls();

    // assign copies everything the caller sent. The ID and record status are then overwritten, so
    // a caller can neither pick the ID nor create a cancelled assessment.
    dtls.assign(details.homeStudyAssessmentDtls);
    dtls.homeStudyAssessmentID = 0L;
    dtls.recordStatus = RECORDSTATUS.NORMAL;
    // Without corrective action no plan is kept, even if one was entered.
    if (!dtls.correctiveActionRequired) {
      dtls.correctiveActionPlan = "";
    }
    HomeStudyAssessmentFactory.newInstance().insert(dtls);

    final HomeStudyAssessmentKey key = new HomeStudyAssessmentKey();

    // The key is read from dtls after the insert, not from the 0 set before it.
    key.homeStudyAssessmentKey.homeStudyAssessmentID = dtls.homeStudyAssessmentID;
    return key;
  }

  /**
   * Changes the details of an assessment; the home study it belongs to and its record status
   * stay as they are.
   *
   * @param details the new details of the assessment, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyHomeStudyAssessment(final HomeStudyAssessmentDtls details)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey();

    key.homeStudyAssessmentID = details.homeStudyAssessmentDtls.homeStudyAssessmentID;

    final norvora.cpm.sl.entity.intf.HomeStudyAssessment entity = HomeStudyAssessmentFactory.newInstance();
    // The stored row is read first so that the ID, home study and record status below come from it
    // and not from the caller. This way an assessment cannot be moved to another home study or
    // brought back from cancelled.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls stored = entity.read(
      key);
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls dtls = new norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls();

    // The caller's version number comes across with assign and is the one passed to modify.
    dtls.assign(details.homeStudyAssessmentDtls);
    dtls.homeStudyAssessmentID = stored.homeStudyAssessmentID;
    dtls.homeStudyID = stored.homeStudyID;
    dtls.recordStatus = stored.recordStatus;
    // Same rule as on creation: with no corrective action required, no plan is stored.
    if (!dtls.correctiveActionRequired) {
      dtls.correctiveActionPlan = "";
    }
    entity.modify(key, dtls);
  }

  /**
   * Reads an assessment, with the context description of its home study.
   *
   * @param key the key of the assessment.
   * @return the details of the assessment.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyAssessmentDtls viewHomeStudyAssessment(
    final HomeStudyAssessmentKey key) throws AppException,
    InformationalException {

    final HomeStudyAssessmentDtls details = new HomeStudyAssessmentDtls();

    // There is no record status check, so a cancelled assessment can still be read by its key.
    details.homeStudyAssessmentDtls = HomeStudyAssessmentFactory.newInstance().read(
      key.homeStudyAssessmentKey);
    details.contextDescription = HomeStudy.homeStudyContextDescription(
      details.homeStudyAssessmentDtls.homeStudyID);
    return details;
  }

  /**
   * Deletes an assessment by marking it cancelled, when the version number given is the one
   * stored.
   *
   * @param key the key of the assessment and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteHomeStudyAssessment(final HomeStudyAssessmentCancelKey key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.HomeStudyAssessment entity = HomeStudyAssessmentFactory.newInstance();
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls dtls = entity.read(
      key.homeStudyAssessmentKey);

    dtls.recordStatus = RECORDSTATUS.CANCELLED;
    // The stored version number is replaced by the one the caller read, so modify is made against
    // the version the caller saw, not the row just read.
    dtls.versionNo = key.versionNo;
    entity.modify(key.homeStudyAssessmentKey, dtls);
  }
}
