package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsDtlsList;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the PaymentOptions interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PaymentOptions {

  /**
   * inserts a new PaymentOptions
   */
  public void insert(

    PaymentOptionsDtls dtls)

    throws AppException, InformationalException;

  /**
   * reads a PaymentOptions
   */
  public PaymentOptionsDtls read(

    PaymentOptionsKey key)

    throws AppException, InformationalException;

  /**
   * reads a PaymentOptions
   */
  public PaymentOptionsDtls read(

    PaymentOptionsKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * reads a PaymentOptions
   */
  public PaymentOptionsDtls read(

    NotFoundIndicator _nfi, PaymentOptionsKey key)

    throws AppException, InformationalException;

  /**
   * reads a PaymentOptions
   */
  public PaymentOptionsDtls read(

    NotFoundIndicator _nfi, PaymentOptionsKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * Removes a PaymentOptions
   */
  public void remove(

    PaymentOptionsKey key)

    throws AppException, InformationalException;

  /**
   * modifies a PaymentOptions
   */
  public void modify(

    PaymentOptionsKey key,
    PaymentOptionsDtls dtls)

    throws AppException, InformationalException;

  /**
   * searchBy
   */
  public PaymentOptionsDtlsList searchBy(

    OfferingKey searchKey)

    throws AppException, InformationalException;

  /**
   * searchBy
   */
  public void searchBy(

    OfferingKey searchKey,
    ReadmultiOperation<PaymentOptionsDtls> readmultiOp)

    throws AppException, InformationalException;

  /**
   * inserts new Payment Options
   */
  public void insertPaymentOptions(

    PaymentOptionsDtls details)

    throws AppException, InformationalException;

}
