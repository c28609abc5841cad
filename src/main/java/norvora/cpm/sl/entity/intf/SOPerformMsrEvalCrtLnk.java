package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtlsList;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetails;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOPerformMsrEvalCrtLnk
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOPerformMsrEvalCrtLnk {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOPerformMsrEvalCrtLnkDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformMsrEvalCrtLnkDtls read(final SOPerformMsrEvalCrtLnkKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformMsrEvalCrtLnkDtls read(final SOPerformMsrEvalCrtLnkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformMsrEvalCrtLnkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOPerformMsrEvalCrtLnkKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformMsrEvalCrtLnkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOPerformMsrEvalCrtLnkKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOPerformMsrEvalCrtLnkKey key,
    final SOPerformMsrEvalCrtLnkDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return searchBySOPerformanceMeasureStatusDetails
   * @throws AppException
   * @throws InformationalException
   */
  public SearchBySOPerformanceMeasureStatusDetailsList
    searchBySOPerformanceMeasureAndStatus(
      final SearchBySOPerformanceMeasureKey key)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchBySOPerformanceMeasureAndStatus(
      final SearchBySOPerformanceMeasureKey key,
      final ReadmultiOperation<SearchBySOPerformanceMeasureStatusDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOPerformMsrEvalCrtLnkDtlsList searchBySOEvaluationCriterion(
    final SOEvaluationCriterionKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchBySOEvaluationCriterion(
      final SOEvaluationCriterionKey key,
      final ReadmultiOperation<SOPerformMsrEvalCrtLnkDtls> readmultiOperation)
        throws AppException, InformationalException;

}
