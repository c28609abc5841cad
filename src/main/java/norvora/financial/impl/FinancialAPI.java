package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.ReassessmentResultsList;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetails;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Financial API for CPM.
 */
@ImplementedBy(FinancialAPIImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface FinancialAPI {

  /**
   * Retrieves the PaymentInformation for a given clientID.
   *
   * @param clientID The ID of the client for whom the payment information needs
   * to be retrieved
   * @return Set of PaymentInformation objects for the given clientID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<PaymentInformation> retrievePaymentInformation(Long clientID,
    Long providerID, ServiceOffering serviceOffering) throws AppException,
      InformationalException;

  /**
   * Retrieves the PaymentInformation for a given ServiceAuthorization.
   *
   * @param SA The ServiceAuthorization for which to retrieve the payment
   * information.
   * @return Set of PaymentInformation objects for the given
   * ServiceAuthorization.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<PaymentInformation> retrievePaymentInformation(
    ServiceAuthorization SA) throws AppException, InformationalException;

  /**
   * Retrieves summary information about service deliveries for a particular
   * in screen (CaseParticipantRole : Client, Service Offering : AbstractServiceOffering, Provider:LHAccont)
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliverySummaryInformation retrieveServiceDeliverySummaryInformation(
    ServiceOffering serviceOffering, Long clientID, Long providerID);

  /**
   * Retrieves summary information about service deliveries for a particular
   * in screen (CaseParticipantRole : Client, Service Offering : AbstractServiceOffering)
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliverySummaryInformation retrieveServiceDeliverySummaryInformation(
    ServiceOffering serviceOffering, Long clientID);

  /**
   * Returns the payment history for a nominee, looked up by program ID and service offering, as
   * RetrievePaymentHistoryDetails rather than PaymentInformation.
   */
  public Set<RetrievePaymentHistoryDetails> retrievePaymentInformationForNominee(
    String programID, ServiceOffering serviceOffering) throws AppException,
      InformationalException;

  /**
   * Lists the reassessment results recorded against the given service authorization.
   */
  public ReassessmentResultsList listReassessmentResults(
    ServiceAuthorization SA) throws AppException, InformationalException;

  /**
   * Returns a set of PaymentInformation instances based upon a given provider
   * offering.
   *
   * @param providerOffering
   * The provider offering to find the payment information for. This
   * Cannot be null.
   *
   * @return A set of PaymentInformation instances that relate to the
   * provider offering that has been passed in.
   *
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<PaymentInformation> retrievePaymentInformation(
    ProviderOffering providerOffering) throws AppException,
      InformationalException;

  /**
   * This function determines if any payments have been made that fall within
   * the given date range for the given provider offering
   *
   * @param pOffering
   * The provider offering to check payments for. Cannot be null.
   *
   * @param dateRange
   * The date range to check withing. Cannot be null.
   *
   * @return True is payments have been made withing the date range. False if no
   * payments have been made.
   *
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isPaymentMadeForProviderOfferingAndDateRange(
    ProviderOffering pOffering, DateRange dateRange) throws AppException,
      InformationalException;

  /**
   * Hooks around the two-argument retrieveServiceDeliverySummaryInformation. Unlike the other
   * event interfaces, both hooks here return a summary instead of receiving one.
   */
  public interface FinancialAPIRetrieveServiceDelivrySummaryInformationEvents {

    /**
     * Called before the summary is built for a service offering and client. Returns a summary
     * rather than void.
     */
    ServiceDeliverySummaryInformation preRetrieveServiceDeliverySummaryInformation(
      final FinancialAPI self, final ServiceOffering serviceOffering,
      final Long clientID);

    /**
     * Called after the summary is built. It is not passed the computed summary, so it returns one
     * of its own.
     */
    ServiceDeliverySummaryInformation postRetrieveServiceDeliverySummaryInformation(
      final FinancialAPI self, final ServiceOffering serviceOffering,
      final Long clientID);
  }

  /**
   * Hooks around retrievePaymentInformation(clientID, providerID, serviceOffering). The post hook
   * receives the result set as a raw Set.
   */
  public interface FinancialAPIRetrievePaymentInformationEvents {

    /**
     * Called before payment information is looked up, with the same arguments as the lookup.
     */
    void preRetrievePaymentInformation(final FinancialAPI self,
      final Long clientID, final Long providerID,
      final ServiceOffering serviceOffering) throws AppException,
        InformationalException;

    /**
     * Called after the lookup, with the resulting payment information as a raw Set.
     */
    void postRetrievePaymentInformation(final FinancialAPI self,
      final Long clientID, final Long providerID,
      final ServiceOffering serviceOffering, final Set paymentInformation)
        throws AppException, InformationalException;
  }

  /**
   * Hooks around the three-argument retrieveServiceDeliverySummaryInformation, which also takes a
   * provider ID. The post hook receives the computed summary.
   */
  public interface FinancialAPIRetrieveServiceDeliverySummaryInformationEvents {

    /**
     * Called before the summary is built for the offering, client and provider.
     */
    void preRetrieveServiceDeliverySummaryInformation(
      final FinancialAPI self, final ServiceOffering serviceOffering,
      final Long clientID, final Long providerID);

    /**
     * Called after the summary is built, with that summary as the last argument.
     */
    void postRetrieveServiceDeliverySummaryInformation(
      final FinancialAPI self, final ServiceOffering serviceOffering,
      final Long clientID, final Long providerID,
      final ServiceDeliverySummaryInformation serviceDeliverySummaryInformation);
  }

  /**
   * Hooks around retrievePaymentInformation(ServiceAuthorization). Its method names match the
   * client/provider hooks, so the two are told apart only by their parameters.
   */
  public interface FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents {

    /**
     * Called before payment information is retrieved for the service authorization.
     */
    void preRetrievePaymentInformation(final FinancialAPI self,
      final ServiceAuthorization SA) throws AppException,
        InformationalException;

    /**
     * Called after retrieval, with the result as a raw Set.
     */
    void postRetrievePaymentInformation(final FinancialAPI self,
      final ServiceAuthorization SA, final Set paymentInformation)
        throws AppException, InformationalException;
  }

  /**
   * Hooks around retrievePaymentInformationForNominee.
   */
  public interface FinancialAPIRetrievePaymentInformationForNomineeEvents {

    /**
     * Called before the nominee payment history is retrieved.
     */
    void preRetrievePaymentInformationForNominee(final FinancialAPI self,
      final String programID, final ServiceOffering serviceOffering)
        throws AppException, InformationalException;

    /**
     * Called after retrieval, with the resulting set as a raw Set.
     */
    void postRetrievePaymentInformationForNominee(final FinancialAPI self,
      final String programID, final ServiceOffering serviceOffering,
      final Set paymentInformation) throws AppException,
        InformationalException;
  }

  /**
   * Hooks around listReassessmentResults. Both hooks return a list rather than void.
   */
  public interface FinancialAPIListReassessmentResultsEvents {

    /**
     * Called before reassessment results are listed for the service authorization.
     */
    ReassessmentResultsList preListReassessmentResults(final FinancialAPI self,
      final ServiceAuthorization SA) throws AppException,
        InformationalException;

    /**
     * Called after listing. It is not given the listed results.
     */
    ReassessmentResultsList postListReassessmentResults(
      final FinancialAPI self, final ServiceAuthorization SA)
        throws AppException, InformationalException;
  }
}
