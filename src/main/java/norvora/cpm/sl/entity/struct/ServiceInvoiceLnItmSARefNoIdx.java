/*
 * Carries one saReferenceNo string, empty by default, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceLnItmSARefNoIdx extends
  Struct<ServiceInvoiceLnItmSARefNoIdx> {

  public String saReferenceNo = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
