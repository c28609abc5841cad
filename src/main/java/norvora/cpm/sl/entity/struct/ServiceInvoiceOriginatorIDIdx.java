/*
 * Holds one originator ID as a long that stays zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceOriginatorIDIdx extends
  Struct<ServiceInvoiceOriginatorIDIdx> {

  public long originatorID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}
