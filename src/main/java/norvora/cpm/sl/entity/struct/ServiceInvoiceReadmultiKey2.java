/*
 * Holds one recordStatus string, empty by default, with the same shape as
 * ServiceInvoiceReadmultiKey1.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceReadmultiKey2 extends
  Struct<ServiceInvoiceReadmultiKey2> {

  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
