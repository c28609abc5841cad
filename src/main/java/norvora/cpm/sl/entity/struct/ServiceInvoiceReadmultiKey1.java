/*
 * Carries a single record status string, empty by default, in one field.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceReadmultiKey1 extends
  Struct<ServiceInvoiceReadmultiKey1> {

  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
