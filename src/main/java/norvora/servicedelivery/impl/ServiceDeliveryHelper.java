package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.infrastructure.assessment.codetable.impl.CASEDETERMINATIONINTERVALRESULTEntry;
import norvora.core.struct.PerformCaseReassessmentResult;
import norvora.financial.impl.PaymentInformation;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Helper interface for service delivery.
 *
 */
@ImplementedBy(ServiceDeliveryHelperImpl.class)
interface ServiceDeliveryHelper {

  /**
   * Gets the client's latest payment.
   *
   * @param serviceDelivery
   * @return the client's latest payment.
   * @throws AppException
   * @throws InformationalException
   */
  public PaymentInformation getLatestPaymentInformation(
    ServiceDelivery serviceDelivery)
    throws AppException, InformationalException;

  /**
   * Perform case reassessment.
   *
   * @param productDelivery
   * @return result of case reassessment.
   * @throws AppException
   * @throws InformationalException
   */
  public PerformCaseReassessmentResult performCaseReassessment(
    ProductDelivery productDelivery) throws AppException,
      InformationalException;

  /**
   * Determines client eligibility.
   *
   * @param productDelivery
   * @return determination result code.
   * @throws AppException
   * @throws InformationalException
   */
  public CASEDETERMINATIONINTERVALRESULTEntry determineClientEligibility(
    ProductDelivery productDelivery) throws AppException,
      InformationalException;
}
