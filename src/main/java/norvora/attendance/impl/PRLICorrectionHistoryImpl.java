/*
 * Records a snapshot of a correction's status together with when and by whom it was taken.
 * setNewInstanceDefaults stamps the current date time and user name. setPRLICorrection stores the
 * correction ID and the correction's lifecycle state at that moment, so the saved status is the
 * one current when the link is set. getPRLICorrection reads the correction back through the
 * injected DAO.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.fact.SystemUserFactory;
import norvora.core.intf.SystemUser;
import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

/**
 * The PRLI Correction History entity.
 */
public class PRLICorrectionHistoryImpl extends
  SingleTableEntityImpl<PRLICorrectionHistoryDtls> implements
  PRLICorrectionHistory {

  /**
   * PRLICorrectionDAO  dependency.
   */
  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  /**
   * Default constructor for the class.
   */
  protected PRLICorrectionHistoryImpl() {
    // Fills prliCorrectionDAO; without it, getPRLICorrection fails for any nonzero correction ID.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getDateTime() {

    return ((PRLICorrectionHistoryDtls) getDtls()).dateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLICorrection getPRLICorrection() {

    // An ID of 0 means no correction is linked, so null is returned without a lookup.
    return ((PRLICorrectionHistoryDtls) getDtls()).prliCorrectionID == 0L ?
      null :
      prliCorrectionDAO.get(
        ((PRLICorrectionHistoryDtls) getDtls()).prliCorrectionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRLICorrectionStatusEntry getPRLICorrectionStatus() {

    // The stored code is turned back into a status entry each time it is read.
    return PRLICorrectionStatusEntry
      .get(((PRLICorrectionHistoryDtls) getDtls()).status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {
    return ((PRLICorrectionHistoryDtls) getDtls()).userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPRLICorrection(PRLICorrection prliCorrection) {
    ((PRLICorrectionHistoryDtls) getDtls()).prliCorrectionID =
      prliCorrection.getID();
    // The status code is stored in this row, so the history keeps the state at linking time even
    // after the correction's own state changes.
    setStatus((PRLICorrectionStatusEntry) prliCorrection.getLifecycleState());

  }

  /**
   * Sets the status of the {@link PRLICorrectionHistory}.
   */
  protected void setStatus(PRLICorrectionStatusEntry prliCorrectionStatus) {
    ((PRLICorrectionHistoryDtls) getDtls()).status =
      prliCorrectionStatus.getCode();
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {

    ((PRLICorrectionHistoryDtls) getDtls()).dateTime =
      DateTime.getCurrentDateTime();
    // The date time is set before the user lookup, so it is already in the details if reading the
    // user fails.
    SystemUser systemUser = SystemUserFactory.newInstance();

    try {
      ((PRLICorrectionHistoryDtls) getDtls()).userName =
        systemUser.getUserDetails().userName;
    } catch (Exception e) {
      // setNewInstanceDefaults declares no checked exceptions, so any failure reading the user
      // name is rethrown unchecked.
      throw new AppRuntimeException(e);
    }
  }

}
