/*
 * Holds one status history row in a TrainingStatusHistoryDtls struct and exposes it through typed
 * getters and setters. The status is stored as a code and turned back into a code table entry when
 * read, and the member is stored only as an ID and fetched through the injected member DAO when
 * asked for. The validation and default hooks are empty, so insert adds no checks beyond those of
 * the base class.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

public class TrainingStatusHistoryImpl
  extends
  SingleTableEntityImpl<TrainingStatusHistoryDtls>
  implements TrainingStatusHistory {

  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  public TrainingStatusHistoryImpl(){
    super();
    // Injects the DAO field itself so it is set even when the object is built by a plain
    // constructor call; without it getTrainingProgramMember would hit a null DAO.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public TRAININGPROGRAMPARTYSTATUSEntry getStatus() {
    return TRAININGPROGRAMPARTYSTATUSEntry.get(getDtls().status);
  }

  @Override
  public DateTime getStatusDateTime() {
    return getDtls().statusDateTime;
  }

  @Override
  public TrainingProgramMember getTrainingProgramMember() {
    final long id = getDtls().trainingProgramMemberID;
    // An ID of 0 means no member has been set, so null is returned without a DAO lookup.
    return id==0 ? null : trainingProgramMemberDAO.get(id);
  }

  @Override
  public String getUserName() {
    return getDtls().userName;
  }

  @Override
  public void setStatus(final TRAININGPROGRAMPARTYSTATUSEntry status) {
    this.getDtls().status = status.getCode();
  }

  @Override
  public void setStatusDateTime(final DateTime statusDateTime) {
    this.getDtls().statusDateTime = statusDateTime;
  }

  @Override
  public void setTrainingProgramMember(
    final TrainingProgramMember trainingProgramMember) {
    // Only the member's ID is kept, so each later getTrainingProgramMember call reads the member
    // again.
    this.getDtls().trainingProgramMemberID = trainingProgramMember.getID();
  }

  @Override
  public void setUserName(final String userName) {
    this.getDtls().userName = userName;
    
  }

  @Override
  public Long getID() {
    return getDtls().trainingStatusHistoryID;
  }

  @Override
  public void insert() throws InformationalException {
    super.insert();
  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  public void setNewInstanceDefaults() {

  }
}
