package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Creates over- or under-payment adjustments from roster line items (PRLI) or service invoice line
 * items (SILI).
 */
@ImplementedBy(GenerateOverUnderPaymentImpl.class)
public interface GenerateOverUnderPayment {

  /**
   * Generate over payment for provider roster line item.
   *
   * @param dtls
   * The provider roster line item dtls.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void generateOverPaymentForPRLI(ProviderRosterLineItem dtls)
    throws AppException, InformationalException;

  /**
   * Generate over payment for service invoice line item.
   *
   * @param dtls
   * The service invoice line item dtls.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void generateOverPaymentForSILI(ServiceInvoiceLineItem dtls)
    throws AppException, InformationalException;

  /**
   * Generate under payment for provider roster line item.
   *
   * @param dtls
   * The provider roster line item dtls.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void generateUnderPaymentForPRLI(ProviderRosterLineItem dtls)
    throws AppException, InformationalException;

  /**
   * Generate under payment for service invoice line item.
   *
   * @param dtls
   * The service invoice line item dtls.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void generateUnderPaymentForSILI(ServiceInvoiceLineItem dtls)
    throws AppException, InformationalException;

  /**
   * Hooks around generateOverPaymentForPRLI. Each hook receives the same line item as the call.
   */
  public interface GenerateOverUnderPaymentGenerateOverPaymentForPRLIEvents {

    /**
     * Called before the over payment is generated for the roster line item.
     */
    void preGenerateOverPaymentForPRLI(final GenerateOverUnderPayment self,
      final ProviderRosterLineItem dtls) throws AppException,
        InformationalException;

    /**
     * Called after the over payment has been generated.
     */
    void postGenerateOverPaymentForPRLI(final GenerateOverUnderPayment self,
      final ProviderRosterLineItem dtls) throws AppException,
        InformationalException;
  }

  /**
   * Hooks around generateOverPaymentForSILI.
   */
  public interface GenerateOverUnderPaymentGenerateOverPaymentForSILIEvents {

    /**
     * Called before the over payment is generated for the invoice line item.
     */
    void preGenerateOverPaymentForSILI(final GenerateOverUnderPayment self,
      final ServiceInvoiceLineItem dtls) throws AppException,
        InformationalException;

    /**
     * Called after the over payment has been generated.
     */
    void postGenerateOverPaymentForSILI(final GenerateOverUnderPayment self,
      final ServiceInvoiceLineItem dtls) throws AppException,
        InformationalException;
  }

  /**
   * Hooks around generateUnderPaymentForPRLI.
   */
  public interface GenerateOverUnderPaymentGenerateUnderPaymentForPRLIEvents {

    /**
     * Called before the under payment is generated for the roster line item.
     */
    void preGenerateUnderPaymentForPRLI(final GenerateOverUnderPayment self,
      final ProviderRosterLineItem dtls) throws AppException,
        InformationalException;

    /**
     * Called after the under payment has been generated.
     */
    void postGenerateUnderPaymentForPRLI(final GenerateOverUnderPayment self,
      final ProviderRosterLineItem dtls) throws AppException,
        InformationalException;
  }

  /**
   * Hooks around generateUnderPaymentForSILI.
   */
  public interface GenerateOverUnderPaymentGenerateUnderPaymentForSILIEvents {

    /**
     * Called before the under payment is generated for the invoice line item.
     */
    void preGenerateUnderPaymentForSILI(final GenerateOverUnderPayment self,
      final ServiceInvoiceLineItem dtls) throws AppException,
        InformationalException;

    /**
     * Called after the under payment has been generated.
     */
    void postGenerateUnderPaymentForSILI(final GenerateOverUnderPayment self,
      final ServiceInvoiceLineItem dtls) throws AppException,
        InformationalException;
  }
}
