package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Full row of a service invoice; every field starts at an empty or zero default.
 */
public final class ServiceInvoiceDtls extends Struct<ServiceInvoiceDtls> {
  public long serviceInvoiceID = 0; //default value
  public String referenceNo = ""; //default value
  public String externalReferenceNo = ""; //default value
  public String originatorReferenceNo = ""; //default value
  /**
   * ID of Organizational Unit reference type &#039;originator&#039;, which is identified
   * by &#039;originatorReferenceNo&#039;.
   */
  public long originatorID = 0; //default value
  /**
   * The name is kept alongside originatorID; nothing here ties the two together.
   */
  public String originatorName = ""; //default value
  /**
   * Dates default to Date.kZeroDate rather than null.
   */
  public norvora.util.type.Date receiptDate = Date.kZeroDate; //default value
  public norvora.util.type.Date creationDate = Date.kZeroDate; //default value
  public String comments = ""; //default value
  public String recordStatus = ""; //default value
  public int versionNo = 0; //default value
  private static final long serialVersionUID = 1472119911L;
}
