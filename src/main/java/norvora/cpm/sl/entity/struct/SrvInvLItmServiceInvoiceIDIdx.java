/*
 * Carries a single service invoice ID as a long, defaulting to zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SrvInvLItmServiceInvoiceIDIdx extends Struct<SrvInvLItmServiceInvoiceIDIdx> {
  public long serviceInvoiceID = 0L;

  private static final long serialVersionUID = 999795048L;
}
