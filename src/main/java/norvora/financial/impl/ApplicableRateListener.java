package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;

/**
 * Interface defining methods which execute the assessment and the calculation of payments
 * where a new applicable rate has been created.
 *
 */
@ImplementedBy(ApplicableRateListenerImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ApplicableRateListener {

  /**
   * This method is used for cases where an Information Authority with a date
   * range is used for indicating the start and end of the assessment period.
   *
   * A new assessment and payment is determined from the start to the end date
   * indicated by the information authority.
   *
   * @param deliveryEvidenceInformation Information authority containing the
   * relevant information regarding the period to assess and the service for
   * which the payment needs to be generated.
   * @param assessPeriod The period for which the payment needs to be calculated.
   * @throws InformationalException Any informationals encountered during the processing
   * @throws AppException Any exceptions encountered during the processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void reAssess(DeliveryEvidenceInformation deliveryEvidenceInformation, DateRange assessPeriod)
      throws AppException, InformationalException;

  /**
   * This method is used for cases where an SALI has been approved, and thus
   * is captured in the assessment. This method determines all SILI's,
   * PRLI's, and Placement's that are linked to the SALI and calculates payments
   * for the given assess period.
   *
   * @param serviceAuthorizationLineItem The SALI which has been approved.
   * @param assessPeriod The period for which the payments need to be calculated.
   * @throws InformationalException Any informationals encountered during the processing
   * @throws AppException Any exceptions encountered during the processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void reAssess(ServiceAuthorizationLineItem serviceAuthorizationLineItem, DateRange assessPeriod)
      throws AppException, InformationalException;


}
