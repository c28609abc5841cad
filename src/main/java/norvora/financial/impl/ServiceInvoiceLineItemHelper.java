package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.core.struct.CaseHeaderDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Helper for matching service invoice line item details with existing
 * clients, providers, cases and payees.
 */
@ImplementedBy(ServiceInvoiceLineItemHelperImpl.class)
public interface ServiceInvoiceLineItemHelper {

  /**
   * Attempts to match the provided details with an existing client(s).
   *
   * @param firstName      the first name
   * @param middleName     the middle name
   * @param lastName       the last name
   * @param dateOfBirth    the date of birth
   * @return Matching Persons DAO, could be none, one, many
   */
  public Set<Person> matchClient(final String firstName,
    final String middleName, final String lastName, final Date dateOfBirth)
    throws InformationalException, AppException;

  /**
   * Attempts to match the provided details with an existing provider(s).
   *
   * @param providerName        provider's name
   * @param providerReferenceNo provider's external id
   * @return Matching Provider, could be many, one, or none
   */

  public Set<Provider> matchProvider(final String providerName,
    final String providerReferenceNo)
    throws AppException, InformationalException;

  /**
   * Match provided details with a case.
   *
   * @param caseReferenceNo The case reference number
   * @return        Case header details DTO
   */
  public CaseHeaderDtls matchCase(final String caseReferenceNo)
    throws InformationalException, AppException;

  /**
   * Match provided details with a payee.
   *
   * @param payeeName payee name
   * @param payeeReferenceNo payee reference number
   * @param serviceAuthorizationLineItem The authorisation line item to get payee from
   * @param matchedProvider in case case does not yet have payee - search by provider
   *
   * @return Matching concern roles, could be many, one or none
   */
  public Set<ConcernRole> matchPayee(final String payeeName,
    final String payeeReferenceNo,
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    Provider matchedProvider) throws AppException, InformationalException;

  /**
   * The Interface ServiceInvoiceLineItemHelperMatchClientEvents.
   *
   */
  public static interface ServiceInvoiceLineItemHelperMatchClientEvents {

    /**
     * Pre method.
     *
     * @param firstName the first name
     * @param middleName the middle name
     * @param lastName the last name
     * @param dateOfBirth the date of birth
     * @return the matching persons
     * @throws InformationalException the informational exception
     * @throws AppException the app exception
     */
    public Set<Person> preMatchClient(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String firstName, final String middleName,
      final String lastName, final Date dateOfBirth)
      throws InformationalException, AppException;

    /**
     * Post method.
     *
     * @param firstName the first name
     * @param middleName the middle name
     * @param lastName the last name
     * @param dateOfBirth the date of birth
     * @return the matching persons
     * @throws InformationalException the informational exception
     * @throws AppException the app exception
     */
    public Set<Person> postMatchClient(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String firstName, final String middleName,
      final String lastName, final Date dateOfBirth)
      throws InformationalException, AppException;
  }

  /**
   * The Interface ServiceInvoiceLineItemHelperMatchProviderEvents.
   *
   */
  public static interface ServiceInvoiceLineItemHelperMatchProviderEvents {

    /**
     * Pre method.
     *
     * @param providerName the provider name
     * @param providerReferenceNo the provider reference no
     * @return the matching providers
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public Set<Provider> preMatchProvider(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String providerName, final String providerReferenceNo)
      throws AppException, InformationalException;

    /**
     * Post method.
     *
     * @param providerName the provider name
     * @param providerReferenceNo the provider reference no
     * @return the matching providers
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public Set<Provider> postMatchProvider(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String providerName, final String providerReferenceNo)
      throws AppException, InformationalException;
  }

  /**
   * The Interface ServiceInvoiceLineItemHelperMatchCaseEvents.
   *
   */
  public static interface ServiceInvoiceLineItemHelperMatchCaseEvents {

    /**
     * Pre method.
     *
     * @param caseReferenceNo the case reference no
     * @return the caseheaderdtls
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public CaseHeaderDtls preMatchCase(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String caseReferenceNo) throws AppException,
      InformationalException;

    /**
     * Post method.
     *
     * @param caseReferenceNo the case reference no
     * @return the caseheaderdtls
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public CaseHeaderDtls postMatchCase(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String caseReferenceNo) throws AppException,
      InformationalException;
  }

  /**
   * These are hooks for payee matching. Like the client, provider and case event interfaces above,
   * each method gets the helper instance plus exactly the arguments of matchPayee, and returns the
   * same type that matchPayee does. If matchPayee's parameters change, preMatchPayee and
   * postMatchPayee must change with them to keep the two in step. Because each hook also returns a
   * set of concern roles, it can supply its own set of matches.
   */
  public static interface ServiceInvoiceLineItemHelperMatchPayeeEvents {

    /**
     * Pre method.
     *
     * @param payeeName the payee name
     * @param payeeReferenceNo the payee reference no
     * @param serviceAuthorizationLineItem The authorisation line item to get payee from
     * @param matchedProvider in case case does not yet have payee - search by provider
     * @return the matching concern roles
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public Set<ConcernRole> preMatchPayee(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String payeeName, final String payeeReferenceNo,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      Provider matchedProvider) throws AppException, InformationalException;

    /**
     * Post method.
     *
     * @param payeeName the payee name
     * @param payeeReferenceNo the payee reference no
     * @param serviceAuthorizationLineItem The authorisation line item to get payee from
     * @param matchedProvider in case case does not yet have payee - search by provider
     * @return the matching concern roles
     * @throws AppException the app exception
     * @throws InformationalException the informational exception
     */
    public Set<ConcernRole> postMatchPayee(
      ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper,
      final String payeeName, final String payeeReferenceNo,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      Provider matchedProvider) throws AppException, InformationalException;

  }

}
