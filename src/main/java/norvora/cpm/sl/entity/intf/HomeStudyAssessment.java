package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the HomeStudyAssessment
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeStudyAssessment {

  /**
   * Insert a HomeStudyAssessment record.
   *
   * @param HomeStudyAssessmentDtls
   *  details to record
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls HomeStudyAssessmentDtls )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyAssessment.
   *
   * @param HomeStudyAssessmentKey
   *  Key to the HomeStudyAssessment
   *
   * @return The HomeStudyAssessment Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey HomeStudyAssessmentKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyAssessment.
   *
   * @param HomeStudyAssessmentKey
   *  Key to the HomeStudyAssessment
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyAssessment Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey HomeStudyAssessmentKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyAssessment.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param HomeStudyAssessmentKey
   *  Key to the HomeStudyAssessment
   *
   * @return The HomeStudyAssessment Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey HomeStudyAssessmentKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyAssessment.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param HomeStudyAssessmentKey
   *  Key to the HomeStudyAssessment
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyAssessment Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey HomeStudyAssessmentKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   *
   * Updates HomeStudyAssessment
   * @param homeStudyAssessmentKey
   *  The HomeStudyAssessment key
   *
   * @param HomeStudyAssessmentDtls
   *  HomeStudyAssessment modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey homeStudyAssessmentKey,
   norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls HomeStudyAssessmentDtls )
  throws AppException, InformationalException;

  /**
   * Searches the HomeStudy from home study assessment
   *
   * @param HomeStudyKey HomeStudy key
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudy Assessment records.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyKey HomeStudyKey )
  throws AppException, InformationalException;

  /**
   * Searches the HomeStudy from home study assessment
   *
   * @param HomeStudyKey HomeStudy key
   *
   * @param HomeStudyAssessmentDtlsStream
   *  Receives the HomeStudy Assessment records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyKey HomeStudyKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls> HomeStudyAssessmentDtlsStream )
  throws AppException, InformationalException;
}
