package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetailsList;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOEvaluationCriterion
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOEvaluationCriterion {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOEvaluationCriterionDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOEvaluationCriterionDtls read(final SOEvaluationCriterionKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOEvaluationCriterionDtls read(final SOEvaluationCriterionKey key,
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
  public SOEvaluationCriterionDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOEvaluationCriterionKey key)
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
  public SOEvaluationCriterionDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SOEvaluationCriterionKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOEvaluationCriterionKey key,
    final SOEvaluationCriterionDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOEvaluationCriterionDtlsList searchByServiceOffering(
    final ServiceOfferingKey key)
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
    searchByServiceOffering(
      final ServiceOfferingKey key,
      final ReadmultiOperation<SOEvaluationCriterionDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOEvaluationCriterionDtlsList searchByServiceEvaluationCriterion(
    final ServiceEvaluationCriterionKey key)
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
    searchByServiceEvaluationCriterion(
      final ServiceEvaluationCriterionKey key,
      final ReadmultiOperation<SOEvaluationCriterionDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return details
   * @throws AppException
   * @throws InformationalException
   */
  public
    SearchByPerformanceMeasureSOAndStatusDetailsList
    searchByPerformanceMeasureSOAndStatus(
      final SearchByPerformanceMeasureSOAndStatusKey key)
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
    searchByPerformanceMeasureSOAndStatus(
      final SearchByPerformanceMeasureSOAndStatusKey key,
      final ReadmultiOperation<SearchByPerformanceMeasureSOAndStatusDetails> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SOEvaluationCriterion record.
   * 
   * @see norvora.cpm.sl.entity.intf.SOEvaluationCriterion#insert
   * 
   * @param SOEvaluationCriterionInsertDtls
   * the details of the SOEvaluationCriterion record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSOEvaluationCriterion(
    final SOEvaluationCriterionDtls SOEvaluationCriterionInsertDtls)
    throws AppException, InformationalException;

}
