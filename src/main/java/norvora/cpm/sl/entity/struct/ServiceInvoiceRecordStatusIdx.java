/*
 * Carries one recordStatus string, starting empty, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceInvoiceRecordStatusIdx extends
  Struct<ServiceInvoiceRecordStatusIdx> {

  public String recordStatus = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
