package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity holds details of a transaction for service invoice line
 * item.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILITransaction {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(norvora.cpm.sl.entity.struct.SILITransactionDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtls read(
      norvora.cpm.sl.entity.struct.SILITransactionKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtls read(
      norvora.cpm.sl.entity.struct.SILITransactionKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILITransactionKey key)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILITransactionKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads all service invoice line item transaction details by service
   * invoice line item ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @return List of SILI transactions for the SILI.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtlsList searchByServiceInvoiceLineItem(
      norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey key)
    throws  AppException, InformationalException;


  /**
   * Reads all service invoice line item transaction details by service
   * invoice line item ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @param readMultiOperation
   * The process operation to run over each matching record.
   */
  public void searchByServiceInvoiceLineItem(
      norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILITransactionDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item details linked to the SILI ID, transaction
   * type and transaction status.
   *
   * @param key
   * Key containing the search parameters.
   *
   * @return A list of SILI transactions.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtlsList searchBySILIAndTransactionTypeAndStatus(
      norvora.cpm.sl.entity.struct.SILIAndTransactionTypeAndStatusKey key)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item details linked to the SILI ID, transaction
   * type and transaction status.
   *
   * @param key
   * Key containing the search parameters.
   *
   * @param readMultiOperation
   * The operation run over each matching record.
   */
  public void searchBySILIAndTransactionTypeAndStatus(
      norvora.cpm.sl.entity.struct.SILIAndTransactionTypeAndStatusKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILITransactionDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param key
   * The key of the entity.
   *
   * @param details
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.SILITransactionKey key,
      norvora.cpm.sl.entity.struct.SILITransactionDtls details)
    throws  AppException, InformationalException;


  /**
   * Reads all service invoice line item transaction details by payment
   * options ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @return List of SILI transactions linked to the payment option.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtlsList searchByPaymentOption(
      norvora.cpm.sl.entity.struct.PaymentOptionsKey key)
    throws  AppException, InformationalException;


  /**
   * Reads all service invoice line item transaction details by payment
   * options ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @param readMultiOperation
   * The process operation to run over each matching record.
   */
  public void searchByPaymentOption(
      norvora.cpm.sl.entity.struct.PaymentOptionsKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILITransactionDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item details by provider offering rate ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @return A list of SILI transactions linked to the Provider Rate.
   */
  public norvora.cpm.sl.entity.struct.SILITransactionDtlsList searchByProviderOfferingRate(
      norvora.cpm.sl.entity.struct.ProviderRateKey key)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item details by provider offering rate ID.
   *
   * @param key
   * The primary key of the entity.
   *
   * @param readMultiOperation
   * The process operation to run over each matching record.
   */
  public void searchByProviderOfferingRate(
      norvora.cpm.sl.entity.struct.ProviderRateKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILITransactionDtls> readMultiOperation)
    throws  AppException, InformationalException;

}
