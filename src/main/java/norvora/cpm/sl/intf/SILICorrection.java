package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.OverUnderPaymentDetails;
import norvora.cpm.sl.struct.OverUnderPaymentDetailsList;
import norvora.cpm.sl.struct.RelatedReferenceID;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.cpm.sl.struct.SILICorrectionDtlsList;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for reading and modifying SILI corrections.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILICorrection {

  /**
   * This operatotion inserts a SILI correction record into the database.
   * 
   * @param details the SILI correction details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message
   */
  public void insert(SILICorrectionDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction details for the given
   * SILICorrectionKey.
   * 
   * @param key The SILICorrectionKey to find the relevant service invoice line
   *          item
   * @return The SILI correction details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionDtls read(SILICorrectionKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction details for the given
   * SILICorrectionKey WITH an update lock.
   * 
   * @param key The SILICorrectionKey to find the relevant service invoice line
   *          item
   * @return The SILI correction details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionDtls read(SILICorrectionKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction details for the given
   * SILICorrectionKey. If the record does not exist, usual result is returned
   * instead of an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionKey to find the relevant service invoice line
   *          item
   * @return The SILI correction details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionDtls read(NotFoundIndicator notFound,
    SILICorrectionKey key) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction details for the given
   * SILICorrectionKey WITH an update lock. If the record does not exist, usual
   * result is returned instead of an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionKey to find the relevant service invoice line
   *          item
   * @return The SILI correction details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionDtls read(NotFoundIndicator notFound,
    SILICorrectionKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation modifies the SILI correction record for the given
   * SILICorrection key.
   * 
   * @param key The SILICorrectionKey of the SILI correction record
   * @param details The modified SILI correction details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void modify(SILICorrectionKey key, SILICorrectionDtls details)
    throws AppException, InformationalException;

  /**
   * This operation removes a SILI correction record.
   * 
   * @param key The SILICorrectionKey of the SILI correction record
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void remove(SILICorrectionKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI corrections. The search returns
   * a list of SILI corrections associated with the given service invoice line
   * item.
   * 
   * @param key The search criteria (service invoice line item).
   * @return List of SILICorrectionDtls corresponding to user query.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionDtlsList searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI corrections. The search returns
   * a list of SILI corrections associated with the given service invoice line
   * item.
   * 
   * @param key The search criteria (service invoice line item).
   * @param readmultiOperation control access to read multi operation
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   * 
   */
  public void searchByServiceInvoiceLineItem(ServiceInvoiceLineItemKey key,
    ReadmultiOperation<SILICorrectionDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for over or under payments. The search
   * returns a list of over or under payments for the given related reference.
   * 
   * @param key The search criteria (readlated reference ID).
   * @return List of OverUnderPaymentDetailsList corresponding to user query.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public OverUnderPaymentDetailsList searchOverUnderPaymentsByRelatedReference(
    RelatedReferenceID key) throws AppException, InformationalException;

  /**
   * This operation performs a search for over or under payments. The search
   * returns a list of over or under payments for the given related reference.
   * 
   * @param relatedReferenceID The search criteria (readlated reference ID).
   * @param readmultiOperation control access to read multi operation
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   * 
   */
  public void searchOverUnderPaymentsByRelatedReference(
    RelatedReferenceID relatedReferenceID,
    ReadmultiOperation<OverUnderPaymentDetails> readmultiOperation)
    throws AppException, InformationalException;

}
