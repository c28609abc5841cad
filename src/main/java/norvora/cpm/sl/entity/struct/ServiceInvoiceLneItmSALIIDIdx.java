package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceLneItmSALIIDIdx extends
  Struct<ServiceInvoiceLneItmSALIIDIdx> {

  /**
   * Foreign key to the ServiceAuthorizationLineItem entity.
   */
  public long serviceAuthorizationLIID = 0; //default value
  /**
   * Sharing this UID value across structs is fine; Java checks it per class.
   */
  private static final long serialVersionUID = 999795048L;
}
