/*
 * Declares the full set of data operations on WMPaymentProcessing records, all addressed by
 * WMPaymentProcessingKey except insert: read in four overloads, modify and remove. The read
 * overloads follow the same pattern as the other entity interfaces in this package, with an
 * optional leading NotFoundIndicator and an optional trailing islock flag.
 */
package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface WMPaymentProcessing {

  public void insert(WMPaymentProcessingDtls wmpaymentprocessingdtls)
      throws AppException, InformationalException;

  public WMPaymentProcessingDtls read(
      WMPaymentProcessingKey wmpaymentprocessingkey) throws AppException,
      InformationalException;

  public WMPaymentProcessingDtls read(
      WMPaymentProcessingKey wmpaymentprocessingkey, boolean islock)
      throws AppException, InformationalException;

  public WMPaymentProcessingDtls read(NotFoundIndicator notfoundindicator,
      WMPaymentProcessingKey wmpaymentprocessingkey)
      throws AppException, InformationalException;

  public WMPaymentProcessingDtls read(NotFoundIndicator notfoundindicator,
      WMPaymentProcessingKey wmpaymentprocessingkey,
      boolean islock) throws AppException, InformationalException;

  /**
   * Takes the key and the details as separate arguments, in that order, as
   * ServiceOfferingPage.modify and TaxonomyImportLog.modify do.
   */
  public void modify(WMPaymentProcessingKey wmpaymentprocessingkey,
      WMPaymentProcessingDtls wmpaymentprocessingdtls)
      throws AppException, InformationalException;

  public void remove(WMPaymentProcessingKey wmpaymentprocessingkey)
      throws AppException, InformationalException;
}
