/*
 * Collects service-layer page detail records. Generics are erased at runtime, so the element class
 * is passed to the list constructor.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceOfferingPageDtls;

public final class ServiceOfferingPageList extends
  norvora.util.type.struct.Struct<ServiceOfferingPageList> {
  public final norvora.util.type.ValueList<ServiceOfferingPageDtls> pageDtls
    = new norvora.util.type.ValueList<ServiceOfferingPageDtls>(ServiceOfferingPageDtls.class);

  private static final long serialVersionUID = -752110540L;

}
