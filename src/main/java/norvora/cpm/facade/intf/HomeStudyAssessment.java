package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.HomeStudyAssessmentCancelKey;
import norvora.cpm.facade.struct.HomeStudyAssessmentDtls;
import norvora.cpm.facade.struct.HomeStudyAssessmentDtlsList;
import norvora.cpm.facade.struct.HomeStudyAssessmentKey;
import norvora.cpm.facade.struct.HomeStudyAssessmentListByHomeStudyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface handles provider home study assessment.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface HomeStudyAssessment {

  /**
   * Lists all home study assessments for the home study provided in the key.
   *
   * @param key struct to contain CPMHomeStudyAssessment ID
   * @return  HomeStudyAssessmentDtlsList contains one or more
   *  CPMHomeStudyAssessment records
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyAssessmentDtlsList listByHomeStudy(
    final HomeStudyAssessmentListByHomeStudyKey key)
    throws AppException, InformationalException;


  /**
   * Creates a home study assessment (HomeStudy, Bedroom or Home).
   *
   * @param details HomeStudyAssessmentDtls contains the details of the
   *  assessment to create
   * @return HomeStudyAssessmentKey uniquely identifies the created record
   *
   * @throws AppException       Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyAssessmentKey createHomeStudyAssessment(
    final HomeStudyAssessmentDtls details)
    throws AppException, InformationalException;


  /**
   * Modifies the details of a home study assessment.
   * @param details HomeStudyAssessmentDtls contains one or more
   *  CPMHomeStudyAssessment records
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyHomeStudyAssessment(
    final HomeStudyAssessmentDtls details)
    throws AppException, InformationalException;


  /**
   * View details of a home study assessment.
   * @param key HomeStudyAssessmentKey uniquely identifies a home study
   *  assessment record
   * @return HomeStudyAssessmentDtls Struct containing the details of a home
   *  study assessment record
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyAssessmentDtls viewHomeStudyAssessment(
    final HomeStudyAssessmentKey key)
    throws AppException, InformationalException;


  /**
   * Deletes a home study assessment record.
   * @param key HomeStudyAssessmentKey uniquely identifies a home study
   *  assessment record. The basic checks ensure that the assessment is found
   *  and has been flagged as cancelled. For further implementation, a check
   *  that the assessment is in the NEW state only, would be required
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteHomeStudyAssessment(
    final HomeStudyAssessmentCancelKey key)
    throws AppException, InformationalException;

}
